package com.sess.single_calendar;

/**
 * One day of the consumption calendar: its date (month 1 to 12) and the electricity used that
 * day, once set.
 */
public class Calendar {
    final int year;
    final int month;
    final int day;
    double elect;
    boolean hasElect;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setElect(double elect) {
        this.elect = elect;
        this.hasElect = true;
    }
}
