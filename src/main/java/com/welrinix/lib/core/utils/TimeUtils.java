/*
 * Formats timestamps and durations as text, building a new SimpleDateFormat on each call because
 * that class is not thread-safe.
 */
package com.welrinix.lib.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * time util
 */

public class TimeUtils {

    public static String format(long ts) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Uses a fixed GMT+8 offset, whatever the device time zone is.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(ts));
    }

    public static String format(long ms, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        // GMT keeps an elapsed millisecond count from being shifted by a zone offset: 90000 ms
        // with mm:ss gives 01:30.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(new Date(ms));
    }

    public static String formatDuration(int time) {
        // The input is in seconds: 125 gives 02:05. Above 99 minutes the minutes field grows past
        // two digits.
        int minutes = time / 60;
        int seconds = time % 60;
        return String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    public static int toSeconds(int minutes) {
        return minutes * 60;
    }
}
