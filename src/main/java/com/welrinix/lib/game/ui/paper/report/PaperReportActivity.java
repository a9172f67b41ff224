/*
 * Shows the overall paper report and a list of its sheets. The report comes from a JSON "paper"
 * extra when present; otherwise PaperReportViewModel fetches it by the "paper_id" extra. Either
 * way the view model posts "paper_report_show_list", and handleEvent fills the list and the report
 * view. Selecting a sheet goes through the view model's showItemReport, whose event opens
 * PaperItemReportActivity.
 */
package com.welrinix.lib.game.ui.paper.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.paper.PaperReportBean;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.databinding.GameActivityPaperReportBinding;

public class PaperReportActivity extends DataBindingActivity<GameActivityPaperReportBinding> {
    private PaperReportViewModel viewModel;

    private PaperReportBean getPaperReport() {
        String json = getIntent().getStringExtra("paper");
        // An empty or missing extra yields null, which makes the view model fetch from the network
        // instead.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, PaperReportBean.class);
    }

    private int getPaperId() {
        // Defaults to 0 when absent, and it is used only when no report JSON is supplied.
        return getIntent().getIntExtra("paper_id", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_paper_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel(PaperReportViewModel.class);

        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both getters re-read the intent on every retry, so retry repeats the same choice
                // between the local report and the remote one.
                viewModel.loadReport(getPaperId(), getPaperReport());
            }
        });
        viewModel.loadReport(getPaperId(), getPaperReport());
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            case "paper_report_show_list":
                final PaperReportBean report = (PaperReportBean) event.data;
                // The layout manager and adapter are set fresh on each event, so a second load
                // replaces the previous list.
                getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
                BindingRecyclerAdapter adapter = BindingRecyclerAdapter.create(
                        report.sheetList, R.layout.game_item_paper_detail, new BindingRecyclerAdapter.BindingCallback() {
                            @Override
                            public void onBind(ViewDataBinding binding) {
                                // Every row binding gets the shared view model as reportViewModel,
                                // which gives a row access to showItemReport.
                                binding.setVariable(BR.reportViewModel, viewModel);
                            }
                        });
                getBinding().recyclerView.setAdapter(adapter);
                getBinding().reportView.setReport(report);
                break;
            // Posted by PaperReportViewModel.showItemReport; the cast requires a PaperSheetBean
            // payload.
            case "paper_report_show_item_report":
                PaperItemReportActivity.start(this, (PaperSheetBean) event.data);
                break;
        }
    }
}
