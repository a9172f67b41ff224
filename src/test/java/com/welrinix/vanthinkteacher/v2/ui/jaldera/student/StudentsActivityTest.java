/*
 * Drives the class-members screen under Robolectric against the server returned by
 * AccountJobs.signIn. The first test reaches StudentsActivity through a route navigated from
 * ClassInfoActivity. It then follows three intents the members screen starts in turn: a student's
 * info, the student search and a group's screen, each next activity built from the intent the one
 * before it started. The second test checks that the search button starts nothing once the members
 * request has gone out for a class the server holds no members for.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.student;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.findText;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.jaldera.detail.ClassInfoActivity;
import com.welrinix.teacher.ui.jaldera.student.StudentInfoActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;
import com.welrinix.vanthinkteacher.v2.ui.jaldera.search.SearchStudentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Job 9: a class's members by the class route, a member's info by a tap, the student search, and a group's students. */
@RunWith(RobolectricTestRunner.class)
public class StudentsActivityTest {

    @Test
    public void membersSearchAndGroup() throws Exception {
        AccountJobs.signIn();
        // ClassInfoActivity only serves as the context the route is navigated from, and
        // nextStarted reads the started intent back from it.
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent().putExtra("class_id", 1)).setup().get();
        RouteNavigator.navigate(info, "zxzj://teacher/class/member?jaldera_id=1");
        // Robolectric records started activities without launching them, so the members screen is
        // built by hand from the intent the route started.
        Intent intent = nextStarted(info);
        StudentsActivity members = Robolectric.buildActivity(StudentsActivity.class, intent).setup().get();
        RecyclerView list = members.findViewById(R.id.rv);
        // the group header, two groups, the student header and the four students who have joined
        await("the members", () -> list.getAdapter().getItemCount() == 8,
                () -> String.valueOf(list.getAdapter().getItemCount()));
        // Rows must be laid out before findText can search them as views; the adapter's count
        // alone does not create any.
        layOut(list);
        // the student header: the class's four students, then what can be done with them
        assertEquals("全班共4名学生，选择学生后可移动到其他小组", findText(list, "名学生").getText().toString());
        // row gives the list row holding that name, and clicking the row should start
        // StudentInfoActivity for that student.
        row(findText(list, "李小明")).performClick();
        Intent student = nextStarted(members);
        assertEquals(StudentInfoActivity.class.getName(), student.getComponent().getClassName());
        // 0 is the fallback when student_id is absent, so a missing extra fails here instead of
        // passing.
        assertEquals(1, student.getIntExtra("student_id", 0));

        members.findViewById(R.id.search).performClick();
        SearchStudentActivity search = Robolectric.buildActivity(SearchStudentActivity.class, nextStarted(members))
                .setup().get();
        RecyclerView found = search.findViewById(R.id.rv);
        // With no query the search shows all four joined students, the same count as the members
        // header.
        assertEquals(4, found.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.input)).setText("no such name");
        // The count is checked right after setText with no wait, so the filter takes effect within
        // the text change; a name matching nobody empties the list and shows no_result.
        assertEquals(0, found.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_result).getVisibility());

        // Laid out again before getChildAt, which only sees attached child views.
        layOut(list);
        // Child 1 is the first group row, right after the group header at child 0, given the order
        // of the eight items.
        list.getChildAt(1).performClick();
        Intent group = nextStarted(members);
        // A group's students are shown inside FragmentContainerActivity, so that host is built
        // from the intent.
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, group)
                .setup().get();
        TextView hint = host.findViewById(R.id.hint);
        // 第一组 holds two students
        await("the group's students", () -> hint.getText().toString().startsWith("已选2人"),
                () -> hint.getText().toString());
    }

    @Test
    public void searchBeforeTheMembersHaveLoaded() throws Exception {
        // The server is kept so the test can wait for the members request below.
        StubServer server = AccountJobs.signIn();
        // a class that is gone: its members never load
        StudentsActivity members = Robolectric.buildActivity(StudentsActivity.class,
                new Intent().putExtra("classId", 999)).setup().get();
        // Waiting for the request puts the search click after the load has been tried, not while
        // it is still pending.
        AccountJobs.awaitRequest(server, "POST api/jaldera/getJalderaGroupsAndStudents");
        members.findViewById(R.id.search).performClick();
        // Lets queued work run so that a start posted after the click would also show up below.
        AccountJobs.idle();
        // Nothing started: search is not opened while no members have loaded.
        assertNull(shadowOf(members).getNextStartedActivity());
    }
}
