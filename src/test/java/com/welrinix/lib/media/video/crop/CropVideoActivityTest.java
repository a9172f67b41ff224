/*
 * Walks the micro-course video flow end to end. It signs in, opens the create screen by route, and
 * makes an empty video file whose duration ShadowMediaMetadataRetriever reports as 60000 ms. It
 * picks item 0 of the choice dialog and answers the camera start with a camera_result JSON. It
 * then taps the preview, builds CropVideoActivity from the started intent and confirms. The
 * video_data extra is decoded into VideoEditBean, and the cropper's result is handed back to the
 * course screen.
 */
package com.welrinix.lib.media.video.crop;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.profile.tinycourse.CreateTinyCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

/**
 * The micro-course's chosen video, tapped: the crop screen opens over it, shows the limits and the picked length,
 * and its confirm gives the cropped range back to the course screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CropVideoActivityTest {

    @Test
    public void tappedCourseVideoIsCroppedAndComesBack() throws Exception {
        AccountJobs.signIn();
        CreateTinyCourseActivity course = AccountJobs.route("zxzj://teacher/testbank/wk/create", CreateTinyCourseActivity.class);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.mp4");
        // The file is empty; its duration comes from the shadow metadata keyed by its path, not
        // from its content.
        assertTrue(video.createNewFile());
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), METADATA_KEY_DURATION, "60000");
        course.findViewById(R.id.create_tiny_course).performClick();
        MaterialDialog pick = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Item 0 is chosen; the text argument is passed as the selected item's text.
        pick.onItemSelected(pick, new View(course), 0, "拍摄", false);
        Intent camera = shadowOf(course).getNextStartedActivityForResult().intent;
        // receiveResult matches the camera intent to the request code of its start and delivers
        // RESULT_OK with this extra to the course screen.
        shadowOf(course).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("camera_result",
                "{\"local_path\":\"" + video.getAbsolutePath() + "\",\"duration\":60000}"));
        View preview = course.findViewById(R.id.video);
        // The preview is shown after work off the main thread, so the looper is advanced until
        // content_layout is visible.
        AccountJobs.await("the video's preview", () -> course.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);

        preview.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(course).getNextStartedActivityForResult();
        assertEquals(CropVideoActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropVideoActivity cropper = Robolectric.buildActivity(CropVideoActivity.class, crop.intent).setup().get();
        TextView length = cropper.findViewById(R.id.duration_text);
        // The length text is filled in asynchronously; the wait ends once it is non-empty.
        AccountJobs.await("the picked length", () -> length.getText().length() > 0);
        assertEquals("滑动选择你要裁剪的片段(最小5秒,最长10分钟)",
                ((TextView) cropper.findViewById(R.id.tip_text)).getText().toString());

        cropper.findViewById(R.id.confirm_button).performClick();
        assertTrue(cropper.isFinishing());
        VideoEditBean cropped = new Gson().fromJson(
                shadowOf(cropper).getResultIntent().getStringExtra("video_data"), VideoEditBean.class);
        assertEquals(video.getAbsolutePath(), cropped.getVideoPath());
        // For a 60000 ms video the range must satisfy start < end <= 60000; the bean's string is
        // the failure message.
        assertTrue(cropped.toString(), cropped.getEndCropTime() > cropped.getStartCropTime());
        assertTrue(cropped.toString(), cropped.getEndCropTime() <= 60000f);

        // The cropper's own result code and intent are delivered to the course screen under the
        // crop request's code.
        shadowOf(course).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AccountJobs.idle();
        assertEquals(View.VISIBLE, course.findViewById(R.id.content_layout).getVisibility());
    }
}
