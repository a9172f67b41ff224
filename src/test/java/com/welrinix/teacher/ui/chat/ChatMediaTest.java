/*
 * Robolectric tests of sending media into chat 1: a recorded voice, a picked image and picked
 * videos that VideoCompressService compresses, plus the camera screen that the more panel opens.
 * Each test signs in, opens the chat and waits for the seeded text, then feeds the app media the
 * way the recorder, picker or media framework would hand them over, and waits on the server's
 * stored chats. uploads confirms every uploaded object by reading it back over HTTP from the
 * address the stored message names. The camera helpers add a back and a front camera to the shadow
 * CameraManager, and CaptureSession lets a recording stop with no capture running.
 */
package com.welrinix.teacher.ui.chat;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaMetadataRetriever;
import android.util.Size;
import android.view.TextureView;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welrinix.lib.media.pick.ui.MediaPickerActivity;
import com.welrinix.lib.media.service.media.MediaModel;
import com.welrinix.lib.media.video.camera.CameraActivity;
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.chat.widget.ChatRecordView;
import com.welrinix.teacher.utils.VideoCompressService;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ChatMediaTest {

    /** The objects the OSS client put on the stand-in, read back at the addresses the stored message names. */
    private static List<String> uploads(StubServer server, String body) throws Exception {
        // Finds each object under the named body key in the stored JSON, then every quoted address
        // under the server's welrinix path inside it, and opens each one; openStream throws for an
        // address it cannot read, so the list holds only objects that were fetched.
        List<String> out = new ArrayList<>();
        // With body audio_body the pattern matches from audio_body": { up to the first closing
        // brace, so each match spans one body object's fields.
        Matcher url = Pattern.compile(body + "\":\\{[^}]*").matcher(stored(server));
        while (url.find()) {
            // Pattern.quote keeps the dots and slashes of the base address literal; group 1 is the
            // address without its quotes.
            Matcher path = Pattern.compile("\"(" + Pattern.quote(server.baseUrl() + "welrinix/") + "[^\"]+)\"").matcher(url.group());
            while (path.find()) {
                try (InputStream in = new URL(path.group(1)).openStream()) {
                    // Reading the whole body completes the request before the address is counted.
                    in.readAllBytes();
                    out.add(path.group(1));
                }
            }
        }
        return out;
    }

    /**
     * Waiting for the seeded student text means the conversation has loaded before media are sent
     * into it.
     */
    private static ChatActivity chat() throws InterruptedException {
        ChatActivity chat = route("zxzj://teacher/chat?chat_id=1", ChatActivity.class);
        awaitText(chat, "老师，我完成了今天的跟读。");
        return chat;
    }

    /** The stored chats, read while the stand-in answers no request (it writes them on its own thread). */
    private static String stored(StubServer server) {
        synchronized (server) {
            return server.store().list("chats").toString();
        }
    }

    /** Opens the "more" panel, touches its album words and hands the picker the media the way the picker screen returns them. */
    private static void pick(ChatActivity chat, MediaModel media) throws InterruptedException {
        chat.findViewById(R.id.more).performClick();
        AccountJobs.touch(chat, chat.getString(R.string.chat_album));
        // The album entry must start MediaPickerActivity; the picker itself never runs, and its
        // result is built here as a select_result extra holding the chosen media as a JSON list.
        Intent picker = nextStarted(chat);
        assertTrue(picker.toString(), picker.getComponent().getClassName().equals(MediaPickerActivity.class.getName()));
        Intent result = new Intent().putExtra("select_result", new Gson().toJson(Collections.singletonList(media)));
        // The picker's answer reaches the headless fragment that asked for it (request 2345, a pick).
        chat.getSupportFragmentManager().findFragmentByTag("tag_media_obtain_fragment").onActivityResult(2345, Activity.RESULT_OK, result);
    }

    /**
     * Writes a 64 by 48 all-black RGB PNG into the app's cache dir with ImageIO on the JVM, so the
     * file is real image data the app can decode.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The stand-in camera's capture session, which has no capture in flight to abort when a recording stops. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class CaptureSession extends ShadowCameraCaptureSessionImpl {
        /**
         * The empty body turns this call into a no-op when the camera code stops a recording.
         */
        @Implementation
        protected void abortCaptures() {
        }
    }

    /** A camera of the phone: where its lens faces, how its sensor is turned and the one size of frame it gives. */
    private static CameraCharacteristics lens(int facing, int orientation, Size frames) {
        // Each property is set on a fresh shadow CameraCharacteristics, and the stream
        // configuration map lists only the one given output size.
        CameraCharacteristics lens = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(lens).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(lens).set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        shadowOf(lens).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().addOutputSize(frames).build());
        return lens;
    }

    /**
     * The camera screen that take opens, on a phone with a back camera of 16:9 frames and a front one of 4:3 frames,
     * once the back camera's preview shows (with shadows = CaptureSession.class).
     */
    public static CameraActivity camera(Intent take) throws InterruptedException {
        // Camera and audio permissions are granted first; then camera 0 faces back with sensor
        // orientation 90 and 1280 by 720 frames, and camera 1 faces front with 270 and 640 by 480.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", lens(CameraCharacteristics.LENS_FACING_BACK, 90, new Size(1280, 720)));
        shadowOf(cameras).addCamera("1", lens(CameraCharacteristics.LENS_FACING_FRONT, 270, new Size(640, 480)));
        // setup drives the activity through create, start and resume before its preview is
        // touched.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, take).setup().get();
        // The preview's texture becomes available as it is first drawn.
        TextureView preview = camera.findViewById(R.id.texture);
        // Nothing is drawn here, so a SurfaceTexture is attached and the listener is called by
        // hand with a 1080 by 1200 size, as a first draw would call it.
        SurfaceTexture texture = new SurfaceTexture(0);
        preview.setSurfaceTexture(texture);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 1080, 1200);
        AccountJobs.idle();
        // Returns the activity only once the preview measures to the back camera's 16:9 frames: a
        // preview 1080 wide and 1920 high gives 9 × 1920 / 1080 = 16.
        return AccountJobs.await(camera, "the back camera's preview", root -> Math.round(9f * preview.getMeasuredHeight() / preview.getMeasuredWidth()) == 16 ? camera : null);
    }

    /**
     * Switches the input via input_status, then calls ChatRecordView.onFinish directly with a
     * 3200-byte PCM file and checks that exactly one audio object was uploaded and can be read
     * back.
     */
    @Test
    public void aRecordedVoiceIsSentAndStored() throws Exception {
        StubServer server = AccountJobs.signIn();
        ChatActivity chat = chat();
        chat.findViewById(R.id.input_status).performClick();
        ChatRecordView record = chat.findViewById(R.id.record);
        // What the recorder hands its callback when a recording ends: a PCM file (no recording is started here).
        File pcm = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.pcm");
        Files.write(pcm.toPath(), new byte[3200]);
        record.onFinish(pcm);
        await("the voice stored", () -> stored(server).contains("audio_body"));
        assertEquals(stored(server), 1, uploads(server, "audio_body").size());
    }

    /**
     * On a phone-sized xxhdpi screen with the CaptureSession shadow, the take entry opens
     * CameraActivity; its switch, video, delete and close controls are exercised, and then an
     * album pick sends a PNG.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = CaptureSession.class)
    public void theMorePanelTakesPhotosAndSendsAPickedImage() throws Exception {
        StubServer server = AccountJobs.signIn();
        ChatActivity chat = chat();
        chat.findViewById(R.id.more).performClick();
        AccountJobs.touch(chat, chat.getString(R.string.chat_take));
        Intent take = nextStarted(chat);
        assertTrue(take.getComponent().getClassName().equals(CameraActivity.class.getName()));
        CameraActivity camera = camera(take);
        TextureView preview = camera.findViewById(R.id.texture);
        // 切换 opens the front camera: the preview measures to its 4:3 frames, and 切换 takes touches again once it is ready.
        AccountJobs.touch(camera, camera.getString(R.string.camera_switch));
        View rotate = camera.findViewById(R.id.rotate);
        // 3 times height over width rounds to 4 for the front camera's 4:3 frames, for example 3 ×
        // 1440 / 1080 = 4.
        AccountJobs.await(camera, "the front camera's preview", root -> Math.round(3f * preview.getMeasuredHeight() / preview.getMeasuredWidth()) == 4 && rotate.isEnabled() ? preview : null);
        // A recording too short: 完成 shows once it is recorded and tells the shortest length.
        AccountJobs.touch(camera, camera.findViewById(R.id.video));
        AccountJobs.touch(camera, camera.findViewById(R.id.video));
        View done = camera.findViewById(R.id.done);
        // await returns done only once it is shown, and it is then touched; the toast checked next
        // is the latest one shown.
        AccountJobs.touch(camera, AccountJobs.<View>await(camera, "完成", root -> done.isShown() ? done : null));
        assertEquals("视频最短时长不得低于5秒", ShadowToast.getTextOfLatestToast());
        // 删除 marks the clip and a second touch deletes it: with no clip left 完成 hides.
        AccountJobs.touch(camera, camera.findViewById(R.id.delete));
        AccountJobs.touch(camera, camera.findViewById(R.id.delete));
        assertFalse(done.isShown());
        // The camera's close shows at phone size and closes it.
        AccountJobs.touch(camera, camera.getString(R.string.close));
        // isFinishing is true once the close touch has called finish on the camera screen.
        assertTrue(camera.isFinishing());

        // Size, name and time come from the PNG itself; the final argument is 0 here and 3000 for
        // the videos, matching their duration metadata.
        File png = picture("picked.png");
        pick(chat, MediaModel.createModel(png.getAbsolutePath(), png.lastModified(), png.getName(), "image/png", png.length(), "", 0));
        // The prefix check waits for remote_path to hold an uploaded address under the server's
        // welrinix path.
        await("the image stored", () -> stored(server).contains("image_body\":{\"remote_path\":\"" + server.baseUrl() + "welrinix/"));
        List<String> uploads = uploads(server, "image_body");
        // The single upload must end in .jpg even though a PNG was picked.
        assertTrue(stored(server), uploads.size() == 1 && uploads.get(0).endsWith(".jpg"));
    }

    @Test
    public void aPickedVideoIsCompressedByTheServiceAndSent() throws Exception {
        StubServer server = AccountJobs.signIn();
        ChatActivity chat = chat();
        File mp4 = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.mp4");
        Files.write(mp4.toPath(), new byte[4096]);
        // What the media framework reads from the video: a first frame for the cover, its type, bit rate and length.
        android.graphics.Bitmap frame = android.graphics.BitmapFactory.decodeFile(picture("frame.png").getAbsolutePath());
        // The same 64 by 48 frame is registered at times 1 and 0, so a frame read at either time
        // returns it.
        ShadowMediaMetadataRetriever.addFrame(mp4.getAbsolutePath(), 1, frame);
        ShadowMediaMetadataRetriever.addFrame(mp4.getAbsolutePath(), 0, frame);
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
        // A bit rate is present here; the next test leaves it out to make the compress fail.
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "800000");
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        pick(chat, MediaModel.createModel(mp4.getAbsolutePath(), mp4.lastModified(), mp4.getName(), "video/mp4", mp4.length(), "", 3000));

        // getNextStartedService removes the intent it returns, so the one-element array keeps it
        // for both the assertion and building the service.
        Intent[] compress = new Intent[1];
        await("the compress service started", () -> (compress[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertTrue(compress[0].toString(), compress[0].getComponent().getClassName().equals(VideoCompressService.class.getName()));
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and given onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(VideoCompressService.class, compress[0]).create().startCommand(0, 1);
        await("the video stored", () -> stored(server).contains("video_body"));
        // the video and its cover
        assertEquals(stored(server), 2, uploads(server, "video_body").size());
    }

    @Test
    public void aVideoWithoutABitRateEndsItsCompressWithAnError() throws Exception {
        AccountJobs.signIn();
        ChatActivity chat = chat();
        File mp4 = new File(RuntimeEnvironment.getApplication().getCacheDir(), "nobitrate.mp4");
        Files.write(mp4.toPath(), new byte[4096]);
        android.graphics.Bitmap frame = android.graphics.BitmapFactory.decodeFile(picture("frame.png").getAbsolutePath());
        ShadowMediaMetadataRetriever.addFrame(mp4.getAbsolutePath(), 1, frame);
        ShadowMediaMetadataRetriever.addFrame(mp4.getAbsolutePath(), 0, frame);
        // Everything but the bit rate.
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(mp4.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        pick(chat, MediaModel.createModel(mp4.getAbsolutePath(), mp4.lastModified(), mp4.getName(), "video/mp4", mp4.length(), "", 3000));

        Intent[] compress = new Intent[1];
        await("the compress service started", () -> (compress[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        List<Intent> results = new ArrayList<>();
        // The receiver is registered on LocalBroadcastManager before the service runs, so the
        // result broadcast cannot arrive before it.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter("action_video_compress_result"));
        Robolectric.buildService(VideoCompressService.class, compress[0]).create().startCommand(0, 1);
        await("the compress result", () -> !results.isEmpty());
        // The default of true makes the check fail if EXTRA_RESULT is absent.
        assertFalse(results.get(0).getBooleanExtra(VideoCompressService.EXTRA_RESULT, true));
        // the message shows failed, and its retry compresses the video again
        List<ChatMessageBean> messages = new ViewModelProvider(chat).get(ChatViewModel.class).getMessageList();
        await("the message failed", () -> messages.get(messages.size() - 1).isStatusError());
        RecyclerView list = chat.findViewById(R.id.rv);
        AccountJobs.layOut(list);
        // The last adapter position holds the failed video row, whose db_3 view takes the retry
        // tap.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.db_3).performClick();
        // The first start was already taken from the queue, so a non-null result here is a second
        // start of the service.
        await("the compress service started again", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null);
    }
}
