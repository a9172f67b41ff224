package com.welrinix.teacher.ui.task.course.classes.send;

import static com.welrinix.teacher.ui.task.course.SignedIn.await;
import static com.welrinix.teacher.ui.task.course.SignedIn.route;
import static com.welrinix.teacher.ui.task.course.SignedIn.screen;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.task.course.SignedIn;
import com.welrinix.teacher.ui.task.manager.ChooseStudentActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CourseAssignActivityTest {

    @Test
    public void assign() throws Exception {
        StubServer server = SignedIn.server();
        CourseAssignActivity assign = route("zxzj://teacher/task/class/course/assign?task_id=1", CourseAssignActivity.class);
        RecyclerView classes = assign.findViewById(R.id.object_rv);
        await(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0);
        com.welrinix.teacher.ui.home.HomeJobs.layOut(classes);
        System.out.println("ASSIGN " + screen(assign).replace("\n", "|"));
        classes.getChildAt(0).performClick();
        Intent next = shadowOf(assign).getNextStartedActivityForResult().intent;
        ChooseStudentActivity choose = Robolectric.buildActivity(ChooseStudentActivity.class, next).setup().get();
        await(() -> screen(choose).contains("全班"));
        System.out.println("CHOOSE " + screen(choose).replace("\n", "|"));
        choose.findViewById(R.id.student_container).performClick();
        RecyclerView students = choose.findViewById(R.id.student_list);
        await(() -> students.getAdapter() != null && students.getAdapter().getItemCount() > 0);
        com.welrinix.teacher.ui.home.HomeJobs.layOut(students);
        students.getChildAt(0).performClick();
        choose.findViewById(R.id.confirm).performClick();
        shadowOf(assign).receiveResult(next, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        System.out.println("ASSIGN2 " + screen(assign).replace("\n", "|"));
        assign.findViewById(R.id.create).performClick();
        await(() -> assign.isFinishing());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " " + server.requests() + " " + server.store().list("quoted_lessons"));
    }
}
