/*
 * Shows the report screen for a different game type using YYWrReportViewModel. It binds the view
 * model to the layout and sets up a vertical result list with spacing. It reacts to the same event
 * names the oral report uses: "oral_report_show_list" builds one row per YYWrModel with every row
 * bound to the view model, "oral_report_show_oral_play" opens the play screen and
 * "yy_show_coin_dialog" shows the award dialog. The again button sets the REPLAY play type on the
 * base class, and startPlay hands control to the view model's startPractice.
 */
package com.welrinix.lib.game.ui.homework.report.yy;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
import com.welrinix.lib.game.databinding.BaseYyWrReportBinding;
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.report.BaseHomeworkReportActivity;
import com.welrinix.lib.game.widget.dialog.BaseDialog;
import com.welrinix.lib.game.widget.dialog.ShareAwardDialogHelper;

import java.util.List;

public class YYWrReportActivity extends BaseHomeworkReportActivity<BaseYyWrReportBinding> {

    private YYWrReportViewModel viewModel;

    /**
     * Returns null when no homework id was put in the intent.
     */
    private String getHomeworkId() {
        return getIntent().getStringExtra("key_homework_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yy_game_activity_wr_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = createViewModel(YYWrReportViewModel.class);
        getBinding().setReportViewModel(viewModel);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(this));

        // Replay is routed through the base class play type, as in the oral report.
        getBinding().again.setOnClickListener(view -> {
            setPlayType(ReportPlayType.REPLAY);
        });
    }

    @Override
    protected HomeworkItemBean getHomework() {
        HomeworkItemBean bean = new HomeworkItemBean();
        bean.testbank = new TestbankBean();
        // Reads the test bank id from the view model's exercise list, which must already be set
        // when the base class asks for the homework.
        bean.testbank.id = viewModel.getExerciseList().getTestbank().getId();
        return bean;
    }

    @Override
    protected void startPlay() {
        // Delegates the start of a new practice run to the view model.
        viewModel.startPractice();
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            case "oral_report_show_list":
                List<YYWrModel> words = event.getList(YYWrModel.class);
                // Uses the factory form of the adapter. The lambda sets BR.viewModel on each row
                // binding so every row shares this view model.
                getBinding().recyclerView.setAdapter(BindingRecyclerAdapter.create(words, R.layout.yy_game_item_wr_result,
                        binding -> binding.setVariable(BR.viewModel, viewModel)));
                break;
            case "oral_report_show_oral_play":
                HomeworkPlayParameter homeworkPlayParameter = (HomeworkPlayParameter) event.data;
                // The homework id comes from this activity's intent; the rest comes from the
                // posted parameters, and the last argument is null.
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
