/*
 * Shows the result of a word book session. On create it submits the cached answers through
 * WordBookReportViewModel, and the retry button submits again. The rank view runs an action and
 * the back button closes the page. The "wordbook_report_start_wordbook" event, posted by the view
 * model's startWordBook just before it finishes the page, starts a new WordBookActivity.
 */
package com.welrinix.lib.game.ui.wordbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.BaseWordBookReportBinding;
import com.welrinix.lib.game.util.GameActionHelper;
import com.welrinix.lib.game.util.ViewUtilsKt;

public class WordBookReportActivity extends DataBindingActivity<BaseWordBookReportBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WordBookReportActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_wordbook_report2;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtilsKt.setLightStatusBar(this, true);

        final WordBookReportViewModel viewModel = createViewModel(WordBookReportViewModel.class);
        getBinding().setViewModel(viewModel);

        // Retry reruns the whole submit, which includes re-reading the cached exercise set.
        statusLayout.setOnRetryClickListener(v -> viewModel.submitResult());
        viewModel.submitResult();

        getBinding().rankView.setOnClickListener(v -> GameActionHelper.performAction(this, "action_wordbook_rank"));
        getBinding().backButton.setOnClickListener(v -> finish());
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        if (TextUtils.equals(event.type, "wordbook_report_start_wordbook")) {
            WordBookActivity.start(this);
        }
    }
}
