/*
 * Runs the wr homework play screen. start keeps the report router in a static field for
 * WrPlayViewModel.submitReport. getViewModel passes the record id as the view model's filter
 * switch. In student mode the end of play uploads through the view model; other modes open
 * WrReportActivity.
 */
package com.welrinix.lib.game.ui.homework;

import android.content.Context;
import android.content.Intent;

import com.welrinix.lib.game.GameActionCallback;
import com.welrinix.lib.game.databinding.HomeworkPlayBindingBase;
import com.welrinix.lib.game.ui.homework.report.WrReportActivity;

public class WrPlayActivity extends HomeworkPlayActivity<HomeworkPlayBindingBase> {

    /**
     * Shared by all instances; onDestroy resets them to 0.
     */
    public static int pendingRecordId = 0;
    public static int pendingCount = 0;
    public static int pendingIndex = 0;
    /**
     * Read by WrPlayViewModel.submitReport; each start replaces it.
     */
    public static GameActionCallback reportRouter;

    public static void start(Context context, String testBankId, String homeworkId, int recordId, boolean needDeleteProgress, GameActionCallback router) {
        Intent intent = new Intent(context, WrPlayActivity.class);
        intent.putExtra("key_testbank_id", testBankId);
        intent.putExtra("key_record_id", recordId);
        intent.putExtra("key_homework_id", homeworkId);
        intent.putExtra("key_need_delete_cache", needDeleteProgress);
        reportRouter = router;
        context.startActivity(intent);
    }

    @Override
    protected WrPlayViewModel getViewModel() {
        WrPlayViewModel viewModel = createViewModel(WrPlayViewModel.class);
        viewModel.setCurrentIndex(getRecordId());
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pendingRecordId = 0;
        pendingCount = 0;
        pendingIndex = 0;
    }

    @Override
    protected void openReport() {
        if ("student".equals(currentTag)) {/*如过是学生模式*/
            // The view model routes and finishes this activity only after a successful upload.
            getViewModel().submitReport(getHomeworkId(), getRecordId(), this);
        } else {
            WrReportActivity.start(this, getHomeworkId(), getRecordId());
            WrPlayActivity.this.finish();
        }
    }

}
