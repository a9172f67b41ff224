/*
 * Checks that the oral report route opens its report as a web page whose address comes from the
 * route's share data. It signs in to get a stub server, builds a route bean from JSON, routes it
 * from a plain activity, then starts the web screen it launched and reads the URL its web view
 * last loaded.
 */
package com.welrinix.teacher.ui.web;

import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The oral report route: the report is the web page the route's share names. */
@RunWith(RobolectricTestRunner.class)
public class OralReportRouteTest {

    @Test
    public void theOralReportRouteOpensItsWebPage() throws Exception {
        StubServer server = AccountJobs.signIn();
        // The report page lives on the stub server, so the loaded URL can be compared exactly with
        // this string.
        String page = server.baseUrl() + "h5/oral/report?homework_id=1&jaldera_id=1";
        // Gson fills the bean the same way a server response would; the page address sits under
        // share.web.webpage_url, not in the route itself.
        RouteBean bean = new Gson().fromJson("{\"route\": \"zxzj://teacher/oral/report\", \"can_play\": 1,"
                + " \"share\": {\"web\": {\"title\": \"口语报告\", \"webpage_url\": \"" + page + "\"}}}", RouteBean.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteNavigator.route(from, bean);

        Intent next = nextStarted(from);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        // Idling lets the web screen finish its posted setup work, including the load, before the
        // URL is read.
        AccountJobs.idle();
        // The web view is not a layout-declared id; it is the first child added to web_lyt, so the
        // cast depends on that order.
        assertEquals(page, shadowOf((android.webkit.WebView) ((ViewGroup) web.findViewById(R.id.web_lyt)).getChildAt(0))
                .getLastLoadedUrl());
    }
}
