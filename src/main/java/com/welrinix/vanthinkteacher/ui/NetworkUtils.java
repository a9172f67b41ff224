/*
 * Reads the active network from ConnectivityManager to answer whether a connection is available
 * and whether it is Wi-Fi. Both checks report false when there is no active network.
 */
package com.welrinix.vanthinkteacher.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static NetworkInfo getActiveNetworkInfo2(Context context) {
        // 获取网络连接服务
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * 设备的网络连接是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        final NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isAvailable();
    }


    /**
     * 设备的网络连接是否wifi
     */
    public static boolean isWifiConnected(Context context) {
        final NetworkInfo info = getActiveNetworkInfo2(context);
        // Only the network type is compared here. Availability is not checked.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
