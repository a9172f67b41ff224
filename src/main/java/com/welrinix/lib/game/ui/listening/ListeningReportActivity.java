/*
 * Shows the result of a listening run. The view model saves and loads the report from the homework
 * JSON in the "result" extra, and a retry parses that same extra again. A rank entry appears only
 * when that action is enabled. View-model events open the detail page or start listening again
 * with the report's record.
 */
package com.welrinix.lib.game.ui.listening;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.databinding.ListeningReportBinding;
import com.welrinix.lib.game.util.GameActionHelper;

public class ListeningReportActivity extends DataBindingActivity<ListeningReportBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_listening_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ListeningReportViewModel viewModel = createViewModel(ListeningReportViewModel.class);
        getBinding().setViewModel(viewModel);

        // Loading starts straight away, and the retry button repeats the same call with the same
        // JSON.
        viewModel.loadReport(getResultJson());

        statusLayout.setOnRetryClickListener(v -> viewModel.loadReport(getResultJson()));
    }

    private String getResultJson() {
        return getIntent().getStringExtra("result");
    }

    private boolean hasRankAction() {
        return GameActionHelper.isActionEnabled("action_listening_rank");
    }

    private void openRank() {
        GameActionHelper.performAction(this, "action_listening_rank");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.game_menu_rank, menu);
        // Returning false hides the inflated menu, so the rank item appears only when the action
        // is enabled.
        return hasRankAction();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The rank tap still goes on to super, as every other item does.
        if (item.getItemId() == R.id.rank){
            openRank();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            case "listening_report_show_detail":
                ListeningDetailActivity.start(this, (HomeworkItemBean) event.data);
                break;
            case "listening_report_start_listening":
                // Both extras come from ListeningReportViewModel.startListening. The recordId cast
                // unboxes it, so that extra has to be present.
                DailyListeningActivity.launchWithRecord(this, (String) event.getExtra("testBankId"), (Integer) event.getExtra("recordId"));
                break;
        }
    }
}
