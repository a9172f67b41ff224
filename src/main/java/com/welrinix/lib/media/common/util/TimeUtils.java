package com.welrinix.lib.media.common.util;

/**
 * Durations of the media lists.
 */
public class TimeUtils {

    /**
     * Milliseconds as minutes and seconds: 75000 gives "01:15". Minutes do not wrap.
     */
    public static String formatDuration(long milliseconds) {
        long seconds = milliseconds / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
