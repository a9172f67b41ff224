/*
 * Builds slash-separated route strings for three app screens and hands each one to RouteHandler as
 * a RouteBean. Only the title is URI-encoded; numeric ids go in as plain decimals.
 */
package com.welrinix.vanthinkteacher.v2.js.tea;

import android.content.Context;

import com.welrinix.vanthinkteacher.v2.bean.RouteBean;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteHandler;

public class RouteNavigator {

    public static void openStudentList(Context context, int paperId, int jalderaId, String title) {
        // For example, paperId 7, jalderaId 3 and title T give /student/list/7/3/ followed by the
        // encoded T and a trailing slash.
        String uri = "/student/list/" + paperId + "/" + jalderaId + "/" + RouteHandler.encodeUri(title) + "/";
        RouteHandler.route(context, buildRoute(uri));
    }

    public static void openHomeworkTime(Context context) {
        RouteHandler.route(context, buildRoute("/homework/time"));
    }

    public static void openClass(Context context, int jalderaId) {
        RouteHandler.route(context, buildRoute("/class/" + jalderaId + "/"));
    }

    private static RouteBean buildRoute(String path) {
        RouteBean bean = new RouteBean();
        bean.route = path;
        return bean;
    }
}
