package com.welrinix.lib.core.tool.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.web.WebActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.js.JsWebView;
import com.welrinix.vanthinkteacher.v2.js.NativeJsBridge;
import com.welrinix.vanthinkteacher.v2.utils.PermissionRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The permission screens, refused: each asks only for what is missing, names what was refused and closes. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRefusalTest {

    /** A page's saveImage call without the storage permission: nothing is saved, the request screen asks for it. */
    @Test
    public void pageSaveImageWithoutStorageAsksAndTellsWhatIsMissing() throws Exception {
        AccountJobs.signIn();
        WebActivity web = AccountJobs.route("https://h5.app.example/t/share/poster", WebActivity.class);
        JsWebView page = (JsWebView) ((ViewGroup) web.findViewById(R.id.web_lyt)).getChildAt(0);
        NativeJsBridge bridge = (NativeJsBridge) shadowOf(page).getJavascriptInterface("__android__");
        bridge.callNative("{\"action\":\"saveImage\",\"data\":{}}");
        assertEquals("请在\"设置\"中开启储存权限", ShadowToast.getTextOfLatestToast());

        refuse(PermissionRequestActivity.class, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("缺少权限：写入外部储存卡权限\n", ShadowToast.getTextOfLatestToast());
    }

    /** What the recording widgets call before they record: the microphone refused, nothing records. */
    @Test
    public void recordingWithoutMicrophoneAsksAndTellsWhatIsMissing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertFalse(PermissionChecker.checkPermissions(new String[]{
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}));

        refuse(PermissionsActivity.class, Manifest.permission.RECORD_AUDIO);
        assertEquals("缺少权限：录音权限\n", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the request screen that was started, checks it asks for just this permission, and refuses it. */
    private static void refuse(Class<? extends Activity> type, String missing) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, started).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{missing}, asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(screen.isFinishing());
    }
}
