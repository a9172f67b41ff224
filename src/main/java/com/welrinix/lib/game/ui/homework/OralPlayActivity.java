/*
 * Runs the oral homework play screen on HomeworkPlayActivity and reacts to OralPlayViewModel.
 * start puts the ids and cache flag in the intent and keeps the report router in a static field.
 * OralPlayViewModel.submitReport reads that field, so start must have run first. A BR.errorMessage
 * change opens a blocking dialog that closes the screen.
 */
package com.welrinix.lib.game.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameActionCallback;
import com.welrinix.lib.game.GameMenuIds;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.databinding.HomeworkPlayBindingBase;
import com.welrinix.lib.game.ui.homework.report.OralReportActivity;

public class OralPlayActivity extends HomeworkPlayActivity<HomeworkPlayBindingBase> {

    /**
     * Static, so every instance shares these; onDestroy puts all three back to 0.
     */
    public static int pendingRecordId = 0;
    public static int pendingCount = 0;
    public static int pendingIndex = 0;
    /**
     * Static callback set by start and read by OralPlayViewModel.submitReport to open the report
     * URL; the next start replaces it.
     */
    public static GameActionCallback reportRouter;
    private MaterialDialog questionDialog;
    private MaterialDialog errorDialog;

    public static void start(Context context, String testBankId, String homeworkId, int recordId, boolean needDeleteProgress, GameActionCallback router) {
        Intent intent = new Intent(context, OralPlayActivity.class);
        intent.putExtra("key_testbank_id", testBankId);
        intent.putExtra("key_record_id", recordId);
        intent.putExtra("key_homework_id", homeworkId);
        intent.putExtra("key_need_delete_cache", needDeleteProgress);
        reportRouter = router;
        context.startActivity(intent);
    }

    @Override
    protected OralPlayViewModel getViewModel() {
        // Each call asks createViewModel again and reapplies the record id, so a non-zero record
        // id makes loading keep only checked exercises.
        OralPlayViewModel viewModel = createViewModel(OralPlayViewModel.class);
        viewModel.setCurrentIndex(getRecordId());
        return viewModel;
    }

    private void showErrorDialog(String message) {
        // A null or empty message shows no dialog and leaves the screen open.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        needDeleteCache();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(message);
        // Not cancelable, so the confirm button, which finishes the activity, is the only way out.
        builder.cancelable(false);
        builder.positiveText(StringIds.confirm);
        builder.onPositive((dialog, which) -> {
            finish();
        });
        errorDialog = builder.show();
    }

    /**
     * 关闭已弹出的对话框
     */
    private void needDeleteCache() {
        if (questionDialog != null) {
            questionDialog.dismiss();
        }

        if (errorDialog != null) {
            errorDialog.dismiss();
        }

    }

    private void showExitDialog() {
        // Nothing is shown until the homework item and its test bank are loaded.
        if (null != getViewModel() && null != getViewModel().homeworkItem
                && null != getViewModel().homeworkItem.testbank) {
            needDeleteCache();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.limitIconToDefaultSize();
            builder.title(getViewModel().homeworkItem.testbank.gameInfo.name);
            builder.content(getViewModel().homeworkItem.testbank.reminderText);
            builder.positiveText(StringIds.confirm);
            builder.cancelable(false);
            questionDialog = builder.show();
        }
    }

    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        if (propertyId == BR.errorMessage) {
            // getCurrentIndex returns the view model's error message, not an index.
            showErrorDialog(getViewModel().getCurrentIndex());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(GameMenuIds.game_oral_question, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy so none stays attached to a destroyed
        // window.
        needDeleteCache();
        super.onDestroy();
        pendingRecordId = 0;
        pendingCount = 0;
        pendingIndex = 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == GameViewIds.question) {
            showExitDialog();
        }

        // The item still reaches the base handler after the dialog is shown.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void openReport() {
        if ("student".equals(currentTag)) {/*如过是学生模式*/
            // In student mode, if the first exercise's asrTool equals the literal that
            // OralPlayViewModel.toResultBean writes, results are uploaded and the view model
            // routes and finishes this screen. Every other case opens OralReportActivity directly.
            if (getViewModel().homeworkItem.exercises.get(0).gameInfo.asrTool != null && getViewModel().homeworkItem.exercises.get(0).gameInfo.asrTool.equals("shengtong")) {
                getViewModel().submitReport(getHomeworkId(), getRecordId(), this);
            } else {
                OralReportActivity.start(this, getHomeworkId(), getRecordId());
                OralPlayActivity.this.finish();
            }
        } else {
            OralReportActivity.start(this, getHomeworkId(), getRecordId());
            OralPlayActivity.this.finish();
        }
    }

}
