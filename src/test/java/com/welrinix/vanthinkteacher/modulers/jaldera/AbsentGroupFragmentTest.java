/*
 * Checks adding students to a group and the side letter bar on the group screen. A helper opens
 * class 1's member list and taps its first group, starting the group screen. In the first test,
 * the add menu lists only the class's students outside the group. Confirming with none ticked is
 * refused with a toast, while confirming one saves the student's group on the server and returns
 * OK. Handing that result back makes the group screen reload and count one more. The second test
 * presses the side bar and checks that the letter drawn is fully opaque.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.v2.ui.jaldera.student.StudentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Job 9: a group's "add students" menu lists the class's students outside it; the ticked ones join the group, and the group's screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class AbsentGroupFragmentTest {

    @Test
    public void studentsTickedJoinTheGroupAndShowThereAndNoneTickedIsRefused() throws Exception {
        // The server's store is read later to see the saved group membership.
        StubServer server = AccountJobs.signIn();
        FragmentContainerActivity group = openTheFirstGroupOfClassOne();
        TextView hint = group.findViewById(R.id.hint);
        // The hint starts with the selected count; 已选2人 means the group begins with two students.
        await("the group's students", () -> hint.getText().toString().startsWith("已选2人"));
        shadowOf(group).clickMenuItem(R.id.add_student);
        // The add screen is started for a result, which the group screen later receives.
        ShadowActivity.IntentForResult add = shadowOf(group).getNextStartedActivityForResult();
        FragmentContainerActivity absent = Robolectric.buildActivity(FragmentContainerActivity.class, add.intent)
                .setup().get();
        RecyclerView list = absent.findViewById(R.id.rv);
        // 陈小丽 and 赵小刚 are in no group or in the other one
        await("the students outside the group", () -> list.getAdapter().getItemCount() == 2);

        // Confirming with nothing ticked must only show the toast and keep the screen open.
        shadowOf(absent).clickMenuItem(R.id.confirm);
        assertEquals("请先选择学生", ShadowToast.getTextOfLatestToast());
        assertFalse(absent.isFinishing());

        // Lays the list out so it has child views to click; before that the rows exist only in the
        // adapter.
        layOut(list);
        list.getChildAt(0).performClick();
        shadowOf(absent).clickMenuItem(R.id.confirm);
        // The save goes to the server before the screen finishes, so finishing is awaited rather
        // than asserted.
        await("the group to take the student", absent::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(absent).getResultCode());
        // Student 4's group ids on the server now read 1.
        assertEquals("1", server.store().find("students", "id", 4).get("group_ids").getAsString());

        // the result reaches the group's screen, which reloads its students
        shadowOf(group).receiveResult(add.intent, Activity.RESULT_OK, null);
        // After the reload the count is one more than before, 2 + 1 = 3.
        await("the group to show its new student", () -> hint.getText().toString().startsWith("已选3人"));
    }

    @Test
    public void aPressedLetterOfTheSideBarIsStillDrawnInAVisibleColour() throws Exception {
        AccountJobs.signIn();
        FragmentContainerActivity group = openTheFirstGroupOfClassOne();
        View bar = group.findViewById(R.id.side_bar);
        // A down event near the top left corner, at 5,5, presses the bar so it draws its selected
        // letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Canvas canvas = new Canvas();
        bar.draw(canvas);
        // no selected colour is set in the theme: the default one is opaque
        ShadowCanvas drawn = Shadow.extract(canvas);
        // Alpha 0xff is fully opaque.
        assertEquals(0xff, Color.alpha(drawn.getDrawnTextEvent(0).paint.getColor()));
    }

    /** Opens class 1's members and taps its first group, whose screen opens. */
    private static FragmentContainerActivity openTheFirstGroupOfClassOne() throws Exception {
        // The class id travels as an int extra named classId.
        StudentsActivity members = Robolectric.buildActivity(StudentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentsActivity.class).putExtra("classId", 1)).setup().get();
        RecyclerView rows = members.findViewById(R.id.rv);
        // The member list shows eight rows for class 1 once loaded.
        await("the members", () -> rows.getAdapter().getItemCount() == 8);
        layOut(rows);
        // Row index 1 is tapped; the helper's description treats it as the first group.
        rows.getChildAt(1).performClick();
        FragmentContainerActivity group = Robolectric.buildActivity(FragmentContainerActivity.class, nextStarted(members))
                .setup().get();
        return group;
    }
}
