/*
 * Checks the pickMedia bridge call end to end with the media library's picker and preview screens.
 * The page asks for one image with a named JS callback, the picker opens for a result, and a photo
 * is ticked and sent. The web screen then uploads it with a PUT to the server and calls the
 * callback with a JSON array holding each file's local and remote path. Other tests check that the
 * preview survives being recreated but closes when restored without its lists. They also check
 * that a photo deleted after picking still closes the loading dialog, and that a 4 GB video keeps
 * its full size in the album loader.
 */
package com.welrinix.teacher.ui.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrinix.lib.media.ViewIds;
import com.welrinix.lib.media.album.MediaAlbum;
import com.welrinix.lib.media.album.MediaLoader;
import com.welrinix.lib.media.pick.ui.MediaPickerActivity;
import com.welrinix.lib.media.pick.ui.MediaPreviewActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.js.JsWebView;
import com.welrinix.vanthinkteacher.v2.js.NativeJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import stubs.server.StubServer;

/**
 * A page's pickMedia call: the album opens, the picked photo goes up through the OSS client to the stand-in, and the
 * page's callback gets the remote path, where the stand-in gives the photo's bytes back.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPickMediaTest {

    @Test
    public void pickedPhotoIsUploadedAndItsUrlGoesBackToThePage() throws Exception {
        // The stub server's base URL is where uploads land and the remote path must point.
        StubServer server = AccountJobs.signIn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front; the picker reads the device album.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // Puts one photo in the device album for the picker to list.
        AccountJobs.albumPhoto("page.jpg", 30, 20, 9L);

        // Routes to the photo page and returns the started web screen.
        WebActivity web = AccountJobs.route("https://h5.app.example/t/homework/photo", WebActivity.class);
        AccountJobs.idle();
        JsWebView page = (JsWebView) ((ViewGroup) web.findViewById(R.id.web_lyt)).getChildAt(0);
        ShadowWebView shadow = shadowOf(page);
        NativeJsBridge bridge = (NativeJsBridge) shadow.getJavascriptInterface("__android__");
        // The callback field names the JS function the result is later passed to; the pick block
        // limits the picker to one image.
        bridge.callNative("{\"action\":\"pickMedia\",\"callback\":\"onPicked\",\"data\":{\"pick\":{\"type\":\"image\",\"count\":1}}}");
        AccountJobs.idle();

        // The picker is started for a result, so it is read from the started-for-result list, not
        // the plain started one.
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(MediaPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, pick.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.media_list);
        // The album loads off the main thread, so the grid is empty until the wait sees a child.
        AccountJobs.await("the album's photo", () -> grid.getChildCount() > 0);
        // The folder list opens closed; touching the folder's name opens it, and back closes it before leaving.
        View folders = picker.findViewById(R.id.album_list);
        // The folder list starts hidden; showing it and backing out must not close the picker,
        // only the list.
        assertEquals(View.GONE, folders.getVisibility());
        AccountJobs.touch(picker, ((TextView) picker.findViewById(R.id.album_name)).getText().toString());
        assertEquals(View.VISIBLE, folders.getVisibility());
        picker.onBackPressed();
        AccountJobs.idle();
        assertEquals(View.GONE, folders.getVisibility());
        assertFalse(picker.isFinishing());
        // The tick box's colour before ticking is the baseline; the tick is checked by the colour
        // changing, not by a fixed value.
        int unticked = tickColour(grid);
        grid.getChildAt(0).findViewById(ViewIds.iv_select).performClick();
        AccountJobs.idle();
        assertNotEquals(unticked, tickColour(grid));
        // 预览 shows the ticked photo in its strip.
        AccountJobs.touch(picker, picker.getString(R.string.media_picker_preview) + "(1)");
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, AccountJobs.nextStarted(picker)).setup().get();
        AccountJobs.idle();
        View strip = ((RecyclerView) preview.findViewById(R.id.select_rv)).getChildAt(0);
        // A non-zero size shows the strip item was laid out with its image.
        assertTrue(strip.getWidth() > 0 && strip.getHeight() > 0);
        picker.findViewById(R.id.send).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver results between activities, so the picker's result code and
        // data are handed to the web screen by hand.
        shadowOf(web).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Upload and callback run asynchronously; the wait ends once any JavaScript has been
        // evaluated on the page.
        AccountJobs.await("the page's callback", () -> shadow.getLastEvaluatedJavascript() != null);
        String js = shadow.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onPicked(\""));
        // The callback argument is a quoted JSON string holding a JSON array, so it is parsed
        // twice: e.g. onPicked("[{...}]") loses its name prefix and closing bracket, the first
        // parse yields the string [{...}], and the second yields the array.
        JsonArray sent = JsonParser.parseString(
                JsonParser.parseString(js.substring("onPicked(".length(), js.length() - 1)).getAsString()).getAsJsonArray();
        JsonObject media = sent.get(0).getAsJsonObject();
        String remote = media.get("remote_path").getAsString();
        // The remote path must sit on the server under the welrinix/android prefix.
        assertTrue(remote, remote.startsWith(server.baseUrl() + "welrinix/android"));
        // The server records the upload as a PUT to the same path, without the base URL.
        assertTrue(server.requests().contains("PUT " + remote.substring(server.baseUrl().length())));
        // Downloading the remote path must return exactly the bytes of the local file the callback
        // names.
        try (InputStream in = new URL(remote).openStream()) {
            assertArrayEquals(media.get("local_path").getAsString(), Files.readAllBytes(new File(media.get("local_path").getAsString()).toPath()), in.readAllBytes());
        }
    }

    /**
     * Checks that the preview keeps its photos across recreation, and that a restored preview
     * without them closes itself.
     */
    @Test
    public void turnedPreviewKeepsItsPhotosAndARestoredOneCloses() throws Exception {
        AccountJobs.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        AccountJobs.albumPhoto("turn.jpg", 30, 20, 9L);
        MediaPickerActivity picker = pickerWithThePhotoTicked(AccountJobs.route("https://h5.app.example/t/homework/photo", WebActivity.class));
        AccountJobs.touch(picker, picker.getString(R.string.media_picker_preview) + "(1)");
        Intent open = AccountJobs.nextStarted(picker);
        ActivityController<MediaPreviewActivity> preview = Robolectric.buildActivity(MediaPreviewActivity.class, open).setup();
        AccountJobs.idle();
        // Turning the phone builds the screen again from the same lists.
        preview.recreate();
        AccountJobs.idle();
        // The counter reads position over total, so 1/1 means the single ticked photo is still
        // there.
        assertEquals("1/1", ((TextView) preview.get().findViewById(R.id.num)).getText().toString());
        preview.get().findViewById(R.id.back).performClick();
        preview.pause().stop().destroy();
        // Brought back after the process was ended, the lists are gone: the screen closes.
        MediaPreviewActivity restored = Robolectric.buildActivity(MediaPreviewActivity.class, open).setup(new Bundle()).get();
        assertTrue(restored.isFinishing());
    }

    /**
     * Checks that a picked photo that disappears before compression still closes the loading
     * dialog.
     */
    @Test
    public void pickedPhotoGoneBeforeItIsReadClosesTheLoading() throws Exception {
        AccountJobs.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        File photo = AccountJobs.albumPhoto("gone.jpg", 30, 20, 9L);
        WebActivity web = AccountJobs.route("https://h5.app.example/t/homework/photo", WebActivity.class);
        MediaPickerActivity picker = pickerWithThePhotoTicked(web);
        picker.findViewById(R.id.send).performClick();
        // Removed from the device after it was picked, the photo cannot be read for compressing.
        assertTrue(photo.delete());
        shadowOf(web).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The loading dialog is the newest dialog once the result is received; the message shows
        // what was found if it is another type.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(loading), loading instanceof com.welrinix.lib.media.dialog.LoadingDialog);
        AccountJobs.await("the loading to close", () -> !loading.isShowing());
    }

    /**
     * Checks that the album loader keeps a 4 GB video's size intact.
     */
    @Test
    public void albumVideoOfFourGigabytesIsListedWithItsSize() throws Exception {
        // Registers the provider under the media authority so the loader's query reaches it.
        Robolectric.setupContentProvider(BigVideo.class, "media");
        AtomicReference<ArrayList<MediaAlbum>> albums = new AtomicReference<>();
        // The loader hands its albums to the callback asynchronously, so the reference is polled
        // until set.
        MediaLoader.load(RuntimeEnvironment.getApplication(), "video", albums::set);
        AccountJobs.await("the album", () -> albums.get() != null);
        // 4L << 30 is 4294967296, above Integer.MAX_VALUE, so this only passes if the size reaches
        // getFileLength without being cut to an int.
        assertEquals(4L << 30, albums.get().get(0).items.get(0).getFileLength());
    }

    /** The device's media store, holding one video of 4 GB. */
    public static class BigVideo extends ContentProvider {
        /**
         * Returns true so the provider counts as started.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Answers any query with one fixed row whatever the selection or sort.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The cursor's columns are the loader's own projection, so the row values below must
            // match its order and count; MatrixCursor rejects a row of the wrong length.
            MatrixCursor videos = new MatrixCursor(p);
            // Nine values in projection order, with the size given as the long 4L << 30.
            videos.addRow(new Object[]{"/sdcard/DCIM/big.mp4", "big.mp4", 1700000000L, 60000L, 11L, "video/mp4", 4L << 30, 1920, 1080});
            return videos;
        }
        /**
         * Every address reports the video type.
         */
        @Override public String getType(Uri uri) { return "video/mp4"; }
        /**
         * Writes are never expected here: insert returns null and delete and update report no rows
         * changed.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Has the photo page ask for one image, and ticks the album's photo in the picker that opens. */
    private static MediaPickerActivity pickerWithThePhotoTicked(WebActivity web) throws Exception {
        AccountJobs.idle();
        JsWebView page = (JsWebView) ((ViewGroup) web.findViewById(R.id.web_lyt)).getChildAt(0);
        ((NativeJsBridge) shadowOf(page).getJavascriptInterface("__android__"))
                .callNative("{\"action\":\"pickMedia\",\"callback\":\"onPicked\",\"data\":{\"pick\":{\"type\":\"image\",\"count\":1}}}");
        AccountJobs.idle();
        // Builds the picker from the intent the web screen started for a result, so its result
        // matches what the web screen expects.
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, shadowOf(web).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.media_list);
        AccountJobs.await("the album's photo", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(ViewIds.iv_select).performClick();
        AccountJobs.idle();
        return picker;
    }

    /** The colour the grid's first tick box shows. */
    private static int tickColour(RecyclerView grid) {
        // The tick box background is a state drawable; getCurrent picks the drawable for the
        // present state, and its colour list's default colour is compared across ticks.
        return ((GradientDrawable) grid.getChildAt(0).findViewById(ViewIds.iv_select).getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
