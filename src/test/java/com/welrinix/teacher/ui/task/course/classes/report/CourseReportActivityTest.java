package com.welrinix.teacher.ui.task.course.classes.report;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.jaldera.detail.ClassInfoActivity;
import com.welrinix.teacher.ui.jaldera.detail.ClassResourcesFragment;
import com.welrinix.teacher.ui.task.course.classes.send.CourseAssignActivity;
import com.welrinix.teacher.ui.task.course.classes.send.CourseModifyTimeActivity;
import com.welrinix.teacher.ui.task.course.classes.send.CourseModifyTimeActivityTest;
import com.welrinix.teacher.ui.task.manager.list.TaskListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stubs.server.StubServer;

/**
 * A class's course in its task list opens the class's course report (the native report of the class tasks), with
 * figures from the stored answers of the lesson asked for; the row's buttons open the class's course screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseReportActivityTest {

    private static RecyclerView list(TaskListActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            View view = f.getView();
            if (f instanceof ClassResourcesFragment && view != null) {
                return view.findViewById(R.id.rv);
            }
        }
        return null;
    }

    /** Class 1's course list, with this many courses. */
    private static TaskListActivity courses(int count) throws InterruptedException {
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent().putExtra("class_id", 1)).setup().get();
        RouteNavigator.navigate(info, "zxzj://teacher/task/class/course/list?jaldera_id=1&type=course");
        TaskListActivity tasks = Robolectric.buildActivity(TaskListActivity.class, nextStarted(info)).setup().get();
        await("the class's courses", () -> list(tasks) != null && list(tasks).getAdapter() != null
                && list(tasks).getAdapter().getItemCount() == count);
        layOut(list(tasks));
        return tasks;
    }

    private static CourseReportActivity report(TaskListActivity tasks, int row, String course) throws InterruptedException {
        list(tasks).getChildAt(row).performClick();
        Intent next = nextStarted(tasks);
        assertEquals(CourseReportActivity.class.getName(), next.getComponent().getClassName());
        CourseReportActivity report = Robolectric.buildActivity(CourseReportActivity.class, next).setup().get();
        await("the report", () -> screen(report).contains(course));
        return report;
    }

    @Test
    public void aClassCourseOpensItsReportWorkedOutFromTheStudentsRecords() throws Exception {
        StubServer server = AccountJobs.signIn();
        // a second course of class 1, begun a week ago, with no answers yet
        server.store().add("quoted_lessons", JsonParser.parseString("{\"lesson_id\": \"2\", \"jaldera_id\": 1, \"date\": \""
                + LocalDate.now().minusDays(7) + "\", \"section_info\": {}, \"created_at\": \"" + LocalDate.now().minusDays(7)
                + " 08:00:00\"}").getAsJsonObject());
        TaskListActivity tasks = courses(2);
        CourseReportActivity report = report(tasks, 0, "自然拼读入门");
        // four students; three answers to the first lesson's two homework; one student did both
        assertTrue(screen(report), screen(report).contains("三年级一班") && screen(report).contains("1/4\n课程进度")
                && screen(report).contains("练习进度:3/8") && screen(report).contains("在学学生:4")
                && screen(report).contains("平均完成率:25%") && screen(report).contains("平均正答率:80%")
                && screen(report).contains("平均分享率:33%"));
        // the first lesson's homework, with no lesson named by the route: two did the first, at 80 and 100
        TextView first = awaitText(report, "课前单词预习");
        assertTrue(screen(report), screen(report).contains("2人") && screen(report).contains("90%")
                && screen(report).contains("已发布"));
        // a homework row moves its lesson
        AccountJobs.row(first).performClick();
        assertEquals(CourseModifyTimeActivity.class.getName(), nextStarted(report).getComponent().getClassName());

        CourseReportActivity other = report(tasks, 1, "英语口语小课堂");
        assertTrue(screen(other), screen(other).contains("2/2\n课程进度") && screen(other).contains("练习进度:0/0"));
    }

    @Test
    public void aLaterLessonsRowOpensTheAdjustScreenOnThatLessonThoughAnEarlierOneWasMovedPastIt() throws Exception {
        StubServer server = AccountJobs.signIn();
        // the first lesson moved from today to nine days on, past the second (a week on), which stays
        CourseModifyTimeActivityTest.moveTheFirstLesson(9, 1);
        // a homework of the course's second lesson
        server.store().add("lesson_homework", JsonParser.parseString("{\"lesson_id\": \"1\", \"section\": 2, \"interval\": "
                + "\"front\", \"name\": \"第二课预习\", \"type\": \"free\", \"type_name\": \"练习\", \"homework_type_id\": 1, "
                + "\"testbank_count\": 1, \"sort\": 3, \"testbank_list\": [{\"id\": \"1\"}]}").getAsJsonObject());
        CourseReportActivity report = report(courses(1), 0, "自然拼读入门");
        awaitText(report, "课前单词预习");
        // the lesson filter: the second lesson
        report.findViewById(R.id.filter_text).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((NumberPicker) filter.findViewById(R.id.filter)).setValue(1);
        filter.findViewById(R.id.confirm).performClick();
        TextView second = awaitText(report, "第二课预习");
        // its homework comes out on its day, a week on
        assertTrue(screen(report), screen(report).contains("定时发布"));
        AccountJobs.row(second).performClick();

        Intent adjust = nextStarted(report);
        assertEquals(CourseModifyTimeActivity.class.getName(), adjust.getComponent().getClassName());
        CourseModifyTimeActivity screen = Robolectric.buildActivity(CourseModifyTimeActivity.class, adjust).setup().get();
        // the second lesson, a week after the course's first
        await("the lessons", () -> screen(screen).contains("要将 第2课 调整至:"), () -> screen(screen));
        assertEquals(LocalDate.now().plusDays(7).toString(), adjust.getStringExtra("date"));
    }

    @Test
    public void aCourseRowsButtonsMoveItsLessonsAndGiveItAgain() throws Exception {
        AccountJobs.signIn();
        TaskListActivity tasks = courses(1);
        // one of the four students did both homework; the three answers average 80
        assertTrue(screen(tasks), screen(tasks).contains("1人") && screen(tasks).contains("80%"));
        awaitText(tasks, "调整时间").performClick();
        assertEquals(CourseModifyTimeActivity.class.getName(), nextStarted(tasks).getComponent().getClassName());
        awaitText(tasks, "再次布置").performClick();
        assertEquals(CourseAssignActivity.class.getName(), nextStarted(tasks).getComponent().getClassName());
    }
}
