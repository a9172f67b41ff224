/*
 * Hosts the Pl homework report. On creation it binds a PlReportViewModel, loads the report for the
 * homework id from the launching intent, and wires the retry and replay buttons. When the base
 * activity asks to play again, startPractice posts pl_report_show_play with the test bank id, and
 * this activity passes that id, with the same homework id, to PlPlayActivity.
 */
package com.welrinix.lib.game.ui.homework.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.databinding.BaseReportBinding;
import com.welrinix.lib.game.ui.homework.PlPlayActivity;

public class PlReportActivity extends BaseHomeworkReportActivity<BaseReportBinding> {
    private PlReportViewModel viewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_pl_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel(PlReportViewModel.class);
        getBinding().setViewModel(viewModel);

        // Retry repeats the same load, which in PlReportViewModel submits the report again.
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadReport(getHomeworkId());
            }
        });

        getBinding().replayButton.setOnClickListener(v -> setPlayType(ReportPlayType.REPLAY));

        viewModel.loadReport(getHomeworkId());
    }

    private String getHomeworkId() {
        // This is null when the activity was started without the extra that the start helper sets.
        return getIntent().getStringExtra("key_homework_id");
    }

    @Override
    protected HomeworkItemBean getHomework() {
        return viewModel.getHomework();
    }

    @Override
    protected void startPlay() {
        viewModel.startPractice();
    }

    public static void start(Context context, String homeWorkId) {
        Intent intent = new Intent(context, PlReportActivity.class);
        intent.putExtra("key_homework_id", homeWorkId);
        context.startActivity(intent);
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        String key = event.type;
        switch (key) {
            // Only this key is handled here; every event first goes through the base handler
            // above.
            case "pl_report_show_play":
                PlPlayActivity.start(this, event.getString(), getHomeworkId());
        }

    }
}
