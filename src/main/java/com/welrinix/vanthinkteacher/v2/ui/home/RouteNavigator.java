/*
 * Turns a route string or RouteBean into navigation. http and https links open in one of two web
 * screens chosen by host, while custom-scheme routes are matched on the part before '?' and launch
 * the matching screen with arguments read from the query string. Those arguments are read through
 * the static currentRoute, so route stores the route before any getRouteParam call, and every call
 * shares that field. WeChat mini program, share and oral-report routes take their data from fields
 * of the bean, not from the query.
 */
package com.welrinix.vanthinkteacher.v2.ui.home;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.teacher.ui.ai2.Ai2Activity;
import com.welrinix.teacher.ui.ai2.Ai2ReportDetailActivity;
import com.welrinix.teacher.ui.chat.ChatActivity;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.profile.notice.NoticeListActivity;
import com.welrinix.teacher.ui.task.course.classes.report.CourseReportActivity;
import com.welrinix.teacher.ui.task.course.classes.send.CourseAssignActivity;
import com.welrinix.teacher.ui.task.course.classes.send.CourseModifyTimeActivity;
import com.welrinix.teacher.ui.task.course.create.CourseCreateActivity;
import com.welrinix.teacher.ui.task.course.list.CourseListActivity;
import com.welrinix.teacher.ui.task.homework.HomeworkAssignActivity;
import com.welrinix.teacher.ui.task.manager.list.TaskListActivity;
import com.welrinix.teacher.ui.task.paper.PaperAssignActivity;
import com.welrinix.teacher.ui.testbank.basket.TestBankBasketActivity;
import com.welrinix.teacher.ui.testbank.book.TestBankBookActivity;
import com.welrinix.teacher.ui.testbank.detail.TestBankBillActivity;
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.teacher.ui.jaldera.add.ClassAddActivity;
import com.welrinix.teacher.ui.jaldera.reward.PuzzleListActivity;
import com.welrinix.teacher.ui.web.WebActivity;
import com.welrinix.teacher.ui.web.share.ShareActivity;
import com.welrinix.teacher.utils.UiUtils;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;
import com.welrinix.vanthinkteacher.v2.ui.profile.tinycourse.CreateTinyCourseActivity;
import com.welrinix.vanthinkteacher.v2.ui.jaldera.student.StudentsActivity;

import java.util.Locale;

public class RouteNavigator {

    /**
     * Last custom-scheme route passed to route; it starts empty and is not updated for web links,
     * so getRouteParam always reads the most recent custom route.
     */
    private static String currentRoute = "";

    /**
     * Wraps the bare string in a fresh RouteBean so it goes through the same checks, including
     * canRoute, as any other route.
     */
    public static void navigate(Context context, String route) {
        RouteBean bean = new RouteBean();
        bean.route = route;
        route(context, bean);
    }

    public static boolean isH5Url(String url) {
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return isHostOf(host, "branch.h5.example") || isHostOf(host, "test.h5.example") || isHostOf(host, "dev.h5.example") || isHostOf(host, "h5.app.example");
    }

