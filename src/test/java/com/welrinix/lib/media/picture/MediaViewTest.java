/*
 * Covers two viewers. A mediaBrowser action sent through NativeJsBridge starts PhotoListActivity,
 * which is then built from that intent; its counter text is checked as the pager moves, and a tap
 * on its top bar finishes it. ExoPlayerActivity.start launches the player, and findPlayer locates
 * its PlayerView by a depth-first walk of the decor view.
 */
package com.welrinix.lib.media.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.media.video.play.ExoPlayerActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.js.NativeJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Viewing photos (the page script's mediaBrowser call) and playing a video full screen. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewTest {

    @Test
    public void pageScriptOpensThePhotoListAtTheGivenPhoto() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // position is a zero-based index into the two-item list, so position 1 opens the second
        // photo.
        new NativeJsBridge(page).callNative("{\"action\":\"mediaBrowser\",\"data\":{\"position\":1,\"list\":["
                + "{\"local_path\":\"/sdcard/a.jpg\",\"mime_type\":\"image/jpeg\"},"
                + "{\"local_path\":\"/sdcard/b.jpg\",\"mime_type\":\"image/jpeg\"}]}}");
        // This action starts a plain activity, not one for a result.
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoListActivity.class.getName(), open.getComponent().getClassName());

        PhotoListActivity photos = Robolectric.buildActivity(PhotoListActivity.class, open).setup().get();
        // Idling runs the posted layout work, so the pager and counter are set before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The counter shows index plus one over the list size: index 1 of 2 reads "2/2".
        assertEquals("2/2", ((TextView) photos.findViewById(R.id.num)).getText().toString());
        ((ViewPager) photos.findViewById(R.id.vp)).setCurrentItem(0);
        // After the pager turns to index 0, the counter reads 0+1 over 2, "1/2".
        assertEquals("1/2", ((TextView) photos.findViewById(R.id.num)).getText().toString());
        photos.findViewById(R.id.top_bar).performClick();
        assertTrue(photos.isFinishing());
    }

    @Test
    public void videoPlaysInThePlayerScreen() {
        FragmentActivity preview = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExoPlayerActivity.start(preview, "/sdcard/lesson.mp4");
        Intent open = shadowOf(preview).getNextStartedActivity();
        ExoPlayerActivity player = Robolectric.buildActivity(ExoPlayerActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The PlayerView is looked up by type, not by id.
        PlayerView view = findPlayer(player.getWindow().getDecorView());
        assertNotNull(view.getPlayer());
        // getPlayWhenReady being true means the screen asked for playback to start without a tap.
        assertTrue(view.getPlayer().getPlayWhenReady());
    }

    /**
     * Depth-first in child index order; returns the first PlayerView at or under v, or null when
     * there is none.
     */
    private static PlayerView findPlayer(android.view.View v) {
        if (v instanceof PlayerView) return (PlayerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                PlayerView p = findPlayer(g.getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
