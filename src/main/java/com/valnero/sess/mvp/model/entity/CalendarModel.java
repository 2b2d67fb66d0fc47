/*
 * Serializable pairing of a holiday id and date string with a calendar-view CalendarEvent and an
 * int event marker.
 */
package com.valnero.sess.mvp.model.entity;

import com.haibin.calendarview.CalendarEvent;

import java.io.Serializable;

public class CalendarModel implements Serializable{

    public String holidayId;
    public String dt;
    public CalendarEvent events;
    public int event;
}
