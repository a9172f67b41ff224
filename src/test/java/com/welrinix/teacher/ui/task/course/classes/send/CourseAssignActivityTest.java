/*
 * Drives the course-assign screen, reached through a route for task 1, against the server that
 * AccountJobs.signIn() returns. Each test checks what the server's store and the toasts show
 * afterwards. classes() waits for the class list and lays it out so rows can be touched by index.
 * supplementDialog() waits for the question about an exercise whose send time has already passed,
 * and checks its text. classTasks() opens class 1's task list the way the app does, by going from
 * ClassInfoActivity through RouteNavigator. Several tests then open CourseReportActivity to check
 * how many students the given course counts.
 */
package com.welrinix.teacher.ui.task.course.classes.send;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.open;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.jaldera.detail.ClassInfoActivity;
import com.welrinix.teacher.ui.task.course.classes.report.CourseReportActivity;
import com.welrinix.teacher.ui.task.manager.list.TaskListActivity;
import com.welrinix.teacher.ui.task.manager.ChooseStudentActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A course given to a class, to the students chosen in it. */
@RunWith(RobolectricTestRunner.class)
public class CourseAssignActivityTest {

    /**
     * The rows are touched by child index, so the adapter must hold at least one item and the list
     * must be laid out; before layout getChildAt returns null.
     */
    private static RecyclerView classes(CourseAssignActivity assign) throws InterruptedException {
        RecyclerView classes = assign.findViewById(R.id.object_rv);
        await("the classes", () -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0);
        layOut(classes);
        return classes;
    }

