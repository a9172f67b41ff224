/*
 * Formats a second count as zero-padded minutes and seconds; for example, 125 becomes 02:05.
 */
package com.welrinix.vanthinkteacher.v2.ui.util;

public class DurationFormat {
    public static String formatSeconds(int second) {
        int minute = second / 60;
        int seconds = second % 60;
        return String.format("%02d", minute) + ":" + String.format("%02d", seconds);
    }
}
