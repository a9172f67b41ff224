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
import android.graphics.RectF;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.task.manager.ChooseStudentActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A course given to a class, to the students chosen in it. */
@RunWith(RobolectricTestRunner.class)
public class CourseAssignActivityTest {

    private static RecyclerView classes(CourseAssignActivity assign) throws InterruptedException {
        RecyclerView classes = assign.findViewById(R.id.object_rv);
        await("the classes", () -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0);
        layOut(classes);
        return classes;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCourseIsGivenToTheStudentChosen() throws Exception {
        StubServer server = AccountJobs.signIn();
        CourseAssignActivity assign = route("zxzj://teacher/task/class/course/assign?task_id=1", CourseAssignActivity.class);
        classes(assign).getChildAt(0).performClick();

        Intent pick = shadowOf(assign).getNextStartedActivityForResult().intent;
        ChooseStudentActivity choose = open(ChooseStudentActivity.class, pick);
        await("the class's students", () -> screen(choose).contains("全班4名学生"));
        // a mode is chosen by touching its row's words or its switch alike
        AccountJobs.touch(choose, "按小组");
        SwitchCompat byStudent = await(choose, "the student switch", root -> root.findViewById(R.id.student_switch));
        RectF where = AccountJobs.shown(choose, byStudent);
        AccountJobs.touch(choose, where.centerX(), where.centerY());
        AccountJobs.idle();
        assertTrue(byStudent.isChecked());
        assertFalse(((SwitchCompat) choose.findViewById(R.id.group_switch)).isChecked());
        RecyclerView students = choose.findViewById(R.id.student_list);
        layOut(students);
        students.getChildAt(0).performClick();
        choose.findViewById(R.id.confirm).performClick();
        shadowOf(assign).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        assign.findViewById(R.id.create).performClick();
        await("the course to be given", assign::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject given = server.store().find("quoted_lessons", "id", 2);
        assertEquals(1, given.get("jaldera_id").getAsInt());
        JsonObject students2 = given.getAsJsonObject("section_info").getAsJsonObject("choose_student");
        assertEquals(2, students2.get("type").getAsInt());
        assertEquals("[\"101\"]", students2.get("student_list").toString());
    }

    @Test
    public void withNoClassChosenNothingIsSent() throws Exception {
        StubServer server = AccountJobs.signIn();
        CourseAssignActivity assign = route("zxzj://teacher/task/class/course/assign?task_id=1", CourseAssignActivity.class);
        classes(assign);
        assign.findViewById(R.id.create).performClick();
        assertEquals("请选择学习对象", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().toString().contains("addLesson"));
    }
}
