/*
 * Opens student 1's detail screen through StudentInfoActivity.start, from a plain host activity.
 * It waits until the server's two rows are laid out, checks that the student's name and phone
 * show, and then clicks the reward-card row. That click must start PuzzleListActivity with the
 * student id and the class id, both 1. A tall screen size is set so that all the rows fit when
 * laid out.
 */
package com.welrinix.teacher.ui.jaldera.student;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.findText;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static com.welrinix.teacher.ui.account.AccountJobs.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.jaldera.reward.PuzzleListActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A student's details show the student and the rows the server gives; the reward-card row leads to the cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class StudentInfoActivityTest {

    @Test
    public void showsTheStudentAndItsRowsAndTheCardRowLeadsToTheCards() throws Exception {
        AccountJobs.signIn();
        // A bare Activity is enough to receive the start intent, which is then used to build the
        // real screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StudentInfoActivity.start(host, 1);
        StudentInfoActivity info = Robolectric.buildActivity(StudentInfoActivity.class, nextStarted(host)).setup().get();
        RecyclerView rows = info.findViewById(R.id.rv);
        // The list is laid out on each check, because the rows arrive from the server after setup
        // and child views exist only after layout.
        await("the rows", () -> {
            layOut(rows);
            return rows.getChildCount() == 2;
        }, () -> screen(info));
        // The name and phone appear as consecutive lines of the screen text.
        assertTrue(screen(info), screen(info).contains("李小明\n13900000001\n"));
        assertTrue(texts(rows), texts(rows).contains("练习记录") && texts(rows).contains("奖励卡"));

        // findText finds the text view, and row climbs to its row so the click lands where the
        // listener is.
        row(findText(rows, "奖励卡")).performClick();
        Intent cards = nextStarted(info);
        assertEquals(PuzzleListActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(1, cards.getIntExtra("studentId", 0));
        // jalderaId comes from the student's data, not from the start call, which passed only the
        // student id.
        assertEquals(1, cards.getIntExtra("jalderaId", 0));
    }
}
