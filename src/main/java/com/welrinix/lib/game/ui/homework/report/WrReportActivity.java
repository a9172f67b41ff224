/*
 * Hosts the Wr homework report and turns the events posted by WrReportViewModel into UI. The
 * sentence list becomes a RecyclerView adapter bound to the view model, the play parameters start
 * HomeworkPlayActivity, and the award data opens a share-award dialog. On creation it reads the
 * homework id and record id from the intent, binds the view model, and requests the report; retry
 * repeats that request with the same ids.
 */
package com.welrinix.lib.game.ui.homework.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.game.WrModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.databinding.WrReportBinding;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.widget.dialog.BaseDialog;
import com.welrinix.lib.game.widget.dialog.ShareAwardDialogHelper;

import java.util.List;

public class WrReportActivity extends BaseHomeworkReportActivity<WrReportBinding> {

    private WrReportViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_wr_report;
    }

    private int getRecordId() {
        // Defaults to 0 when the extra is absent.
        return getIntent().getIntExtra("key_record_id", 0);
    }

    private String getHomeworkId() {
        return getIntent().getStringExtra("key_homework_id");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel(WrReportViewModel.class);
        getBinding().setViewModel(viewModel);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(this));

        getBinding().statusLayout.setOnRetryClickListener(view -> viewModel.requestReport(getHomeworkId(), getRecordId()));

        getBinding().replayButton.setOnClickListener(v -> setPlayType(ReportPlayType.REPLAY));

        viewModel.requestReport(getHomeworkId(), getRecordId());
    }

    @Override
    protected HomeworkItemBean getHomework() {
        return viewModel.getHomework();
    }

    @Override
    protected void startPlay() {
        viewModel.startPractice();
    }

    public static void start(Context context, String homeWorkId, int recordId) {
        Intent intent = new Intent(context, WrReportActivity.class);
        intent.putExtra("key_record_id", recordId);
        intent.putExtra("key_homework_id", homeWorkId);
        context.startActivity(intent);
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);

        String key = event.type;
        switch (key) {
            // This key is shared with the oral report; here the list carries WrModel rows, and
            // each row binding gets the view model so the row can reach it.
            case "oral_report_show_list":
                List<WrModel> wrModels = event.getList(WrModel.class);

                getBinding().recyclerView.setAdapter(BindingRecyclerAdapter.create(wrModels, R.layout.game_item_wr_result,
                        new BindingRecyclerAdapter.BindingCallback() {
                            @Override
                            public void onBind(ViewDataBinding binding) {
                                binding.setVariable(BR.viewModel, viewModel);
                            }
                        }));

                break;

            case "oral_report_show_oral_play":
                // The parameter's last field, true when every sentence was checked, is passed on
                // as the cache deletion flag.
                HomeworkPlayParameter parameter = (HomeworkPlayParameter) event.data;
                HomeworkPlayActivity.start(this, parameter.testBankId,
                        getHomeworkId(), parameter.gameId, parameter.recordId, parameter.deleteHomeWorkCache, null);
                break;

            case "show_coin_dialog":
                // The helper may return null, and then no dialog is shown.
                BaseDialog dialog = ShareAwardDialogHelper.create(this, (ShareAwardBean) event.data);
                if (dialog != null) {
                    dialog.show();
                }
                break;
        }

    }

}
