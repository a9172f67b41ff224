/*
 * Starts a single vibration lasting the given milliseconds through the system vibrator service of
 * the application context.
 */
package com.welrinix.vanthinkteacher.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * 手机震动服务
 */

public class VibrateUtils {

  public static void vibrate2(Context context, long milliseconds) {
    Vibrator vib = (Vibrator) context.getApplicationContext().getSystemService(
        Context.VIBRATOR_SERVICE);
    vib.vibrate(milliseconds);
  }

}
