/*
 * Covers two error-handling paths. The first signs in with a wrong password against a reset stub
 * server and follows the refusal into DialogActivity. It checks that the dialog goes when the
 * activity is destroyed, that it shows the server's message, and that its positive button finishes
 * the screen. The second asks for an ungranted permission through two helpers and checks which
 * request screen each opens and how it ends.
 */
package com.welrinix.lib.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.lib.core.tool.permission.PermissionChecker;
import com.welrinix.lib.core.tool.permission.PermissionsActivity;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.utils.PermissionHelper;
import com.welrinix.vanthinkteacher.v2.utils.PermissionRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.account.AccountStore;
import stubs.server.StubServer;

/** The dialog a server refusal (code 50) opens, and the screens that ask for missing permissions. */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {

    @Test
    public void refusalOfALoginOpensTheErrorDialog() throws Exception {
        StubServer server = StubServer.shared();
        server.reset();
        Application app = RuntimeEnvironment.getApplication();
        // base_url in the config preferences points the app at the stub server, and clearOauth
        // below drops any stored sign-in.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl()).commit();
        app.getSharedPreferences("info_preference", Context.MODE_PRIVATE).edit().putInt("show_privacy_policy_status", 1).commit();
        AccountStore.clearOauth();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.user_pwd)).setText("wrong-password");
        login.findViewById(R.id.hint_container).performClick();
        login.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        // The login request may answer on another thread, so the loop alternates a 50 ms idle of
        // the main looper with a 20 ms real sleep, for up to 100 rounds. That is about 2 s of real
        // waiting and 5 s of looper time before the assert below fails.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(login).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(next);
        assertEquals(DialogActivity.class.getName(), next.getComponent().getClassName());

        // a screen closed while its dialog shows (e.g. the phone turned) takes the dialog with it
        Robolectric.buildActivity(DialogActivity.class, next).setup().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A second activity from the same intent shows a fresh dialog, which is the one
        // ShadowDialog reports as latest.
        DialogActivity dialogActivity = Robolectric.buildActivity(DialogActivity.class, next).setup().get();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The message text must begin with the refusal the stub server sends for this login.
        assertTrue(((TextView) dialog.getContentView()).getText().toString().startsWith("手机号或密码错误"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(dialogActivity.isFinishing());
    }

    @Test
    public void deniedPermissionsAreNamedAndTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // false means the camera permission is not granted, and a PermissionsActivity intent is
        // left for the test to pick up.
        assertFalse(PermissionChecker.checkPermissions(new String[]{Manifest.permission.CAMERA}));
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // The result is handed in directly, as the screen would receive it after the user denies
        // the one permission asked for.
        screen.onRequestPermissionsResult(1222, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("缺少权限："));
        assertTrue(screen.isFinishing());

        // The same question through the other helper, which answers false and starts
        // PermissionRequestActivity.
        assertFalse(PermissionHelper.requestIfMissing(Manifest.permission.RECORD_AUDIO));
        ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), ask.getComponent().getClassName());
        // The permission is granted after the request screen was started but before it is created.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Nothing is missing any more: the screen closes without asking.
        PermissionRequestActivity request = Robolectric.buildActivity(PermissionRequestActivity.class, ask).setup().get();
        assertTrue(request.isFinishing());
        // With the permission now granted, the helper answers true.
        assertTrue(PermissionHelper.requestIfMissing(Manifest.permission.RECORD_AUDIO));
    }
}
