/*
 * A Robolectric test of NoticeListActivity against the server's seeded notices. It reads the list,
 * taps the newest notice to mark it read and long-presses another to delete it. After each step it
 * checks both the server's store and the list shown after it reloads.
 */
package com.welrinix.teacher.ui.home.profile.notice;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** Job 21: the notices, newest first; a tap marks one read, a long press deletes it. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {

    @Test
    public void noticesReadAndDeleted() throws Exception {
        StubServer server = AccountJobs.signIn();
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv);
        // Three notices are seeded; the second lambda gives the actual count on failure.
        await("the notices", () -> list.getAdapter().getItemCount() == 3,
                () -> String.valueOf(list.getAdapter().getItemCount()));
        // the first time, a hint on how to delete is shown
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        hint.dismiss();

        layOut(list);
        // Newest first, so child 0 is the notice with id 3.
        list.getChildAt(0).performClick();
        await("the newest notice marked read",
                () -> server.store().find("notices", "id", 3).get("has_read").getAsBoolean());
        // the list is loaded again, and the notice no longer shows the unread mark
        await("the notice shown read", () -> {
            layOut(list);
            return list.getChildAt(0).findViewById(R.id.iv_read).getVisibility() == View.GONE;
        });

        // Child 1 is the notice with id 2; the positive button of the confirm dialog deletes it.
        list.getChildAt(1).performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await("the notice deleted", () -> server.store().find("notices", "id", 2) == null);
        await("the list reloaded", () -> list.getAdapter().getItemCount() == 2);
        // Two notices are left for receiver 1, so only one was removed.
        assertEquals(2, server.store().where("notices", "receiver_id", 1).size());
    }
}
