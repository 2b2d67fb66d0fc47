/*
 * Job calendar response that keeps CalendarModel items and raw CalendarEvent items in two separate
 * lists.
 */
package com.valnero.sess.mvp.model.entity;

import com.haibin.calendarview.CalendarEvent;

import java.util.List;

public class JobEventEntity extends BaseJson<JobEventEntity>{

    public List<CalendarModel> model;
    public List<CalendarEvent> eventList;

}
