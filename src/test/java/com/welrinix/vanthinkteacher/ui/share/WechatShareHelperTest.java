/*
 * Checks the shareWeChat and saveImage bridge actions from an H5 share page. Setup signs in,
 * routes to the page and takes the bridge from the web screen's web view, with the rest of the
 * test working through that bridge. A web share must record one share on the server with the
 * share's type and page address. With storage permission, saving an image must leave exactly one
 * jpg in the pictures folder and show a saved toast. Without it, the bridge shows a settings
 * toast, starts the permission screen and makes no download request. Background work is waited for
 * by advancing the main looper in steps.
 */
package com.welrinix.vanthinkteacher.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.web.WebActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.js.NativeJsBridge;
import com.welrinix.vanthinkteacher.v2.utils.PermissionRequestActivity;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * An H5 page shares to WeChat and saves an image through the JS bridge: the web share downloads its thumbnail from
 * the server and records the share there; the image is downloaded and saved to the pictures folder.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatShareHelperTest {

    /**
     * Set in setup and read by each test for its base URL, stored records and request log.
     */
    private StubServer server;
    /**
     * The bridge every test drives; set once per test in setup.
     */
    private NativeJsBridge bridge;

    @Before
    public void setUp() throws Exception {
        server = AccountJobs.signIn();

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Routing an https address starts the web screen, which is built from the next started
        // intent.
        RouteNavigator.navigate(from, "https://h5.app.example/t/inventory/share");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
        // Idling lets the web screen add its web view and register the bridge before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup lyt = web.findViewById(R.id.web_lyt);
        // The web view is the first child of web_lyt, and its JS interface named __android__ is
        // the bridge.
        bridge = (NativeJsBridge) shadowOf((android.webkit.WebView) lyt.getChildAt(0)).getJavascriptInterface("__android__");
    }

    @Test
    public void shareWeChatRecordsTheShareAndSaveImageSavesIt() throws InterruptedException {
        String pageUrl = server.baseUrl() + "files/share.png";
        // A web share with can_share 1; the thumbnail is also fetched from the server, and
        // share_type and share_content describe the record.
        bridge.callNative("{\"action\":\"shareWeChat\",\"data\":{\"type\":\"web\",\"can_share\":1,\"scene\":0,"
                + "\"web\":{\"title\":\"清单\",\"description\":\"\",\"webpage_url\":\"" + pageUrl + "\","
                + "\"thumb_data\":\"" + server.baseUrl() + "files/qrcode.png\",\"share_type\":\"inventory\","
                + "\"share_content\":\"list\"}}}");
        // The record is written by a background request, so it is polled for.
        waitFor(() -> server.store().list("share_records").size() == 1);
        JsonObject record = server.store().list("share_records").get(0).getAsJsonObject();
        // The record's type comes from share_type and its share_url from webpage_url.
        assertEquals("inventory", record.get("type").getAsString());
        assertEquals(pageUrl, record.get("share_url").getAsString());

        // Permission is granted only now, so the save below takes the permitted path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bridge.callNative("{\"action\":\"saveImage\",\"data\":{\"type\":\"image\",\"can_share\":1,"
                + "\"image\":{\"image_url\":\"" + server.baseUrl() + "files/share.png\",\"share_type\":\"inventory\"}}}");
        // The saved toast appears once download and save finish; String.valueOf keeps a missing
        // toast from throwing.
        waitFor(() -> "已保存到本地".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // The source is a png, yet the saved file must end in .jpg, and there must be only one.
        assertTrue(saved != null && saved.length == 1 && saved[0].getName().endsWith(".jpg"));
    }

    @Test
    public void saveImageWithoutStoragePermissionAsksForItAndSavesNothing() {
        // No permission has been granted in this test, so the save must stop before downloading.
        bridge.callNative("{\"action\":\"saveImage\",\"data\":{\"type\":\"image\",\"can_share\":1,"
                + "\"image\":{\"image_url\":\"" + server.baseUrl() + "files/share.png\",\"share_type\":\"inventory\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请在\"设置\"中开启储存权限", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The permission screen is started from the application context, not from the web screen.
        assertEquals(PermissionRequestActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The request log must hold no GET for the image.
        assertTrue(!server.requests().contains("GET files/share.png"));
    }

    /**
     * Waits up to 200 rounds, each advancing the main looper 50 ms and then sleeping 20 ms of real
     * time so background threads can finish. That is about 4 s of real time and 10 s of looper
     * time before failing with timed out.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
