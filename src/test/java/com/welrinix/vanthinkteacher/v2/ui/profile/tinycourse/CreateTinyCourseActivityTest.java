package com.welrinix.vanthinkteacher.v2.ui.profile.tinycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.lib.media.video.camera.CameraActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubs.server.StubServer;

/**
 * The micro-course route opens the create screen; "shoot" opens the camera, and the recorded video comes back as
 * the course's video.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTinyCourseActivityTest {

    @Test
    public void routeOpensTheScreenAndTheCameraVideoBecomesTheCourseVideo() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putString("base_url", StubServer.shared().baseUrl()).commit();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteNavigator.navigate(from, "zxzj://teacher/testbank/wk/create");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CreateTinyCourseActivity.class.getName(), intent.getComponent().getClassName());

        CreateTinyCourseActivity screen = Robolectric.buildActivity(CreateTinyCourseActivity.class, intent).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.content_layout).getVisibility());
        screen.findViewById(R.id.create_tiny_course).performClick();
        MaterialDialog pick = (MaterialDialog) ShadowDialog.getLatestDialog();
        pick.onItemSelected(pick, new View(screen), 0, "拍摄", false);

        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(112, camera.requestCode);

        File video = File.createTempFile("record", ".mp4");
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("camera_result",
                "{\"localPath\":\"" + video.getAbsolutePath() + "\",\"duration\":60000}"));
        for (int i = 0; i < 100 && screen.findViewById(R.id.content_layout).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.create_tiny_course).getVisibility());
    }

    @Test
    public void saveNeedsANameAndThenAVideo() {
        CreateTinyCourseActivity screen = Robolectric.buildActivity(CreateTinyCourseActivity.class).setup().get();
        screen.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("课程名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.name)).setText("动物");
        screen.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("视频不能为空", ShadowToast.getTextOfLatestToast());
    }
}
