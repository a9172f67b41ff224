/*
 * Drives the calendar tab of the class info screen for class 1. The first test checks today's
 * homework and course rows, that a tapped day stays selected across pause and resume, and which
 * screen each row opens. It tracks progress by counting list reads from the stub server. The
 * second test rebuilds the fragment's view by detaching and attaching it, then clears the server
 * session and checks that the login screen starts exactly once. reads is the shared counter of GET
 * api/jaldera/getJalderaResourceList requests.
 */
package com.welrinix.teacher.ui.jaldera.detail;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.teacher.ui.task.course.classes.report.CourseReportActivity;
import com.welrinix.teacher.ui.task.homework.HomeworkAssignActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.databinding.CalendarBinding2;
import com.welrinix.vanthinkteacher.databinding.CourseItemViewBinding;
import com.welrinix.vanthinkteacher.databinding.HomeworkBaseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

import stubs.server.StubServer;

/** Job 8: the class calendar tab lists the day's homework and course of the class, keeps a tapped day on return; each row opens its route. */
@RunWith(RobolectricTestRunner.class)
public class ClassCalendarFragmentTest {

    @Test
    public void todaysTasksShowAndOpenTheirScreens() throws Exception {
        StubServer server = AccountJobs.signIn();
        // The controller is kept, not just its activity, so the test can later pause and resume
        // the screen.
        ActivityController<ClassInfoActivity> controller = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassInfoActivity.class).putExtra("class_id", 1)).setup();
        ClassInfoActivity info = controller.get();
        // A one-element array lets the lambda hand back the view it finds, since captured locals
        // must be effectively final.
        View[] page = new View[1];
        await("the calendar tab", () -> {
            for (Fragment f : info.getSupportFragmentManager().getFragments()) {
                if (f instanceof ClassCalendarFragment && f.getView() != null) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        // the calendar view holds lists of its own under the same id: the page binding names the task list
        RecyclerView list = ((CalendarBinding2) DataBindingUtil.getBinding(page[0])).rv;
        // Today has two tasks in the stub data: a homework at index 0 and a course at index 1.
        await("today's tasks", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, page[0].findViewById(R.id.no_data).getVisibility());

        // a day tapped in the calendar stays the day shown: the list read again on return is the same
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // The cell is returned only once the week row has all seven children; until then null
        // keeps the wait going.
        View today = AccountJobs.await(info, "today's cell", root -> {
            RecyclerView week = root.findViewById(R.id.rv_week);
            return week == null || week.getChildCount() < 7 ? null : week.getChildAt(weekday);
        });
        // The read count before the tap; each later wait compares against it.
        long asked = reads(server);
        today.performClick();
        await("the day's list", () -> reads(server) > asked);
        // the tapped day shows as a date, as the calendar writes it
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, hence the +1 before formatting the shown date.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日",
                ((TextView) page[0].findViewById(R.id.checked_date)).getText().toString());
        AccountJobs.idle();
        // Pause then resume makes the fragment read the list again; the wait needs asked + 1
        // because the tap already added one read.
        controller.pause().resume();
        await("the list read again", () -> reads(server) > asked + 1);
        AccountJobs.idle();
        assertEquals(View.GONE, page[0].findViewById(R.id.no_data).getVisibility());
        // After the reload the same two rows show, so the tapped day was kept and not reset.
        assertEquals(2, list.getAdapter().getItemCount());
        layOut(list);

        HomeworkBaseBinding homework = DataBindingUtil.findBinding(list.getChildAt(0));
        assertEquals("动物单词练习", homework.getItem().getName());
        // the calendar handles no 再次布置, so its rows don't offer it
        assertFalse(homework.getItem().getIconList().stream().anyMatch(o -> o.getName().equals("再次布置")));
        homework.rootLayout.performClick();
        assertEquals(HomeworkAssignActivity.class.getName(), nextStarted(info).getComponent().getClassName());

        CourseItemViewBinding course = DataBindingUtil.findBinding(list.getChildAt(1));
        course.rootLayout.performClick();
        Intent report = nextStarted(info);
        assertEquals(CourseReportActivity.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void aCalendarWhoseViewIsMadeAgainHandlesAnEndedSessionOnce() throws Exception {
        StubServer server = AccountJobs.signIn();
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassInfoActivity.class).putExtra("class_id", 1)).setup().get();
        ClassCalendarFragment[] calendar = new ClassCalendarFragment[1];
        // The assignment inside the lambda stores the fragment once it has a view, and the wait
        // ends as soon as that value is non-null.
        await("the calendar tab", () -> (calendar[0] = (ClassCalendarFragment) info.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassCalendarFragment && f.getView() != null).findFirst().orElse(null)) != null);
        // its view is made again, as on a return from the back stack
        info.getSupportFragmentManager().beginTransaction().detach(calendar[0]).commitNow();
        info.getSupportFragmentManager().beginTransaction().attach(calendar[0]).commitNow();
        AccountJobs.idle();
        // the session ends before the list is read again: the login screen opens once
        server.reset();
        calendar[0].refresh2();
        // Waits for the list read itself, so the started activities are checked only after the
        // signed-out answer has been handled.
        AccountJobs.awaitRequest(server, "GET api/jaldera/getJalderaResourceList");
        List<String> started = AccountJobs.startedClasses(info);
        // Exactly one LoginActivity start is expected, even though the fragment's view was created
        // twice.
        assertEquals(started.toString(), 1, started.stream().filter(LoginActivity.class.getName()::equals).count());
    }

    /**
     * Counts every list read the server has seen; the tests compare these counts before and after
     * an action.
     */
    private static long reads(StubServer server) {
        return server.requests().stream().filter("GET api/jaldera/getJalderaResourceList"::equals).count();
    }
}
