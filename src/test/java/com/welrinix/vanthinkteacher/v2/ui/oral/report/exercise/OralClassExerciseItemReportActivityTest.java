/*
 * Tests the report screen for one oral exercise against the server from AccountJobs.signIn. The
 * open helper starts the screen as a caller would, through its start method with homework 2, class
 * 2 and test bank "3", and builds the activity from the intent that call started. The first test
 * reads the rows and their bound StudentTestbankItemReportBean items, changes 小芳's stars through
 * ChangeStarDialog, and waits until both the server's stored record and the reloaded row hold 2.5.
 * The second edits the stored homework under the server's lock before opening, so the screen finds
 * no students and shows StatusLayout's empty state.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.exercise;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.findText;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.bean.oral.StudentTestbankItemReportBean;
import com.welrinix.vanthinkteacher.v2.ui.oral.utils.ChangeStarDialog;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** One oral exercise's report (seed: homework 2, class 2, test bank "3", exercise 32) and a teacher's change of stars. */
@RunWith(RobolectricTestRunner.class)
public class OralClassExerciseItemReportActivityTest {

    /**
     * Only exerciseId varies between tests; homework, class and test bank stay fixed at 2, 2 and
     * "3".
     */
    private static OralClassExerciseItemReportActivity open(int exerciseId) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The caller is a plain activity, so the intent checked and built below is exactly what
        // start produced.
        OralClassExerciseItemReportActivity.start(caller, 2, 2, "3", exerciseId);
        try {
            return Robolectric.buildActivity(OralClassExerciseItemReportActivity.class, nextStarted(caller))
                    .setup().get();
        } catch (InterruptedException e) {
            // nextStarted can be interrupted while waiting; wrapping it in AssertionError fails
            // the test without open needing a throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the adapter's bound item, not the row view, so the star value can be compared exactly;
     * a non-MultiTypeAdapter or an item of another type fails with ClassCastException.
     */
    private static StudentTestbankItemReportBean student(RecyclerView list, int index) {
        return (StudentTestbankItemReportBean) ((MultiTypeAdapter) list.getAdapter()).getItems().get(index);
    }

    @Test
    public void studentsAnswersAndAChangedStar() throws Exception {
        StubServer server = AccountJobs.signIn();
        OralClassExerciseItemReportActivity report = open(32);
        // Waiting for the exercise text first means the report has loaded before the header count
        // is looked up below without waiting.
        awaitText(report, "Thank you");
        assertNotNull(findText(report.getWindow().getDecorView(), "未完成1人，已完成1人"));
        TextView fang = awaitText(report, "小芳");
        TextView dong = awaitText(report, "小东");
        // 小芳 answered with 1.5 of 3 stars; 小东 did not answer
        assertEquals(View.VISIBLE, row(fang).findViewById(R.id.star).getVisibility());
        assertEquals(View.VISIBLE, row(dong).findViewById(R.id.no_finish).getVisibility());
        RecyclerView list = report.findViewById(R.id.rv);
        // Index 0 is 小芳 and index 1 is 小东, in row order; an unanswered student is bound with a
        // null answer.
        assertEquals(1.5f, student(list, 0).answer.getStar, 0f);
        assertNull(student(list, 1).answer);

        row(fang).findViewById(R.id.star).performClick();
        // The star tap opens a dialog that is taken as the latest one Robolectric recorded, and
        // its class must be ChangeStarDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(ChangeStarDialog.class, dialog.getClass());
        assertEquals("小芳", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        RatingBar stars = dialog.findViewById(R.id.star);
        // The dialog starts at the current 1.5 stars, so setting 2.5 is a real change for confirm
        // to send.
        assertEquals(1.5f, stars.getRating(), 0f);
        stars.setRating(2.5f);
        dialog.findViewById(R.id.confirm).performClick();

        await("the stand-in to hold the new star", () -> {
            // The server's store is read under its lock; in the record with id 1, the answers
            // entry at index 1 must now hold 2.5.
            synchronized (server) {
                JsonArray answers = server.store().find("oral_records", "id", 1).getAsJsonArray("answers");
                return answers.get(1).getAsJsonObject().get("exercise_get_star").getAsFloat() == 2.5f;
            }
        });
        await("the reloaded row", () -> {
            // layOut runs on every check so the list binds whatever the screen reloaded after the
            // change.
            layOut(list);
            return student(list, 0).answer.getStar == 2.5f;
        });
    }

    @Test
    public void aClassNobodyInItShowsTheEmptyState() throws Exception {
        StubServer server = AccountJobs.signIn();
        // The store is changed under the server's lock and before the screen opens, so its first
        // load already sees the edit.
        synchronized (server) {
            // the homework now reaches only a student the class does not have
            JsonObject entry = server.store().find("homework", "id", "2").getAsJsonArray("jaldera_list")
                    .get(0).getAsJsonObject();
            JsonArray named = new JsonArray();
            named.add(999);
            entry.add("student_id_array", named);
            // student_id_array now names only 999 and is_all is false, so the homework no longer
            // reaches the whole class.
            entry.addProperty("is_all", false);
        }
        // With nobody to report on for exercise 31, the StatusLayout should reach STATUS_EMPTY;
        // its status is the description if it does not.
        OralClassExerciseItemReportActivity report = open(31);
        StatusLayout status = report.findViewById(R.id.status_layout);
        await("the empty state", () -> status.getViewStatus() == StatusLayout.STATUS_EMPTY,
                () -> String.valueOf(status.getViewStatus()));
    }
}
