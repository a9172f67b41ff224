/*
 * Walks the homework assignment flow end to end against the stub server. It ticks test bank items,
 * reorders them, narrows a class to some students, sets a send time and saves, then reads the
 * stored homework and the screens that list it. Each screen is built by Robolectric from the
 * intent the previous one started, taken with nextStarted, so the steps must run in this order.
 * Robolectric's separately built activities do not pass results to each other on their own, so the
 * student chooser's result is handed back by hand through receiveResult.
 */
package com.welrinix.teacher.ui.task.homework;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.listRow;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.task.manager.list.TaskListActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.teacher.ui.testbank.select.TestBankSelectActivity;
import com.welrinix.teacher.ui.testbank.select.TestBankSortActivity;
import com.welrinix.teacher.ui.task.manager.temp.ChooseStudentFragment;
import com.welrinix.teacher.ui.task.manager.temp.TempChooseStudentActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.TimeDialog;
import com.welrinix.vanthinkteacher.v2.ui.oral.testbanklist.OralTestBankListActivity;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * Job 14: items ticked in the test bank list, sorted, assigned to two students of a class; the class's task list shows
 * the homework and its report lists those two.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkAssignActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void homeworkIsAssignedAndListed() throws Exception {
        StubServer server = AccountJobs.signIn();
        // The size before the flow is the index the new homework will take, so the homework is
        // later read at that index rather than at the end.
        int before = server.store().list("homework").size();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Navigating from HomeActivity only starts an intent; the list screen is then built from
        // that intent.
        RouteNavigator.navigate(home, "zxzj://teacher/task/homework/assign");
        TestBankListActivity list = Robolectric.buildActivity(TestBankListActivity.class, nextStarted(home)).setup().get();
        // listRow finds the row showing the given title; its cb_add box adds the item to the
        // selection.
        listRow(list, "动物单词配对").findViewById(R.id.cb_add).performClick();
        listRow(list, "日常口语跟读").findViewById(R.id.cb_add).performClick();
        // tv_selected opens the screen of chosen items; waiting for the second title shows both
        // items were carried over.
        list.findViewById(R.id.tv_selected).performClick();
        TestBankSelectActivity select = Robolectric.buildActivity(TestBankSelectActivity.class, nextStarted(list)).setup().get();
        awaitText(select, "日常口语跟读");

        select.findViewById(R.id.tv_sort).performClick();
        TestBankSortActivity sort = Robolectric.buildActivity(TestBankSortActivity.class, nextStarted(select)).setup().get();
        awaitText(sort, "日常口语跟读");
        // onItemMove(1, 0) moves the second item to the top, as a drag would. The stored
        // testbank_list is therefore expected to start with id 3.
        sort.onItemMove(1, 0);
        // No result is fed back from the sort screen, yet the stored order follows the move, so
        // the selection screen gets the new order without one.
        sort.findViewById(R.id.empty_text).performClick();

        select.findViewById(R.id.tv_create_homework).performClick();
        HomeworkAssignActivity assign = Robolectric.buildActivity(HomeworkAssignActivity.class, nextStarted(select)).setup().get();
        // Every class comes whole; the second is unticked, the first narrowed to two students.
        row(awaitText(assign, "三年级二班")).findViewById(R.id.cb_select).performClick();
        // Tapping the class row itself, not its tick box, opens the student chooser for that
        // class.
        row(awaitText(assign, "三年级一班")).performClick();
        // The intent is kept because receiveResult must match the result to the request that
        // started the chooser.
        Intent chooseIntent = nextStarted(assign);
        TempChooseStudentActivity choose = Robolectric.buildActivity(TempChooseStudentActivity.class, chooseIntent).setup().get();
        // every student comes ticked; a touch on the tick box reaches its row
        AccountJobs.touch(choose, row(awaitText(choose, "陈小丽")).findViewById(R.id.choose));
        AccountJobs.touch(choose, row(awaitText(choose, "张小红")).findViewById(R.id.choose));
        choose.findViewById(R.id.confirm).performClick();
        // The chooser's result code and intent are passed to the assign screen by hand, as its
        // activity result.
        shadowOf(assign).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // Two of the class's four students remain ticked, and the label counts them.
        awaitText(assign, "已选2/4人");
        AccountJobs.touch(assign, "调整顺序");
        // The reorder link only starts TestBankSortActivity; that screen is not built, so the flow
        // stays on the assign screen.
        assertEquals(TestBankSortActivity.class.getName(), nextStarted(assign).getComponent().getClassName());
        // A send time on the next day.
        AccountJobs.touch(assign, "添加时间");
        TimeDialog time = (TimeDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) time.findViewById(R.id.datePicker)).setValue(1);
        // The picker value 1 is one step past 0; confirming adds it as the single send time
        // checked below.
        time.findViewById(R.id.confirm).performClick();
        ((EditText) assign.findViewById(R.id.et_name)).setText("颜色和动物");
        // The store grows by one only once the save request has been handled, so the await below
        // polls for it.
        assign.findViewById(R.id.tv_save).performClick();
        await("the homework stored", () -> server.store().list("homework").size() == before + 1);
        // once stored, the screen goes back home
        assertEquals(HomeActivity.class.getName(), nextStarted(assign).getComponent().getClassName());
        // Index before is the new homework, since the list grew by exactly one from that size.
        JsonObject homework = server.store().list("homework").get(before).getAsJsonObject();
        assertEquals("颜色和动物", homework.get("name").getAsString());
        assertEquals("3", homework.getAsJsonArray("testbank_list").get(0).getAsJsonObject().get("id").getAsString());
        // jaldera_list holds one entry per class the homework goes to: only class 1 here, because
        // the second class was unticked.
        JsonObject sentTo = homework.getAsJsonArray("jaldera_list").get(0).getAsJsonObject();
        assertEquals(1, homework.getAsJsonArray("jaldera_list").size());
        assertEquals(1, sentTo.get("id").getAsInt());
        // Only the two students left ticked are stored in student_id_array.
        assertEquals(2, sentTo.getAsJsonArray("student_id_array").size());
        assertEquals(1, homework.getAsJsonArray("send_times").size());

        // The class task list is reached by the route for class 1, and it must show the new
        // homework's name.
        RouteNavigator.navigate(home, "zxzj://teacher/task/class/homework/list?jaldera_id=1&type=homework");
        TaskListActivity tasks = Robolectric.buildActivity(TaskListActivity.class, nextStarted(home)).setup().get();
        awaitText(tasks, "颜色和动物");

        // its report (finish-status tab) lists the two students and no other
        OralTestBankListActivity report = AccountJobs.open(OralTestBankListActivity.class, new Intent(home,
                OralTestBankListActivity.class).putExtra("homeworkId", homework.get("id").getAsInt()).putExtra("classId", 1));
        // The report is opened directly with the new homework's id and class 1; waiting for a kept
        // student's name waits for its rows to load.
        awaitText(report, "赵小刚");
        assertTrue(AccountJobs.screen(report).contains("李小明"));
        // (?s) lets .* span line breaks in the screen text, so neither unticked name may appear
        // anywhere on the screen.
        assertFalse(AccountJobs.screen(report).matches("(?s).*(张小红|陈小丽).*"));
    }

    /** The students reloaded (pulled down) after some are unticked: those stay unticked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void studentsUntickedStayUntickedWhenTheListReloads() throws Exception {
        AccountJobs.signIn();
        // Here the assign screen is built with no intent, straight after sign-in, and it still
        // lists the classes.
        HomeworkAssignActivity assign = Robolectric.buildActivity(HomeworkAssignActivity.class).setup().get();
        row(awaitText(assign, "三年级一班")).performClick();
        Intent chooseIntent = nextStarted(assign);
        TempChooseStudentActivity choose = Robolectric.buildActivity(TempChooseStudentActivity.class, chooseIntent).setup().get();
        AccountJobs.touch(choose, row(awaitText(choose, "陈小丽")).findViewById(R.id.choose));
        // onRefresh is called on the chooser's fragment directly, as a pull-down would trigger it;
        // the SwipeRefreshLayout stops refreshing once the students are back.
        SwipeRefreshLayout reload = choose.findViewById(R.id.sr);
        ((ChooseStudentFragment) choose.getSupportFragmentManager().findFragmentById(R.id.content)).onRefresh();
        // Confirming only after the reload has finished means the result reflects the reloaded
        // list.
        await("the students reloaded", () -> !reload.isRefreshing());
        choose.findViewById(R.id.confirm).performClick();
        shadowOf(assign).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // Three of four means the unticked student stayed unticked through the reload; had the
        // reload ticked everyone again, the label would count four.
        awaitText(assign, "已选3/4人");
    }
}
