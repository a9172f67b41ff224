/*
 * Builds route path strings from ids and dispatches each one wrapped in a RouteBean that sets only
 * the route.
 */
package com.welrinix.vanthinkteacher.v2.js.tea;

import android.content.Context;

import com.welrinix.vanthinkteacher.v2.bean.RouteBean;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteDispatcher;

public class NativeRoute {

    private static RouteBean getDefaultRoute(String path) {
        RouteBean bean = new RouteBean();
        bean.route = path;
        return bean;
    }

    public static void routeHomeClassDetail(Context context, int classId) {

        // For example, classId 12 gives "/class/12/".
        String path = "/class/" + classId + "/";

        RouteDispatcher.dispatch(context, getDefaultRoute(path));
    }

    public static void routeStudentClassHomeworkList(
        Context context,
        int homeworkId,
        int homeworkStatus,
        String studentId) {

        // Only the student id goes through encodeUri; the numeric parts are inserted as they are,
        // so 5 and 1 give "/student/list/5/1/" followed by the encoded id and a slash.
        String path = "/student/list/" + homeworkId + "/" + homeworkStatus + "/"
            + RouteDispatcher.encodeUri(studentId) + "/";
        RouteDispatcher.dispatch(context, getDefaultRoute(path));
    }

    public static void routeStudentTimerHomework(Context context) {
        String path = "/homework/time";
        RouteDispatcher.dispatch(context, getDefaultRoute(path));
    }
}
