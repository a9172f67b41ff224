package com.welrinix.lib.media.video.camera;

public class TimeFormatter {

  /**
   * Milliseconds to whole seconds plus one truncated tenths digit: 5349 gives "05.3 s".
   */
  public static String format(int time) {
    int second = time / 1000;
    int ms = time % 1000 / 100;
    return String.format("%02d", second) + "." + String.valueOf(ms) + " s";
  }
}
