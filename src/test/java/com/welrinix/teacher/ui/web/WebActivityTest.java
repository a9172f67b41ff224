/*
 * Checks the web screen for a routed H5 address: the load, the session header, the title and the
 * JS bridge. An https address given to the route navigator starts the web screen, which loads that
 * exact URL with the signed-in token as its authorization header. A title reported by the page
 * becomes the screen title. Calls made through the bridge named __android__ then open the course
 * list, open the chat, and close the page, in that order.
 */
package com.welrinix.teacher.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.chat.ChatActivity;
import com.welrinix.teacher.ui.task.course.list.CourseListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.js.JsWebView;
import com.welrinix.vanthinkteacher.v2.js.NativeJsBridge;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.account.AccountStore;
import stubs.server.StubServer;

/**
 * An H5 page opened from a route: the web screen loads it with the session headers, shows its title, and the page's
 * JS calls reach the bridge (route opens the routed screen, chat opens the chat, back closes the page).
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Holds the stub server from sign-in; this test only needs the signed-in state it leaves
     * behind.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Signs in before each test so the token read later is the session's.
        server = AccountJobs.signIn();
    }

    @Test
    public void routeOpensThePageAndItsJsCallsReachTheBridge() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The query parameter stays part of the URL, and the bridge's getPath later reports the
        // same full string.
        String url = "https://h5.app.example/t/inventory/list?landscape=true";
        RouteNavigator.navigate(from, url);

        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Idles the main looper so the screen's posted work, including the first load, runs before
        // the shadow is read.
        shadowOf(Looper.getMainLooper()).idle();

        JsWebView webView = (JsWebView) ((ViewGroup) web.findViewById(R.id.web_lyt)).getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        // The header key is lowercase authorization; the value must match the stored token
        // exactly.
        assertEquals(AccountStore.getToken(), shadow.getLastAdditionalHttpHeaders().get("authorization"));

        // The page's title event is simulated by calling the chrome client directly, as the web
        // view would on a real load.
        shadow.getWebChromeClient().onReceivedTitle(webView, "清单");
        assertEquals("清单", ((TextView) web.findViewById(R.id.title_text)).getText().toString());

        // The bridge is looked up by the JS name the page uses, so renaming it on either side
        // breaks pages.
        NativeJsBridge bridge = (NativeJsBridge) shadow.getJavascriptInterface("__android__");
        assertEquals(url, bridge.getPath());
        // The bar height the bridge reports to the page is fixed at 44 here.
        assertEquals(44, bridge.getNavbarHeight());
        // A route action carries its target in data.route and is resolved by the same navigator as
        // native routes.
        bridge.callNative("{\"action\":\"route\",\"data\":{\"route\":\"zxzj://teacher/task/course/list\"}}");
        assertEquals(CourseListActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        // The chat action needs only a chat id to start the chat screen.
        bridge.callNative("{\"action\":\"chat\",\"data\":{\"chat_id\":\"7\"}}");
        assertEquals(ChatActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        // The back action finishes the web screen itself rather than navigating the page back.
        bridge.callNative("{\"action\":\"back\",\"data\":{}}");
        assertTrue(web.isFinishing());
    }
}
