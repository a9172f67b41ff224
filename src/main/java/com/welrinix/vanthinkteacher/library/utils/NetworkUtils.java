/*
 * Static network checks that read the active network from ConnectivityManager; when there is no
 * active network, both the availability and the Wi-Fi check return false.
 */
package com.welrinix.vanthinkteacher.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 判断网络相关信息
 */
public class NetworkUtils {


  public static boolean isNetworkAvailable(Context context) {
    NetworkInfo info = getActiveNetworkInfo3(context);
    return info != null && info.isAvailable();
  }

  public static boolean isWifi(Context context) {
    NetworkInfo info = getActiveNetworkInfo3(context);
    return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
  }

  private static NetworkInfo getActiveNetworkInfo3(Context context) {
    // Goes through the application context, so any Context, such as an Activity, can be passed in.
    ConnectivityManager manager =
        (ConnectivityManager) context.getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    return manager.getActiveNetworkInfo();
  }

}
