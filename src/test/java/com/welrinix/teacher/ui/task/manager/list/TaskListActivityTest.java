/*
 * Opens class 1's task list by route from ClassInfoActivity. Rows are counted through a helper
 * that finds a shown fragment of a given type and reads its adapter size. One test checks that the
 * list view and the calendar view each show the seeded homework. The other sends a reminder and
 * deletes the homework through the more dialog, then waits for both the store and the list to
 * empty. Every step waits on screen or store state, because requests finish after the clicks that
 * send them.
 */
package com.welrinix.teacher.ui.task.manager.list;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.jaldera.detail.ClassCalendarFragment;
import com.welrinix.teacher.ui.jaldera.detail.ClassInfoActivity;
import com.welrinix.teacher.ui.jaldera.detail.ClassResourcesFragment;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** Job 11: a class's homework by the task route, as a list and as a calendar. */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {

    /**
     * Returns the item count of the first fragment of the given type that has a view, or -1 if its
     * RecyclerView has no adapter, or -2 if no such fragment has a view. The negative codes keep
     * "not loaded" apart from an empty list, and the await messages print them.
     */
    private static int rows(TaskListActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            View view = f.getView();
            // A fragment of the right type without a view yet is passed over, so only a shown one
            // is counted.
            if (type.isInstance(f) && view != null) {
                RecyclerView rv = view.findViewById(R.id.rv);
                // The fragment's layout must hold an R.id.rv, otherwise rv is null here.
                return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
            }
        }
        return -2;
    }

    @Test
    public void homeworkListAndCalendar() throws Exception {
        AccountJobs.signIn();
        // class_id 1 in the extras sets up the class screen that the route is navigated from.
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent().putExtra("class_id", 1)).setup().get();
        RouteNavigator.navigate(info, "zxzj://teacher/task/class/homework/list?jaldera_id=1&type=homework");
        TaskListActivity tasks = Robolectric.buildActivity(TaskListActivity.class, nextStarted(info)).setup().get();
        // the seed's one homework of class 1, given today
        await("the homework list", () -> rows(tasks, ClassResourcesFragment.class) == 1,
                () -> String.valueOf(rows(tasks, ClassResourcesFragment.class)));

        // iv_switch_calendar switches to the calendar fragment, which must show today's homework
        // as one row.
        tasks.findViewById(R.id.iv_switch_calendar).performClick();
        await("today's homework in the calendar", () -> rows(tasks, ClassCalendarFragment.class) == 1,
                () -> String.valueOf(rows(tasks, ClassCalendarFragment.class)));
    }

    @Test
    public void aHomeworkRowRemindsItsStudentsAndDeletesItself() throws Exception {
        StubServer server = AccountJobs.signIn();
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent().putExtra("class_id", 1)).setup().get();
        RouteNavigator.navigate(info, "zxzj://teacher/task/class/homework/list?jaldera_id=1&type=homework");
        TaskListActivity tasks = Robolectric.buildActivity(TaskListActivity.class, nextStarted(info)).setup().get();
        // awaitText returns the remind label once the row is bound.
        TextView remind = AccountJobs.awaitText(tasks, "提醒");

        // The reminder asks for confirmation; its positive button sends POST api/user/noticeTask,
        // which awaitRequest waits for.
        remind.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AccountJobs.awaitRequest(server, "POST api/user/noticeTask");

        // the other three buttons sit behind "more"; delete is the last of them
        AccountJobs.findText(tasks.getWindow().getDecorView(), "更多操作").performClick();
        // This form of await re-reads the latest dialog's decor view on each poll and returns the
        // delete label once it is found.
        TextView delete = AccountJobs.await(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "the more dialog's delete", root -> AccountJobs.findText(root, "删除"));
        // row climbs to the row holding the delete label, and that row takes the click; a second
        // confirmation dialog follows.
        AccountJobs.row(delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // its only class gone, the stand-in drops the homework
        await("the homework deleted", () -> {
            // The store is read under the server's lock, so the read does not overlap the delete
            // being handled.
            synchronized (server) {
                return server.store().find("homework", "id", "1") == null;
            }
        });
        // Once the store has dropped the homework, the list must count zero rows, not -1 or -2.
        await("the list emptied", () -> rows(tasks, ClassResourcesFragment.class) == 0);
    }
}
