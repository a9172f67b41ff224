package com.welrinix.lib.media.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

/**
 * Fullscreen playback: landscape is fullscreen, portrait is not, and the system bars follow the
 * player's controls.
 */
public class VideoFullscreenUtils {

    /**
     * Shows or hides the status and navigation bars; the layout stays under the status bar either
     * way.
     */
    public static void setSystemUiVisible(Activity activity, boolean visible) {
        View decorView = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (!visible) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Turns a portrait screen to landscape (fullscreen) and a landscape one back to portrait.
     */
    public static void toggleFullscreen(Activity activity) {
        boolean landscape = activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
