/*
 * Checks the update flow against the StubServer. Each test prepares the server's update info page
 * or config, then starts the home screen, the settings screen or the update screen itself. It
 * steps through the dialogs and the started intents until the installer intent, a toast or an
 * error dialog appears. Robolectric does not start the screens an intent names, so the test builds
 * each started update screen by hand. waitFor runs the main looper in steps until its supplier
 * gives non-null, so every asynchronous step is polled this way.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.profile.setting.ProfileSettingActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.utils.FileMd5Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import stubs.server.StubServer;

/**
 * The update check: the home screen's first start asks the server; an update opens the update screen, which
 * downloads the package from the server and hands it to the installer through the FileProvider. Code 80 from
 * any request opens the update screen too.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AccountJobs.signIn();
        app = RuntimeEnvironment.getApplication();
        // Gives external storage 100000 blocks in total, free and available, so any free-space
        // check before the download finds room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
    }

    @Test
    public void homeFindsAnUpdateAndTheApkGoesToTheInstaller() throws Exception {
        // Fetches the served package once, so the update info can carry its real md5 and size and
        // the app's check of the download passes.
        File apk = File.createTempFile("app", ".apk");
        try (InputStream in = new URL(server.baseUrl() + "files/app.apk").openStream()) {
            Files.write(apk.toPath(), in.readAllBytes());
        }
        JsonObject info = server.store().doc("pages").getAsJsonObject("api/tool/getUpdateInfo");
        info.addProperty("versionName", "1.6.0"); // the latest version, above the app's 1.5.1.1
        info.addProperty("updateContent", "新版本");
        info.addProperty("md5", FileMd5Utils.getFileMd5(apk));
        info.addProperty("size", apk.length());

        Robolectric.buildActivity(HomeActivity.class).setup();
        // Home also starts other screens, so nextUpdateScreen skips past them to the update
        // screen.
        Intent update = waitFor(UpdateActivityTest::nextUpdateScreen);

        Robolectric.buildActivity(UpdateActivity.class, update).setup();
        MaterialDialog dialog = waitFor(UpdateActivityTest::latestDialog);
        assertEquals("新版本", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // If the latest showing dialog is still the first one, no mobile-data warning appeared.
        MaterialDialog warning = latestDialog();
        if (warning != dialog) {
            // Not on Wi-Fi: the app asks before it downloads over mobile data.
            warning.getActionButton(DialogAction.POSITIVE).performClick();
        }

        Intent installer = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The installer gets a content URI from the app's FileProvider, not a file path.
        assertEquals("com.welrinix.vanthinkteacher.fileprovider", installer.getData().getAuthority());
        // The recorded request proves the package was downloaded from the server.
        assertTrue(server.requests().contains("GET files/app.apk"));
    }

    @Test
    public void code80OpensTheUpdateScreen() throws Exception {
        // A minimum version above the app's own is how this test makes requests answer with code
        // 80, which is meant to lead home to start the update screen.
        server.store().doc("config").addProperty("min_app_version", "9.0");
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(UpdateActivity.class.getName(), waitFor(UpdateActivityTest::nextUpdateScreen).getComponent().getClassName());
    }

    @Test
    public void manualCheckWithoutUpdateSaysSoAndCloses() throws Exception {
        ProfileSettingActivity settings = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        settings.findViewById(R.id.version_check_container).performClick();
        Intent check = waitFor(UpdateActivityTest::nextUpdateScreen);
        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, check).setup().get();
        // The supplier gives non-null only once the screen is finishing, so this polls until it
        // closes by itself.
        waitFor(() -> screen.isFinishing() ? screen : null);
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPackageThatFailsItsMd5AsksToRetry() throws Exception {
        JsonObject info = server.store().doc("pages").getAsJsonObject("api/tool/getUpdateInfo");
        info.addProperty("versionName", "1.6.0");
        info.addProperty("updateContent", "新版本");
        info.addProperty("md5", "00000000000000000000000000000000");
        info.addProperty("size", 10);
        // Started with no intent at all, unlike the other tests, which build it from the intent
        // that a screen fired.
        Robolectric.buildActivity(UpdateActivity.class).setup();
        MaterialDialog dialog = waitFor(UpdateActivityTest::latestDialog);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        if (latestDialog() != dialog) {
            latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        }
        // Polls past the earlier dialogs until one shows the damaged-file message; dialogs with no
        // content view are skipped, not dereferenced.
        MaterialDialog corrupted = waitFor(() -> {
            MaterialDialog d = latestDialog();
            return d != null && d.getContentView() != null && "您下载的文件已经损坏，请重试或者联系客服"
                    .equals(d.getContentView().getText().toString()) ? d : null;
        });
        assertTrue(corrupted.isShowing());
    }

    /** The next started screen that is the update screen (home starts others beside it). */
    private static Intent nextUpdateScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Each call takes the next intent off the queue, so the skipped intents are consumed; the
        // loop ends on the update screen or on null when the queue runs out.
        while (next != null && !UpdateActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private static MaterialDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a MaterialDialog that is still showing counts, so a dismissed dialog gives null and
        // waitFor keeps polling.
        return dialog instanceof MaterialDialog && dialog.isShowing() ? (MaterialDialog) dialog : null;
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // At most 200 rounds, each advancing main-looper time by 50 ms and sleeping 20 ms of real
        // time: 10 s of looper time and at least 4 s of wall time before failing.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(20);
        }
        fail("timed out");
        // Never reached, since fail throws; it only satisfies the return type.
        return null;
    }
}