    /**
     * The qualifiers give this test a 360×640 dp xxhdpi screen, so the rows it touches by index
     * are laid out.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCourseIsGivenToTheStudentsChosenAndCountsThem() throws Exception {
        StubServer server = AccountJobs.signIn();
        CourseAssignActivity assign = route("zxzj://teacher/task/class/course/assign?task_id=1", CourseAssignActivity.class);
        // Touching a class row starts the student chooser for a result, rather than choosing the
        // whole class at once as the test below does.
        classes(assign).getChildAt(0).performClick();

        // This intent carries the request code, and the same intent is passed back in
        // receiveResult, so the assign screen matches the result to its request.
        Intent pick = shadowOf(assign).getNextStartedActivityForResult().intent;
        ChooseStudentActivity choose = open(ChooseStudentActivity.class, pick);
        await("the class's students", () -> screen(choose).contains("全班4名学生"));
        // a mode is chosen by touching its row's words or its switch alike, a student by touching the tick box
        AccountJobs.touch(choose, "按小组");
        // Turning on the by-student switch must turn the group switch off; the two modes exclude
        // each other.
        SwitchCompat byStudent = choose.findViewById(R.id.student_switch);
        AccountJobs.touch(choose, byStudent);
        assertTrue(byStudent.isChecked());
        assertFalse(((SwitchCompat) choose.findViewById(R.id.group_switch)).isChecked());
        RecyclerView students = choose.findViewById(R.id.student_list);
        layOut(students);
        // The first student is ticked through its check box and the second through its row, which
        // covers both ways of choosing.
        AccountJobs.touch(choose, students.getChildAt(0).findViewById(R.id.check)); // the tick box passes it to its row
        students.getChildAt(1).performClick();
        choose.findViewById(R.id.confirm).performClick();
        // The chooser and the assign screen are built separately, so the chooser's result is
        // handed back by hand.
        shadowOf(assign).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        assign.findViewById(R.id.create).performClick();
        supplementDialog().getActionButton(DialogAction.NEGATIVE).performClick(); // 略过不发
        await("the course to be given", assign::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertFalse(classHomework().contains("课前单词预习"));
        // The seed already holds lesson 1, so this assignment is stored as id 2.
        JsonObject given = server.store().find("quoted_lessons", "id", 2);
        assertEquals(1, given.get("jaldera_id").getAsInt());
        JsonObject chosenStudents = given.getAsJsonObject("section_info").getAsJsonObject("choose_student");
        // type 2 marks a choice of single students, and the list holds exactly the two who were
        // ticked.
        assertEquals(2, chosenStudents.get("type").getAsInt());
        assertEquals("[\"101\",\"102\"]", chosenStudents.get("student_list").toString());
        // the course's report counts the two, not the class's four
        CourseReportActivity report = route("zxzj://teacher/task/class/course/detail?jaldera_id=1&task_id=2&action=0",
                CourseReportActivity.class);
        await("the report", () -> screen(report).contains("自然拼读入门"));
        // Two students times the course's two homework gives the total of 4, and nothing has been
        // answered yet, which shows as 0/4.
        assertTrue(screen(report), screen(report).contains("在学学生:2") && screen(report).contains("练习进度:0/4"));
    }

    /** The 立即补发 / 略过不发 question: the first lesson is today and its 课前 exercise went out a day before (提前1天). */
    private static MaterialDialog supplementDialog() throws InterruptedException {
        // Other dialogs can be the latest one while this is pending, so the condition waits for a
        // MaterialDialog whose positive button reads 立即补发.
        await("the question about the missed exercise", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).getText().toString().equals("立即补发"));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("第1课（课前单词预习）的练习已过发送时间，是否立即补发？", dialog.getContentView().getText().toString());
        return dialog;
    }

    /** Class 1's task list of this type as its task route opens it, once it shows these words. */
    private static TaskListActivity classTasks(String type, String shown) throws InterruptedException {
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent().putExtra("class_id", 1)).setup().get();
        // The route starts TaskListActivity, but Robolectric does not create it, so it is built
        // from the intent that was started.
        RouteNavigator.navigate(info, "zxzj://teacher/task/class/" + type + "/list?jaldera_id=1&type=" + type);
        TaskListActivity tasks = Robolectric.buildActivity(TaskListActivity.class, AccountJobs.nextStarted(info)).setup().get();
        AccountJobs.awaitText(tasks, shown);
        return tasks;
    }

    /** Class 1's homework list, once loaded (the seed's homework shown): its text. */
    private static String classHomework() throws InterruptedException {
        return screen(classTasks("homework", "动物单词练习"));
    }

    @Test
    public void aLessonExerciseAlreadyDueIsSentAtOnce() throws Exception {
        AccountJobs.signIn();
        CourseAssignActivity assign = route("zxzj://teacher/task/class/course/assign?task_id=1", CourseAssignActivity.class);
        classes(assign).getChildAt(0).performClick(); // the whole class
        assign.findViewById(R.id.create).performClick();
        supplementDialog().getActionButton(DialogAction.POSITIVE).performClick(); // 立即补发
        await("the course to be given", assign::isFinishing);
        // Choosing 立即补发 puts the overdue exercise in the class's homework at once; the first test
        // checks that skipping leaves it out.
        assertTrue(classHomework().contains("课前单词预习"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aClassCourseEditedFromItsTaskListShowsTheKeptTimesAndStoresAChange() throws Exception {
        StubServer server = AccountJobs.signIn();
        // find returns the stored object itself, so setting section_info here seeds the edit, and
        // reading kept later sees what the edit stored.
        JsonObject kept = server.store().find("quoted_lessons", "id", 1);
        kept.add("section_info", JsonParser.parseString(
                "{\"choose_week\": [\"3\", \"5\"], \"choose_front_day\": \"2\", \"choose_behind_day\": \"1\","
                + " \"choose_student\": {\"type\": 2, \"student_list\": [\"101\", \"102\"]}}"));
        TaskListActivity tasks = classTasks("course", "自然拼读入门");
        // 编辑 sits behind "more", with 删除
        AccountJobs.touch(tasks, "更多操作");
        TextView edit = AccountJobs.await(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "the more dialog's 编辑", root -> AccountJobs.findText(root, "编辑"));
        AccountJobs.row(edit).performClick();
        CourseAssignActivity assign = open(CourseAssignActivity.class, AccountJobs.nextStarted(tasks));
        // The screen shows the seeded front day of 2 and behind day of 1.
        AccountJobs.awaitText(assign, "提前2天");
        assertTrue(screen(assign), screen(assign).contains("1天后"));

        AccountJobs.touch(assign, "周一"); // a third day
        assign.findViewById(R.id.create).performClick();
        await("the edit to be stored", assign::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JsonObject info = kept.getAsJsonObject("section_info");
        // Adding day 1 to the seeded 3 and 5 gives ["1","3","5"], in ascending order.
        assertEquals("[\"1\",\"3\",\"5\"]", info.get("choose_week").toString());
        assertEquals("2", info.get("choose_front_day").getAsString());
        assertEquals("1", info.get("choose_behind_day").getAsString());
        // an edit sends no students: the two chosen stay, not the class's four
        CourseReportActivity report = route("zxzj://teacher/task/class/course/detail?jaldera_id=1&task_id=1&action=0",
                CourseReportActivity.class);
        await("the report", () -> screen(report).contains("自然拼读入门"));
        assertTrue(screen(report), screen(report).contains("在学学生:2"));
    }

    @Test
    public void withNoClassChosenNothingIsSent() throws Exception {
        StubServer server = AccountJobs.signIn();
        CourseAssignActivity assign = route("zxzj://teacher/task/class/course/assign?task_id=1", CourseAssignActivity.class);
        // The classes are loaded but none is touched before create is pressed.
        classes(assign);
        assign.findViewById(R.id.create).performClick();
        assertEquals("请选择学习对象", ShadowToast.getTextOfLatestToast());
        // The test checks the text of the server's request log and expects no addLesson call in
        // it.
        assertFalse(server.requests().toString().contains("addLesson"));
    }
}
