/*
 * Signs in, opens the home screen, switches to the publish tab and checks the icon groups the
 * server returns. It then clicks each icon in turn and checks which screen it starts. The group
 * list and each group's inner icon list are separate RecyclerViews, so each one is laid out before
 * its children are read. Every click's intent is read right after that click, so each assertion
 * matches one icon.
 */
package com.welrinix.teacher.ui.home.publish;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.ai2.Ai2Activity;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.profile.tinycourse.CreateTinyCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the publish tab lists the server's icons (tasks to give, content to make), and each opens its route. */
@RunWith(RobolectricTestRunner.class)
public class HomePublishFragmentTest {

    @Test
    public void publishIconsOpenHomeworkPaperCourseAndMicroCourse() throws Exception {
        AccountJobs.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView bottom = home.findViewById(R.id.bottom_rv);
        AccountJobs.layOut(bottom);
        // The publish tab is the third cell of the bottom bar, at index 2.
        bottom.getChildAt(2).performClick();

        // page stays null if no HomePublishFragment is attached, and the findViewById below then
        // fails with a NullPointerException instead of an assertion.
        View page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePublishFragment) {
                page = f.getView();
            }
        }
        RecyclerView groups = page.findViewById(R.id.rv);
        // The groups come from the server, so the test waits until both groups are in the adapter
        // before laying out.
        await("the publish icons", () -> groups.getAdapter().getItemCount() == 2);
        AccountJobs.layOut(groups);
        assertEquals("布置任务", ((TextView) groups.getChildAt(0).findViewById(R.id.name)).getText().toString());
        RecyclerView icons = groups.getChildAt(0).findViewById(R.id.rv);
        AccountJobs.layOut(icons);
        // The 布置任务 group holds exactly three icons. The next clicks rely on this order: indexes 0
        // and 1 both start TestBankListActivity, and index 2 starts Ai2Activity.
        assertEquals(3, icons.getChildCount());

        icons.getChildAt(0).performClick();
        Intent homework = nextStarted(home);
        assertEquals(TestBankListActivity.class.getName(), homework.getComponent().getClassName());
        icons.getChildAt(1).performClick();
        assertEquals(TestBankListActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        icons.getChildAt(2).performClick();
        assertEquals(Ai2Activity.class.getName(), nextStarted(home).getComponent().getClassName());

        // the content group: a micro-course is made on its create screen
        assertEquals("创建内容", ((TextView) groups.getChildAt(1).findViewById(R.id.name)).getText().toString());
        // The second group has its own inner list under the same rv id, so it is looked up from
        // that group's row and not from the page.
        RecyclerView content = groups.getChildAt(1).findViewById(R.id.rv);
        AccountJobs.layOut(content);
        content.getChildAt(0).performClick();
        assertEquals(CreateTinyCourseActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
