/*
 * Plain holder for one calendar cell's date parts, weekday, today and selected flags, and type and
 * state ints; the FLAG values are bits 1, 2 and 4, and FLAG_NONE is 0.
 */
package com.welrinix.teacher.widget.calendar;

public class CalendarDay {

    public static int FLAG_NONE;
    public static int FLAG_FIRST = 1;
    public static int FLAG_SECOND = 1<<1;
    public static int FLAG_THIRD = 1<<2;

    public int month;
    public int day;
    public int year;

    public int week;
    public boolean isToday;
    public boolean isSelected;

    public int type = 0;
    public int state = 0;

}
