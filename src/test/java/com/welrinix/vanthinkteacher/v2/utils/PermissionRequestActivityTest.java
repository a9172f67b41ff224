/*
 * Checks that a refused runtime permission reaches the user or the caller. The first test signs in
 * and routes a WebActivity to a poster page. It takes the "__android__" bridge registered on the
 * page's JsWebView and sends saveImage as page script would. It then builds the
 * PermissionRequestActivity that this starts and refuses its request. The second test asks through
 * a CaptureActivity with a PermissionCallback and checks that the refusal reaches
 * onPermissionsDenied.
 */
package com.welrinix.vanthinkteacher.v2.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.web.WebActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.js.JsWebView;
import com.welrinix.vanthinkteacher.v2.base.PermissionCallback;
import com.welrinix.vanthinkteacher.v2.js.NativeJsBridge;
import com.welrinix.vanthinkteacher.v2.ui.home.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * A page's saveImage call without the storage permission: nothing is saved, the request screen asks for just that
 * permission and, refused, names it and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestActivityTest {

    @Test
    public void pageSaveImageWithoutStorageAsksAndTellsWhatIsMissing() throws Exception {
        AccountJobs.signIn();
        WebActivity web = AccountJobs.route("https://h5.app.example/t/share/poster", WebActivity.class);
        // The page's web view is the first child of the web_lyt container.
        JsWebView page = (JsWebView) ((ViewGroup) web.findViewById(R.id.web_lyt)).getChildAt(0);
        NativeJsBridge bridge = (NativeJsBridge) shadowOf(page).getJavascriptInterface("__android__");
        // The bridge takes one JSON string naming the action, with its arguments under data, empty
        // here.
        bridge.callNative("{\"action\":\"saveImage\",\"data\":{}}");
        // The toast is already shown when callNative returns, before the request screen is even
        // built.
        assertEquals("请在\"设置\"中开启储存权限", ShadowToast.getTextOfLatestToast());

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), started.getComponent().getClassName());
        PermissionRequestActivity screen = Robolectric.buildActivity(PermissionRequestActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Only the storage permission is asked for, not every permission the app declares.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Robolectric answers no permission request itself, so the refusal is delivered by hand
        // with the recorded code and permissions.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The message names each refused permission and ends each with a newline.
        assertEquals("缺少权限：写入外部储存卡权限\n", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aBaseScreensRequestHandsTheRefusalToItsCallback() {
        CaptureActivity screen = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Collects what the callback receives, so the refusal can be checked after the call
        // returns.
        final HashMap<String, String> refused = new HashMap<>();
        screen.requestPermissions(new String[]{Manifest.permission.CAMERA}, 7, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
            }

            @Override
            public void onPermissionsDenied(HashMap<String, String> deniedMap, int requestCode) {
                refused.putAll(deniedMap);
            }
        });
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The caller's request code reaches the system request unchanged.
        assertEquals(7, asked.requestCode);
        screen.onRequestPermissionsResult(7, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // The denied map is keyed by permission name.
        assertTrue(refused.containsKey(Manifest.permission.CAMERA));
    }
}
