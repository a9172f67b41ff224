/*
 * Hosts a word-book test. Launched with key_num and key_type extras, it has
 * WordbookTestPlayViewModel load the test, and it swaps each exercise fragment into R.id.container
 * when the view model posts "wordbook_test_play_next". On "wordbook_test_to_report" it builds the
 * score from the view model, opens WordbookTestReportActivity and finishes. Back presses and the
 * toolbar home button open a confirmation dialog instead of leaving directly.
 */
package com.welrinix.lib.game.ui.wordbook.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.wordbook.WordbookSaveScoreBean;

public class WordbookTestPlayActivity<VDB extends ViewDataBinding> extends DataBindingActivity<VDB> {

    public static void start(Context context, String keyNum, String keyType) {
        Intent intent = new Intent(context, WordbookTestPlayActivity.class);
        intent.putExtra("key_num", keyNum);
        intent.putExtra("key_type", keyType);
        context.startActivity(intent);
    }

    private MaterialDialog exitDialog;

    /**
     * The dialog is built once and reused; it cannot be dismissed by touching outside it, and only
     * the positive button finishes the activity.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("退出后将不保存做题记录,确定继续退出吗");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive((dialog, which) -> finish());
            exitDialog = builder.build();
        }
        exitDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_wordbook_test_item;
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved fragment state before super.onCreate keeps old exercise fragments
            // from being recreated; the loadTest call below starts the test again and posts a
            // fresh fragment.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The view model is bound before loading so the status and progress views observe it from
        // the start.
        getBinding().setVariable(BR.viewModel, getViewModel());
        // Retry repeats the same load with the same extras.
        statusLayout.setOnRetryClickListener(v -> getViewModel().loadTest(getKeyNum(), getKeyType()));
        getViewModel().loadTest(getKeyNum(), getKeyType());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected WordbookTestPlayViewModel getViewModel() {
        return createViewModel(WordbookTestPlayViewModel.class);
    }

    protected String getKeyNum() {
        return getIntent().getStringExtra("key_num");
    }

    protected String getKeyType() {
        return getIntent().getStringExtra("key_type");
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);

        switch (event.type) {
            case "wordbook_test_play_next":
                // commitAllowingStateLoss lets the swap go through even when the event arrives
                // after the activity state was saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, getViewModel().createFragment())
                        .commitAllowingStateLoss();
                break;
            case "wordbook_test_to_report":
                showReport(getViewModel().buildSaveScore());
                break;
        }
    }

    protected void showReport(WordbookSaveScoreBean bean) {
        WordbookTestReportActivity.start(this, bean);
        // Finishing here means back from the report does not return to a completed test.
        finish();
    }
}
