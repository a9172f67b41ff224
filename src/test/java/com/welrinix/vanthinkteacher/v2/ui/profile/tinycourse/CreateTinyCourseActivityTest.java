/*
 * Three tests on CreateTinyCourseActivity. The first two open it by route after sign in and choose
 * a source from its picker dialog. The camera path drives CameraActivity with a hand-turned RxJava
 * clock and Robolectric's media shadows, then hands its result back to the screen. The album path
 * feeds a file Uri with registered metadata, saves the course, and checks what the server stored
 * and received. The third builds the screen without sign in or route and checks the order of the
 * save checks: name first, then video.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.tinycourse;

import static android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE;
import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.chat.ChatMediaTest;
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity;
import com.welrinix.lib.media.video.MediaFileUtils;
import com.welrinix.lib.media.video.camera.CameraActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import stubs.server.StubServer;

/**
 * The micro-course route opens the create screen; "shoot" opens the camera, and the recorded video comes back as
 * the course's video; an album video is uploaded with its cover and the course saved, and its page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTinyCourseActivityTest {

    /**
     * Installs ChatMediaTest's CaptureSession shadow for this test only, on a fixed 360x640 dp
     * xxhdpi screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = ChatMediaTest.CaptureSession.class)
    public void routeOpensTheScreenAndTheCameraVideoBecomesTheCourseVideo() throws Exception {
        AccountJobs.signIn();
        CreateTinyCourseActivity screen = AccountJobs.route("zxzj://teacher/testbank/wk/create", CreateTinyCourseActivity.class);
        // Before any video is chosen the content area is hidden; the end of the test checks it
        // shows once one arrives.
        assertEquals(View.GONE, screen.findViewById(R.id.content_layout).getVisibility());
        screen.findViewById(R.id.create_tiny_course).performClick();
        MaterialDialog pick = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Item 0, 拍摄, is chosen by calling the dialog's list callback directly instead of tapping
        // a row.
        pick.onItemSelected(pick, new View(screen), 0, "拍摄", false);

        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The camera is started for a result with request code 112; receiveResult below answers
        // this same intent.
        assertEquals(112, camera.requestCode);

        // The camera records a 5 s clip: its ticker counts on the computation scheduler, turned here by hand.
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler request now gets the TestScheduler, so advanceTimeBy drives
        // the recording timer; reset in finally restores the default handlers even if a touch
        // throws, keeping other tests unaffected.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        CameraActivity recorder = ChatMediaTest.camera(camera.intent);
        try {
            AccountJobs.touch(recorder, recorder.findViewById(R.id.video));
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            // Two touches on the video view with five seconds advanced between them bracket the 5
            // s clip.
            AccountJobs.touch(recorder, recorder.findViewById(R.id.video));
        } finally {
            RxJavaPlugins.reset();
        }
        // What the recorder wrote into the clip (a video track of one sample), and the length the merged file reads.
        String cache = MediaFileUtils.getCachePath(recorder, "camera-cache");
        // 64 zero bytes give the fragment a file on disk; the extractor shadow gives it one
        // video/avc 1280x720 track with one sample.
        Files.write(new File(cache + "/fragment/fragment_0.mp4").toPath(), new byte[64]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(cache + "/fragment/fragment_0.mp4"),
                MediaFormat.createVideoFormat("video/avc", 1280, 720), new byte[64]);
        // The merged result.mp4 reports 5000 ms, which CameraActivity.getResult returns below as
        // the duration.
        ShadowMediaMetadataRetriever.addMetadata(cache + "/result.mp4", METADATA_KEY_DURATION, "5000");
        Bitmap cover = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        cover.eraseColor(0xFF3366CC);
        // Frame 0 of result.mp4 is a solid-colour 16x9 bitmap, so the preview can be compared to
        // it with sameAs.
        ShadowMediaMetadataRetriever.addFrame(cache + "/result.mp4", 0, cover);
        View done = recorder.findViewById(R.id.done);
        // The await returns the done view once it is shown, so it can be passed straight to touch.
        AccountJobs.touch(recorder, AccountJobs.<View>await(recorder, "完成", root -> done.isShown() ? done : null));
        AccountJobs.await("the merged video handed back", recorder::isFinishing);
        ShadowActivity recorded = shadowOf(recorder);
        assertEquals(Activity.RESULT_OK, recorded.getResultCode());
        assertEquals(5000L, CameraActivity.getResult(recorded.getResultIntent()).getDuration());
        // Robolectric does not pass results between built activities, so the recorder's result
        // intent is delivered to the create screen by hand.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, recorded.getResultIntent());
        AccountJobs.await("the video's preview", () -> screen.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        // the merged file's first frame is the preview's cover
        assertTrue(cover.sameAs(((BitmapDrawable) ((ImageView) screen.findViewById(R.id.video)).getDrawable()).getBitmap()));
        // Once a video is set the preview shows and the create button hides.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.create_tiny_course).getVisibility());
    }

    @Test
    public void albumVideoIsUploadedAndTheCourseSaved() throws Exception {
        StubServer server = AccountJobs.signIn();
        CreateTinyCourseActivity screen = AccountJobs.route("zxzj://teacher/testbank/wk/create", CreateTinyCourseActivity.class);
        screen.findViewById(R.id.create_tiny_course).performClick();
        MaterialDialog pick = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Item 1, 相册, asks for a video through ACTION_GET_CONTENT.
        pick.onItemSelected(pick, new View(screen), 1, "相册", false);
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());

        // A one-minute video in the album, at 1 Mbit/s: under the 10-minute limit and the bit rate the screen compresses.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.mp4");
        // The file holds arbitrary text bytes; only the upload is compared against them, byte for
        // byte, at the end.
        Files.write(video.toPath(), "lesson video bytes".getBytes(StandardCharsets.UTF_8));
        Uri uri = Uri.fromFile(video);
        // The duration is registered under both the Uri's data source and the file path, each
        // 60000 ms, so lookups by either key give one minute.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(screen, uri), METADATA_KEY_DURATION, "60000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), METADATA_KEY_DURATION, "60000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), METADATA_KEY_BITRATE, "1000000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        // The picked Uri is delivered as the album's result, and the preview showing marks the
        // video as taken.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AccountJobs.await("the video's preview", () -> screen.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);

        ((EditText) screen.findViewById(R.id.name)).setText("动物");
        // Taking the album intent off the started queue lets nextStarted after save return the
        // page the save opens.
        shadowOf(screen).getNextStartedActivity(); // the album's
        screen.findViewById(R.id.save).performClick();
        Intent next = AccountJobs.nextStarted(screen);
        assertEquals(TestBankTopicActivity.class.getName(), next.getComponent().getClassName());
        // The course is found by the test_bank_id handed to the page, so the stored record and the
        // started screen are the same course.
        JsonObject course = server.store().find("testbanks", "id", next.getStringExtra("test_bank_id"));
        assertEquals("动物", course.get("name").getAsString());
        JsonObject lesson = course.getAsJsonArray("exercises").get(0).getAsJsonObject()
                .getAsJsonObject("WK").getAsJsonObject("video");
        // 60000 ms was stored as 60, so the course keeps its duration in whole seconds.
        assertEquals(60, lesson.get("duration").getAsInt());
        assertTrue(server.requests().contains("PUT example-bucket/" + lesson.get("video_cover").getAsString()));
        String key = lesson.get("video").getAsString();
        // Cover and video were each uploaded with a PUT to example-bucket under the keys the
        // course stores.
        assertTrue(server.requests().contains("PUT example-bucket/" + key));
        // Reading the video back from the server shows the uploaded bytes equal the file's.
        try (InputStream in = new URL(server.baseUrl() + "example-bucket/" + key).openStream()) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }

        // the new course's page shows its name and author, takes the micro-course's preview, and stays
        TestBankTopicActivity topic = Robolectric.buildActivity(TestBankTopicActivity.class, next).setup().get();
        // Waits for both the name and the detail fragment; the screen's text is the description if
        // either never appears.
        AccountJobs.await("the course's page", () -> AccountJobs.screen(topic).contains("动物")
                && topic.getSupportFragmentManager().findFragmentById(R.id.detail) != null, () -> AccountJobs.screen(topic));
        AccountJobs.idle();
        // After idling, the page must still be open rather than having finished itself.
        assertFalse(topic.isFinishing());
        assertTrue(AccountJobs.screen(topic), AccountJobs.screen(topic).contains("王老师"));
    }

    @Test
    public void saveNeedsANameAndThenAVideo() {
        // Built directly, with no sign in or route; each check below fails the save before
        // anything else happens.
        CreateTinyCourseActivity screen = Robolectric.buildActivity(CreateTinyCourseActivity.class).setup().get();
        screen.findViewById(R.id.save).performClick();
        // The main looper is idled so the toast posted by the click exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("课程名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.name)).setText("动物");
        screen.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once named, the save is refused again for the missing video, so the name is checked
        // first.
        assertEquals("视频不能为空", ShadowToast.getTextOfLatestToast());
    }
}
