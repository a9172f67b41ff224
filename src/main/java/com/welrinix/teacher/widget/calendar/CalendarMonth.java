/*
 * Holds a month's title and its CalendarDay list, plus a public index field. setDays stores the
 * given list reference and getDays returns that same list, so a change made through one shows in
 * the other.
 */
package com.welrinix.teacher.widget.calendar;

import java.util.List;

public class CalendarMonth {
    public int index;
    private String title;
    private List<CalendarDay> days;

    public void setIndex(int index) {

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<CalendarDay> getDays() {
        return days;
    }

    public void setDays(List<CalendarDay> days) {
        this.days = days;
    }
}
