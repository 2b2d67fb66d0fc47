/*
 * Calendar power response with min and max bounds and a list of per-day HomeDayElect values.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class CalendarElectEntity extends BaseJson<CalendarElectEntity>{

    public double min;
    public double max;
    public List<HomeDayElect> list;
}
