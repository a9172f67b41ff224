package com.welrinix.vanthinkteacher.v2.ui.home;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.activity.WebActivity;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankPoolFragment;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;
import com.welrinix.vanthinkteacher.v2.js.tea.NativeWebActivity;
import com.welrinix.vanthinkteacher.v2.ui.jaldera.student.StudentsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 路由调度器
 */

public class RouteDispatcher {

  public static void dispatch(Context context, RouteBean routeBean) {
    if (TextUtils.isEmpty(routeBean.route)) {
      if (!TextUtils.isEmpty(routeBean.errorMsg)) {
        Toast.makeText(context, routeBean.errorMsg, Toast.LENGTH_SHORT).show();
      }
      return;
    }

    // The checks run in this order, so a web route never reaches the scheme switch.
    if (routeBean.route.startsWith("http:") || routeBean.route.startsWith("https:")) {
      WebActivity.launch(context, routeBean.route);
      return;
    }

    if (routeBean.route.startsWith("/")) {
      NativeWebActivity.launch(context, routeBean.route);
      return;
    }

    String[] data = routeBean.route.split("\\?");
    String schema = data[0];
    Map<String, String> paramMap = new HashMap<>();
    if (data.length > 1) {
      paramMap.putAll(parseQuery(data[1]));
    }

    switch (schema) {
      // These paths need both type and name in the query, because String.concat does not accept
      // null. The activity case below adds name without encoding it.
      case "zxzj://teacher/home/homework_merge":
        NativeWebActivity.launch(context, "/home/task/".concat(getType(paramMap)).concat("/").concat(RouteDispatcher.encodeUri(getName(paramMap))));
        break;

      case "zxzj://teacher/home/exam":
        NativeWebActivity.launch(context, "/paper/task/".concat(getType(paramMap)).concat("/").concat(RouteDispatcher.encodeUri(getName(paramMap))));
        break;
      case "zxzj://teacher/home/activity":
        NativeWebActivity.launch(context, "/activity/list/".concat(getType(paramMap)).concat("/").concat(getName(paramMap)));
        break;
      case "zxzj://teacher/course":
        NativeWebActivity.launch(context, "/course");
        break;
      case "zxzj://teacher/class/member":
        // jaldera_name arrives Base64 encoded and is decoded with the platform default charset.
        String name = new String(Base64.decode(getJalderaName(paramMap).getBytes(), Base64.DEFAULT));
        // getJalderaId throws NumberFormatException when jaldera_id is missing or is not a whole
        // number.
        StudentsActivity.launch(context, getJalderaId(paramMap), name);
        break;
      case "zxzj://teacher/basket":
        FragmentContainerActivity.launch(context, TestbankPoolFragment.class, null);
        break;
    }
  }

  private static String getName(Map<String, String> paramMap) {
    return paramMap.get("name");
  }

  private static String getType(Map<String, String> paramMap) {
    return paramMap.get("type");
  }

  /**
   * Each pair splits at its first = only, so "q=a=b" maps q to "a=b". A pair without = maps to an
   * empty string, and a repeated key keeps its last value.
   */
  private static Map<String, String> parseQuery(String query) {
    String[] params = query.split("&");
    HashMap<String, String> map = new HashMap<>(params.length);
    for (String param : params) {
      String[] keyValue = param.split("=", 2);
      map.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
    }
    return map;
  }

  private static String getJalderaName(Map<String, String> paramMap) {
    return paramMap.get("jaldera_name");
  }

  private static int getJalderaId(Map<String, String> paramMap) {
    return Integer.parseInt(paramMap.get("jaldera_id"));
  }

  /**
   * Uri.encode leaves * unescaped, so it is replaced here. For example, "a*b c" becomes
   * "a%2Ab%20c".
   */
  public static String encodeUri(String uri) {
    return Uri.encode(uri).replace("*", "%2A");
  }
}
