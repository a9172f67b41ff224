package com.welrinix.vanthinkteacher.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.hjq.toast.ToastUtils;

/**
 * 状态栏高度、尺寸换算、版本名与吐司
 */

public class StatusBarUtils {

  public static int dp2px(Context context, float dp) {
    float density = context.getResources().getDisplayMetrics().density;
    return (int) (dp * density + 0.5f);
  }

  public static float px2dp(Context context, float px) {
    return px / context.getResources().getDisplayMetrics().density;
  }

  /**
   * 0 when the platform has no status_bar_height dimen.
   */
  public static int getStatusBarHeight(Context context) {
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
  }

  public static String getVersionName(Context context) {
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      return info.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }

  public static void showToast(CharSequence message) {
    ToastUtils.show(message);
  }
}
