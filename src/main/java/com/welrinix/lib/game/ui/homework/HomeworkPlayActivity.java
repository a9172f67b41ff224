/*
 * Plays a homework, one exercise fragment at a time, in a container view. The static start method
 * routes some game ids to dedicated activities and opens this activity for the rest. After the
 * view model loads the homework, it posts events: next replaces the fragment in the container, and
 * report opens the report activity and closes this one. A shared spoken-grade value on WrFragment
 * is written into the saved state and restored on recreation.
 */
package com.welrinix.lib.game.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameActionCallback;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.ui.game.play.wr.WrFragment;
import com.welrinix.lib.game.ui.homework.play.wk.WkPlayActivity;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportActivity;

public class HomeworkPlayActivity<VDB extends ViewDataBinding> extends DataBindingActivity<VDB> {

    /**
     * These static values are shared by every instance. orientation is set back to horizontal on
     * create and destroy, and spokenGrade is cleared on create.
     */
    public static String orientation = "horizontal";
    public static String spokenGrade = "";
    public static String currentTag = "";
    private MaterialDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_homework_item;
    }

    private boolean needDeleteCache() {
        // Defaults to true when the extra is absent.
        return getIntent().getBooleanExtra("key_need_delete_cache", true);
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation here, because leaving discards the attempt.
        showExitDialog();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragments are not restored from the saved state
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
            // Restores the value written in onSaveInstanceState, before super.onCreate recreates
            // anything.
            WrFragment.spokenGrade = savedInstanceState.getString("spokenGrade");
        }

        super.onCreate(savedInstanceState);
        // These statics are reset on every create, including a recreation after a configuration
        // change.
        orientation = "horizontal";
        spokenGrade = "";
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding type is generic, so the view model is set through the generated BR id rather
        // than a typed setter.
        getBinding().setVariable(BR.viewModel, getViewModel());

        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry repeats the first load with the same ids and cache flag.
                getViewModel().loadHomework(getTestbankId(), getHomeworkId(), needDeleteCache());
            }
        });
        getViewModel().loadHomework(getTestbankId(), getHomeworkId(), needDeleteCache());
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            // Dismissing here keeps a showing dialog from outliving its activity window.
            dialog.dismiss();
        }
        orientation = "horizontal";
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showExitDialog() {
        if (dialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("退出后将不保存做题记录,确定继续退出吗");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive((materialDialog, action) -> finish());
            dialog = builder.build();
        }
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated activity can restore WrFragment's static spoken grade in
        // onCreate.
        outState.putString("spokenGrade", WrFragment.spokenGrade);
    }

    protected HomeworkPlayViewModel getViewModel() {
        // Subclasses can override this to supply their own view model type, as the field-less
        // design leaves every access going through this method.
        return createViewModel(HomeworkPlayViewModel.class);
    }

    protected int getRecordId() {
        return getIntent().getIntExtra("key_record_id", 0);
    }

    protected String getHomeworkId() {
        return getIntent().getStringExtra("key_homework_id");
    }

    protected String getTestbankId() {
        return getIntent().getStringExtra("key_testbank_id");
    }

    protected void openReport() {
        HomeworkReportActivity.start(this, getHomeworkId(), getRecordId());
        // Finishing after launching the report means back from the report does not return to the
        // finished attempt.
        finish();
    }

    /**
     * Game id 16 goes to the flashcard screen, 23 to PlPlayActivity, 19, 20 and 24 to the oral
     * screen, 25 to WkPlayActivity and 26 to WrPlayActivity. For example, gameId 20 opens
     * OralPlayActivity with the record id, cache flag and callback. Only the oral and
     * WrPlayActivity routes receive the callback, and PlPlayActivity and WkPlayActivity get
     * neither the record id nor the cache flag.
     */
    public static void start(Context context, String testbankId, String homeworkId,
                             int gameId, int recordId, boolean needDeleteCache, GameActionCallback callback) {
        // Some games are played in their own activities
        if (gameId == 16) {
            FlashcardPlayActivity.start(context, testbankId, homeworkId, recordId);
            return;
        }

        if (gameId == 23) {
            PlPlayActivity.start(context, testbankId, homeworkId);
            return;
        }

        if (gameId == 19 || gameId == 20 || gameId == 24) {
            OralPlayActivity.start(context, testbankId, homeworkId, recordId, needDeleteCache, callback);
            return;
        }

        if (gameId == 25) {
            WkPlayActivity.start(context, testbankId, homeworkId);
            return;
        }

        if (gameId == 26) {
            WrPlayActivity.start(context, testbankId, homeworkId, recordId, needDeleteCache, callback);
            return;
        }

        Intent intent = new Intent(context, HomeworkPlayActivity.class);
        intent.putExtra("key_game_id", gameId);
        intent.putExtra("key_testbank_id", testbankId);
        intent.putExtra("key_record_id", recordId);
        intent.putExtra("key_homework_id", homeworkId);
        intent.putExtra("key_need_delete_cache", needDeleteCache);
        context.startActivity(intent);
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);

        switch (event.type) {
            case "homework_play_next":
                // The fragment is built again from the view model's current index rather than
                // taken from the event's data.
                getSupportFragmentManager().beginTransaction()
                        .replace(GameViewIds.container, getViewModel().createCurrentFragment())
                        .commitAllowingStateLoss();
                break;
            case "homework_to_report":
                openReport();
                break;
            default:
                break;
        }
    }
}
