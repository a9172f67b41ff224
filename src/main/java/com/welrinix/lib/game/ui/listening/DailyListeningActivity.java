/*
 * Hosts daily listening play. It turns view-model events into moves to the report page or the
 * grade-change action, and asks for confirmation before leaving, since leaving drops the progress.
 * launch starts a new run: no testbank and record 0.
 */
package com.welrinix.lib.game.ui.listening;

import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.databinding.HomeworkPlayBindingBase;
import com.welrinix.lib.game.util.GameActionHelper;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;

public class DailyListeningActivity extends HomeworkPlayActivity<HomeworkPlayBindingBase> {

    private MaterialDialog exitDialog;

    public static void launch(Context context) {
        launchWithRecord(context, null, 0);
    }

    /**
     * The testbank id may be null; the extras go under the keys key_testbank_id and key_record_id.
     */
    public static void launchWithRecord(Context context, String testbankId, int recordId) {
        Intent intent = new Intent(context, DailyListeningActivity.class);
        intent.putExtra("key_testbank_id", testbankId);
        intent.putExtra("key_record_id", recordId);
        context.startActivity(intent);
    }

    @Override
    protected DailyListeningViewModel getViewModel() {
        return createViewModel(DailyListeningViewModel.class);
    }

    /**
     * The empty body throws away every title set on this page, including ones set through the base
     * class.
     */
    @Override
    public void setTitle(CharSequence title) {
        // Title changes are ignored on this page.
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            // The event data must be a HomeworkItemBean. The page closes after opening the report
            // so that going back skips the finished play.
            case "listening_to_report":
                HomeworkItemBean homeworkItem = (HomeworkItemBean) event.data;
                DailyListeningReportActivity.start(this, homeworkItem);
                finish();
                break;
            case "listening_show_modify_grade":
                GameActionHelper.performAction(this, "action_modify_grade");
                break;
            default:
                break;
        }
    }

    /**
     * super is never called, so the back key closes the page only through the dialog's confirm
     * button.
     */
    @Override
    public void onBackPressed() {
        needDeleteCache();
    }

    public void needDeleteCache() {
        // The dialog is built once and reused. Because cancelable is false, only its buttons close
        // it; the cancel button has no handler of its own.
        if (exitDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("中途退出不保存现有进度,确定要退出吗");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive((dialog, which) -> {
                finish();
            });
            exitDialog = builder.build();
        }
        exitDialog.show();
    }
}
