/*
 * Homework screen version with its own layout, a full-screen window kept out of display cutouts,
 * and a back key that unlocks a locked screen before it lets the activity close.
 */
package com.welrinix.lib.game.ui.ai;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.utils.ScreenUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.AiHomeworkPlPlayBindingBase;

public class AiPlPlayActivity extends AiHomeworkPlayActivity<AiHomeworkPlPlayBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_ai_homework_pl_item;
    }

    @Override
    public void onBackPressed() {
        // While ScreenUtils reports the screen locked, back unlocks it and the activity stays
        // open.
        if (ScreenUtils.isLocked(this)) {
            ScreenUtils.unlock(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window flags are set before super.onCreate so they are in place before any base
        // setup runs.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The cutout mode field exists only from Android 9 (API 28) onward, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        }
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    protected AiPlPlayViewModel getViewModel() {
        return createViewModel(AiPlPlayViewModel.class);
    }
}
