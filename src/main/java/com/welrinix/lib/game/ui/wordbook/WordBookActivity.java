/*
 * Hosts a word book practice session whose exercise fragments and dialogs are driven by events
 * from WordBookViewModel. onCreate loads the word book, and each "wordbook_play_show_exercise"
 * event swaps the given fragment into the status content view. Back presses and the toolbar home
 * button both go to the view model's requestExit rather than finishing directly. The confirmation
 * dialog shown on "wordbook_play_show_back_dialog" calls saveAndExit when confirmed, and a report
 * event opens WordBookReportActivity.
 */
package com.welrinix.lib.game.ui.wordbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.WordBookToolbarBindingBase;
import com.welrinix.lib.game.util.GameActionHelper;

public class WordBookActivity extends DataBindingActivity<WordBookToolbarBindingBase> {
    /**
     * Created in onCreate; back handling and the dialog callback both depend on it.
     */
    private WordBookViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WordBookActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_wordbook;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity by itself; what happens next is
        // left to the view model.
        viewModel.requestExit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Removing the support library's saved fragment state before super.onCreate stops the
        // fragment manager from recreating old fragments. After recreation the screen is rebuilt
        // only through loadWordBook.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);

        viewModel = createViewModel(WordBookViewModel.class);
        getBinding().setViewModel(viewModel);

        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadWordBook();
            }
        });
        viewModel.loadWordBook();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes the toolbar up arrow into the same requestExit path as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Built on first use and then reused, so repeated back requests show the same dialog instead
     * of stacking new ones.
     */
    private MaterialDialog dialog;

    public void showExitDialog() {
        if (dialog == null) {

            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("退出后将保存现有进度,继续当前练习");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    viewModel.saveAndExit();
                }
            });
            dialog = builder.build();
        }
        dialog.show();
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            case "wordbook_play_show_exercise":
                // Each new exercise replaces the previous fragment; commitAllowingStateLoss lets
                // the swap go ahead even when the event arrives after state was saved.
                getSupportFragmentManager().beginTransaction().replace(GameViewIds.status_content_view, (Fragment) event.data).commitAllowingStateLoss();
                break;
            case "wordbook_play_show_wordbook_hint":
                GameActionHelper.performAction(this, "action_wordbook_hint");
                break;
            case "wordbook_action_modify_grade":
                GameActionHelper.performAction(this, "action_modify_grade");
                break;
            case "wordbook_play_show_back_dialog":
                showExitDialog();
                break;
            case "wordbook_play_show_report":
                WordBookReportActivity.start(this);
                break;
        }
    }
}
