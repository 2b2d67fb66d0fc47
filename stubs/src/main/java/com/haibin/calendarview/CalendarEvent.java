// Stand-in for the app's own class in the unserved CalendarView library's package: the members this app uses.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * The work events of one day as the server sends them: the day's holiday record id, its
 * comma-separated event codes and remarks, and its date.
 */
public class CalendarEvent implements Serializable {
    public String holidayId;
    public String dictCodes;
    public String rem;
    public String dt;
}
