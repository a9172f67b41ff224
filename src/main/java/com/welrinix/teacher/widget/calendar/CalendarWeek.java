/*
 * Holds one week's CalendarDay list and returns the same list reference that setDays stored.
 */
package com.welrinix.teacher.widget.calendar;

import java.util.List;

public class CalendarWeek {
    private List<CalendarDay> days;

    public void setIndex(int index) {

    }

    public List<CalendarDay> getDays() {
        return days;
    }

    public void setDays(List<CalendarDay> days) {
        this.days = days;
    }
}
