/*
 * Hosts the pl homework play screen with its own layout and PlPlayViewModel, shown full screen and
 * outside any display cutout; when play ends it opens PlReportActivity and closes.
 */
package com.welrinix.lib.game.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.utils.ScreenUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.PlPlayBindingBase;
import com.welrinix.lib.game.ui.homework.report.PlReportActivity;

public class PlPlayActivity extends HomeworkPlayActivity<PlPlayBindingBase> {
    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_homework_pl_item;
    }

    /**
     * Passes only the test bank and homework ids; there is no record id or cache flag.
     */
    public static void start(Context context, String testBankId, String homeworkId) {
        Intent intent = new Intent(context, PlPlayActivity.class);
        intent.putExtra("key_testbank_id", testBankId);
        intent.putExtra("key_homework_id", homeworkId);
        context.startActivity(intent);
    }

    @Override
    protected PlPlayViewModel getViewModel() {
        return createViewModel(PlPlayViewModel.class);
    }

    @Override
    protected void openReport() {
        PlReportActivity.start(this, getHomeworkId());
        PlPlayActivity.this.finish();
    }

    @Override
    public void onBackPressed() {
        // While the screen is locked, back only unlocks it and the activity stays.
        if (ScreenUtils.isLocked(this)) {
            ScreenUtils.unlock(this);
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Window flags are set before super.onCreate runs; content is laid out behind the status
        // bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Cutout mode exists from API 28, so only there is content kept out of the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        }
        super.onCreate(savedInstanceState);
    }

}