    /**
     * Accepts the exact host or a real subdomain: 'a.test.h5.example' matches test.h5.example, but
     * 'xtest.h5.example' does not, because the suffix must begin with a dot.
     */
    private static boolean isHostOf(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    public static void route(Context context, RouteBean bean) {
        if (bean == null) {
            return;
        }
        // A bean marked as not routable only shows its hint text, when there is one, and navigates
        // nowhere.
        if (!bean.canRoute()) {
            if (!TextUtils.isEmpty(bean.hintText)) {
                UiUtils.showToastMessage(bean.hintText);
            }
            return;
        }
        if (TextUtils.isEmpty(bean.route)) return;
        // Web links leave currentRoute unchanged; recognized H5 hosts open in the teacher
        // WebActivity, and any other host opens in the library's WebActivity.
        if (bean.route.startsWith("http:") || bean.route.startsWith("https:")) {
            System.out.println(bean.route);
            if (isH5Url(bean.route)) {
                System.out.println(bean.route);
                WebActivity.start(context, bean.route);
            } else {
                System.out.println(bean.route);
                com.welrinix.vanthinkteacher.library.activity.WebActivity.start(context, bean.route);
            }
            return;
        }
        currentRoute = bean.route;
        System.out.println(currentRoute);
        String[] routeArray = currentRoute.split("\\?");
        switch (routeArray[0]) {
            case "zxzj://teacher/home":
                HomeActivity.launch(context);
                break;
            case "zxzj://teacher/home/issue":
                HomeActivity.launchAtPosition(context);
                break;
            case "zxzj://teacher/class/list":
                HomeActivity.launchFromJaldera(context);
                break;
            case "zxzj://teacher/class/create":
                ClassAddActivity.start(context, 0);
                break;
            case "zxzj://teacher/class/member":
                // jaldera_id must be present and numeric; parseInt throws on null or non-digits.
                StudentsActivity.start(context, Integer.parseInt(getRouteParam("jaldera_id")));
                break;
            case "zxzj://teacher/task/class/homework/list":
            case "zxzj://teacher/task/class/paper/list":
            case "zxzj://teacher/task/class/course/list":
                // All three class task lists open the same screen; the type query value is passed
                // through as a string and is null when it is absent.
                TaskListActivity.launch(context, Integer.parseInt(getRouteParam("jaldera_id")), getRouteParam("type"));
                break;
            case "zxzj://teacher/task/homework/assign":
                TestBankListActivity.start(context, "1");
                break;
            case "zxzj://teacher/task/homework/edit":
                HomeworkAssignActivity.launch(context, getRouteParam("task_id"), 1);
                break;
            case "zxzj://teacher/task/homework/reassign":
                HomeworkAssignActivity.launch(context, getRouteParam("task_id"), 2);
                break;
            case "zxzj://teacher/chat":
            case "zxzj://student/chat":
                ChatActivity.start(context, getRouteParam("chat_id"), null, "null", "null");
                break;
            case "zxzj://teacher/notice/list":
                NoticeListActivity.start(context);
                break;
            case "zxzj://teacher/student/detail/card":
                // Both jaldera_id and account_id must be numeric here.
                PuzzleListActivity.start(context, Integer.parseInt(getRouteParam("jaldera_id")), Integer.parseInt(getRouteParam("account_id")));
                break;
            case "zxzj://teacher/task/paper/assign":
                String paperTaskID = getRouteParam("task_id");
                // A missing, empty or '0' task_id opens the test bank list with '3', and any other
                // value opens that paper task in mode 0; for example, task_id=0 goes to the list
                // and task_id=57 goes to PaperAssignActivity.
                if (TextUtils.isEmpty(paperTaskID) || paperTaskID.equals("0")) {
                    TestBankListActivity.start(context, "3");
                } else {
                    PaperAssignActivity.start(context, paperTaskID, 0);
                }
                break;
            case "zxzj://teacher/task/paper/edit":
                PaperAssignActivity.start(context, getRouteParam("task_id"), 1);
                break;
            case "zxzj://teacher/task/class/course/assign":
                CourseAssignActivity.start(context, getRouteParam("task_id"), 0);
                break;
            case "zxzj://teacher/task/class/course/edit":
                CourseAssignActivity.start(context, getRouteParam("task_id"), 1);
                break;
            case "zxzj://teacher/task/class/course/adjust":
                // date is passed through as the raw query value and is null when the route has no
                // date parameter.
                CourseModifyTimeActivity.start(context, getRouteParam("task_id"), getRouteParam("date"));
                break;
            case "zxzj://teacher/task/class/course/detail":
                // section is optional and defaults to 0; jaldera_id must still parse.
                String section = getRouteParam("section");
                CourseReportActivity.start(
                        context,
                        Integer.parseInt(getRouteParam("jaldera_id")),
                        getRouteParam("task_id"),
                        getRouteParam("action"),
                        section == null ? 0 : Integer.parseInt(section));
                break;
            case "zxzj://teacher/task/course/list":
                CourseListActivity.start(context);
                break;
            case "zxzj://teacher/task/course/create":
                CourseCreateActivity.start(context, "");
                break;
            case "zxzj://teacher/task/aicourse/list":
                Ai2Activity.start(context);
                break;
            case "zxzj://teacher/task/aicourse/report":
                Ai2ReportDetailActivity.start(context, getRouteParam("course_id"));
                break;
            case "weixin://student/miniProgram":
                // The mini program target comes from bean.wechat, not from the route's query, so
                // this route needs a populated wechat object.
                RouteBean.WechatBean wechat = bean.wechat;
                launchMiniProgram(context, wechat.userName, wechat.path, wechat.wechatId, wechat.miniProgramType);
                break;
            case "zxzj://teacher/oral/report":
                // The URL comes from bean.share.web, not from the query, and always opens in the
                // teacher WebActivity without the host check used for web links.
                openWeb(context, bean.share.web.url);
                break;
            case "zxzj://teacher/testbank/topic/detail":
                TestBankTopicActivity.launch(context, getRouteParam("topic_id"), true, false);
                break;
            case "zxzj://teacher/testbank/book/detail":
                TestBankBookActivity.launch(context, getRouteParam("book_id"));
                break;
            case "zxzj://teacher/testbank/bill/detail":
                TestBankBillActivity.start(context, getRouteParam("bill_id"));
                break;
            case "zxzj://teacher/testbank/wk/create":
                CreateTinyCourseActivity.start(context);
                break;
            case "zxzj://teacher/task/basket":
                TestBankBasketActivity.start(context);
                break;
            case "zxzj://student/share":
                ShareActivity.start(context, bean.share);
                break;
            default:
                break;
        }
    }

    public static void openWeb(Context context, String url) {
        System.out.println(url);
        WebActivity.start(context, url);

    }

    /**
     * Parses the URI string and returns the decoded value of the first matching query parameter,
     * or null when that parameter is missing.
     */
    public static String getUrlParam(String url, String param) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(param);
    }

    /**
     * Reads from currentRoute, so it gives the right answer only inside route, after that field
     * has been set.
     */
    private static String getRouteParam(String param) {
        return getUrlParam(currentRoute, param);
    }

    private static void launchMiniProgram(Context context, String username, String path, String wechatId, int type) {
        // A new WeChat API object is created on each call, with wechatId as its app id and
        // signature checking off; the request names the mini program by userName and page path.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wechatId, false);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;
        req.path = path;

        req.miniprogramType = type;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }


}
