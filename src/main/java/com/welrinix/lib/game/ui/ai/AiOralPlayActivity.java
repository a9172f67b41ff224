/*
 * Oral-practice version of the homework screen that adds a question menu item and two blocking
 * dialogs. The menu item shows the test bank's reminder text. The view model's oral error event
 * shows its error message, and confirming that dialog closes the screen. One field holds whichever
 * dialog is open, so showing one dismisses the other. On destroy the open dialog is dismissed and
 * OralPlayActivity's pending counters are reset to 0.
 */
package com.welrinix.lib.game.ui.ai;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.GameMenuIds;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.databinding.AiHomeworkPlayBindingBase;
import com.welrinix.lib.game.ui.homework.OralPlayActivity;

public class AiOralPlayActivity extends AiHomeworkPlayActivity<AiHomeworkPlayBindingBase> {

    /**
     * The dialog currently shown, if any, kept so it can be dismissed before a replacement appears
     * or on destroy.
     */
    private MaterialDialog dialog2;

    private void showReminderDialog() {
        // The reminder needs a loaded homework with a test bank; before that the menu tap does
        // nothing.
        if (getViewModel().homeworkItem == null ||
                getViewModel().homeworkItem.testbank == null) {
            return;
        }
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.limitIconToDefaultSize();
        builder.title(getViewModel().homeworkItem.testbank.gameInfo.name);
        builder.content(getViewModel().homeworkItem.testbank.reminderText);
        builder.positiveText(StringIds.confirm);
        // Not cancelable, so the dialog closes only through its confirm button.
        builder.cancelable(false);
        dialog2 = builder.show();
    }

    private void showRetryDialog() {
        // With no error message there is nothing to show, so the event is ignored.
        if (TextUtils.isEmpty(getViewModel().getErrorMessage())) {
            return;
        }
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getViewModel().getErrorMessage());
        builder.cancelable(false);
        builder.positiveText(StringIds.confirm);
        // Confirming finishes the activity.
        builder.onPositive((dialog, which) -> {
            finish();
        });
        dialog2 = builder.show();
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        if (event.type.equals(AiOralPlayViewModel.oralErrorAction)) {
            showRetryDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(GameMenuIds.game_oral_question, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == GameViewIds.question) {
            showReminderDialog();
        }
        // The reminder is shown in addition to the default handling, not instead of it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        super.onDestroy();
        // The static counters are cleared after super.onDestroy, so the next oral screen starts
        // from 0.
        OralPlayActivity.pendingRecordId = 0;
        OralPlayActivity.pendingCount = 0;
        OralPlayActivity.pendingIndex = 0;
    }

    @NonNull
    @Override
    protected AiOralPlayViewModel getViewModel() {
        return createViewModel(AiOralPlayViewModel.class);
    }

}
