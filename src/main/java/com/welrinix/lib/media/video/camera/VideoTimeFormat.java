/*
 * Formats a millisecond count as zero-padded whole seconds plus one tenths digit; for example,
 * 12345 gives "12.3 s".
 */
package com.welrinix.lib.media.video.camera;

public class VideoTimeFormat {

  public static String formatSeconds(int mils) {
    int seconds = mils / 1000;
    int part = mils % 1000 / 100;
    return String.format("%02d", seconds) + "." + String.valueOf(part) + " s";
  }
}
