/*
 * Shows the result screen for a spoken-sentence practice. On creation it asks its view model to
 * load the cached exercises and submit the report for the homework id and record id carried in the
 * launch intent. It then reacts to events the view model posts. "oral_report_show_list" fills the
 * list with one row per sentence, and every row is bound to the same view model.
 * "oral_report_show_oral_play" opens the play screen with the chosen practice parameters, and
 * "yy_show_coin_dialog" shows the award dialog. The again button sets the REPLAY play type on the
 * base class, and startPlay hands the checked sentences to the view model.
 */
package com.welrinix.lib.game.ui.homework.report.yy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.databinding.BaseOralReportBinding;
import com.welrinix.lib.game.databinding.OralResultItemBinding;
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.report.BaseHomeworkReportActivity;
import com.welrinix.lib.game.widget.dialog.BaseDialog;
import com.welrinix.lib.game.widget.dialog.ShareAwardDialogHelper;

import java.util.List;

public class YYOralReportActivity extends BaseHomeworkReportActivity<BaseOralReportBinding> {

    private YYOralReportViewModel viewModel;

    /**
     * Falls back to 0 when the intent carries no record id.
     */
    private int getRecordId() {
        return getIntent().getIntExtra("key_record_id", 0);
    }

    private String getHomeworkId() {
        // Returns null when the activity was started without a homework id.
        return getIntent().getStringExtra("key_homework_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yy_game_activity_oral_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before the binding, the retry listener and the first
        // loadReport below use it.
        viewModel = createViewModel(YYOralReportViewModel.class);
        getBinding().setViewModel(viewModel);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(this));

        // A retry repeats the load with the same intent ids. Once a report has been stored,
        // loadReport re-reads only the cached exercise list and does not submit again.
        getBinding().statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadReport(getHomeworkId(), getRecordId());
            }
        });

        getBinding().again.setOnClickListener(view -> {
            setPlayType(ReportPlayType.REPLAY);
        });

        viewModel.loadReport(getHomeworkId(), getRecordId());
    }

    @Override
    protected HomeworkItemBean getHomework() {
        // Builds a minimal homework item that holds only the test bank id. That id comes from the
        // cached exercise list, which is set only after loadReport has run.
        HomeworkItemBean bean = new HomeworkItemBean();
        bean.testbank = new TestbankBean();
        bean.testbank.id = viewModel.getExerciseList().getTestbank().getId();
        return bean;
    }

    @Override
    protected void startPlay() {
        // The view model turns the checked sentences into a play event and then finishes this
        // page.
        viewModel.submitSelected();
    }

    /**
     * Entry point for opening the report. The extra keys must match the ones read by getRecordId
     * and getHomeworkId.
     */
    public static void start(Context context, String homeworkId, int recordId) {
        Intent intent = new Intent(context, YYOralReportActivity.class);
        intent.putExtra("key_record_id", recordId);
        intent.putExtra("key_homework_id", homeworkId);
        context.startActivity(intent);
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        // The base class handles the event first, then the report-specific types below.
        super.handleEvent(event);
        switch (event.type) {
            case "oral_report_show_list":
                List<YYOralModel> list = event.getList(YYOralModel.class);
                // Each list event replaces the adapter, so a new report rebuilds every row.
                getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<YYOralModel, OralResultItemBinding>(list) {
                    @Override
                    protected int getItemLayoutId() {
                        return R.layout.yy_game_item_oral_result;
                    }

                    @Override
                    protected void bindItem(OralResultItemBinding binding) {
                        binding.setViewModel(viewModel);
                    }
                });
                break;
            case "oral_report_show_oral_play":
                HomeworkPlayParameter homeworkPlayParameter = (HomeworkPlayParameter) event.data;
                // Forwards the intent's homework id together with the parameters chosen by
                // submitSelected; the last argument is passed as null.
                YYHomeworkPlayActivity.start(this, getHomeworkId(), homeworkPlayParameter.testBankId, homeworkPlayParameter.gameId, homeworkPlayParameter.recordId, homeworkPlayParameter.deleteHomeWorkCache, null);
                break;

            case "yy_show_coin_dialog":
                // The helper may return null, so the dialog is shown only when one is created.
                BaseDialog awardDialog = ShareAwardDialogHelper.create(this, (ShareAwardBean) event.data);
                if (awardDialog != null) {
                    awardDialog.show();
                }
                break;
        }
    }


}
