/*
 * Opens the oral report for homework 2, class 2 and test bank "3", moves its pager to the exercise
 * list, and checks that tapping an exercise starts OralClassExerciseItemReportActivity with
 * exerciseId 32. It then counts the list requests the server has logged, posts
 * OralReportChangedEvent on RxBus, and waits for that count to grow.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.exercise;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.v2.event.OralReportChangedEvent;
import com.welrinix.vanthinkteacher.v2.ui.oral.report.OralReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubs.server.StubServer;

/** The exercise list of oral homework 2 for class 2 on test bank "3": a row opens its report; a change reloads it. */
@RunWith(RobolectricTestRunner.class)
public class OralClassExerciseListFragmentTest {

    /**
     * The request line as the server logs it, matched by exact string in server.requests().
     */
    private static final String LIST = "POST api/spoken/getJalderaExerciseList";

    @Test
    public void aRowOpensItsReportAndAChangeReloadsTheList() throws Exception {
        StubServer server = AccountJobs.signIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OralReportActivity.start(from, 2, 2, "3");
        OralReportActivity report = AccountJobs.opened(OralReportActivity.class);
        ((ViewPager) report.findViewById(R.id.vp)).setCurrentItem(1);

        // Page 1 of the pager holds the exercise list, and the row showing this text is the one
        // tapped.
        AccountJobs.row(AccountJobs.awaitText(report, "Thank you")).performClick();
        Intent next = AccountJobs.nextStarted(report);
        assertEquals(OralClassExerciseItemReportActivity.class.getName(), next.getComponent().getClassName());
        OralClassExerciseItemReportActivity item = Robolectric.buildActivity(OralClassExerciseItemReportActivity.class,
                next).setup().get();
        // Building the item screen and waiting for a student name shows the intent carries what
        // the report needs to load.
        AccountJobs.awaitText(item, "小芳");
        assertEquals(32, next.getIntExtra("exerciseId", 0));

        // Counted before the event is posted, so only a load after the post can raise it, whatever
        // number of loads came before.
        int loads = Collections.frequency(server.requests(), LIST);
        RxBus.getInstance().post(new OralReportChangedEvent());
        AccountJobs.await("the list to load again", () -> Collections.frequency(server.requests(), LIST) > loads);
    }
}
