/*
 * Robolectric tests of the avatar flow started from the profile tab's head view. Tapping the view
 * opens a choice dialog. Its option leads to MediaPickerActivity, whose result starts
 * CropMediaActivity, whose result makes home upload the cropped image. Each activity started for
 * result is built separately from its captured Intent, and its result code and data are passed
 * back with receiveResult. Some of the work runs off the main thread, so the idle helper both
 * advances the main looper and sleeps, and every wait is a loop with a fixed cap. The second test
 * checks that a photo in a folder named like the root album appears in the grid only once.
 */
package com.welrinix.teacher.ui.home.homeprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import app.account.AccountStore;

import com.welrinix.lib.media.pick.ui.MediaPickerActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.lib.media.service.media.CropMediaActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.StubServer;

/** Profile avatar, from home's profile tab: pick a photo from the album, crop it square, upload it; the stand-in keeps it and the head URL points at it. */
@RunWith(RobolectricTestRunner.class)
public class AvatarPickTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void pickedPhotoBecomesTheAvatar() throws Exception {
        StubServer server = AccountJobs.signIn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The head URL before the change, so that the new one can be told apart.
        String before = AccountStore.getAccount2().headUrl;
        // Storage permissions are granted up front so that the picker can read the album photo
        // without asking.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

        AccountJobs.albumPhoto("album.jpg", 40, 30, 7L);

        HomeProfileFragment profile = AccountJobs.profileTab();
        FragmentActivity home = profile.requireActivity();
        AccountJobs.touch(home, profile.requireView().findViewById(R.id.head_view));
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(AccountJobs.texts(dialog.getWindow().getDecorView()).contains("更换头像"));
        // Adapter position 1 is the option that leads to the album picker, as the next started
        // activity shows.
        dialog.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaPickerActivity.class.getName(), pick.getComponent().getClassName());
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(R.id.media_list);
        // The test polls up to 100 times, about 70 ms each, until the grid has a child.
        for (int i = 0; i < 100 && grid.getChildCount() == 0; i++) {
            idle();
        }
        // The first tile is selected and then sent, which finishes the picker with a result.
        grid.getChildAt(0).findViewById(com.welrinix.lib.media.ViewIds.iv_select).performClick();
        picker.findViewById(R.id.send).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and data are handed to home as the answer to its pick request.
        shadowOf(home).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CropMediaActivity.class.getName(), crop.getComponent().getClassName());
        CropMediaActivity cropper = Robolectric.buildActivity(CropMediaActivity.class, crop).setup().get();
        idle();
        cropper.findViewById(com.welrinix.lib.media.ViewIds.next).performClick();
        // Cropping finishes asynchronously, so the test waits until the cropper is finishing.
        for (int i = 0; i < 100 && !cropper.isFinishing(); i++) {
            idle();
        }
        // The 40x30 photo cut 1:1 comes back square, not at the photo's own size.
        com.welrinix.lib.media.service.media.MediaModel cropped = CropMediaActivity.Companion.parseResult(shadowOf(cropper).getResultIntent()).get(0);
        // The message shows width x height; a square needs a positive width equal to its height.
        assertTrue(cropped.getWidth() + "x" + cropped.getHeight(), cropped.getWidth() > 0 && cropped.getWidth() == cropped.getHeight());
        shadowOf(home).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        String head = null;
        // head stays null while the stored value is missing, JSON null or still the old URL, so
        // the loop ends only on a new URL or after 200 rounds.
        for (int i = 0; i < 200 && head == null; i++) {
            idle();
            JsonElement stored = server.store().find("teachers", "phone", "13800000001").getAsJsonObject("account").get("head_url");
            head = stored == null || stored.isJsonNull() || stored.getAsString().equals(before) ? null : stored.getAsString();
        }
        assertNotNull(head);
        // One more idle lets the account update reach AccountStore before it is compared.
        idle();
        assertEquals(head, AccountStore.getAccount2().headUrl);
        // The new head URL is the stand-in's, where the uploaded photo is read back.
        assertTrue(head, head.startsWith(server.baseUrl()));
        // decodeStream returns null for bytes that are not an image, so this proves the served
        // file is a picture.
        try (java.io.InputStream in = new java.net.URL(head).openStream()) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void photoInAFolderNamedLikeTheRootAlbumIsListedOnce() throws Exception {
        AccountJobs.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // The folder is created first so that the photo can be written inside it.
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "图片").mkdirs();
        AccountJobs.albumPhoto("图片/album.jpg", 40, 30, 7L);

        HomeProfileFragment profile = AccountJobs.profileTab();
        FragmentActivity home = profile.requireActivity();
        AccountJobs.touch(home, profile.requireView().findViewById(R.id.head_view));
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(R.id.media_list);
        for (int i = 0; i < 100 && grid.getChildCount() == 0; i++) {
            idle();
        }
        // One item means the folder's photo is listed once, not once for the folder and again for
        // the root album.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /**
     * idleFor moves the paused main looper's clock on by 50 ms and runs any tasks due; the sleep
     * gives background threads time to post their results.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}
