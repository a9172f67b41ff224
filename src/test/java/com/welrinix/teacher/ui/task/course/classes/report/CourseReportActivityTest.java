package com.welrinix.teacher.ui.task.course.classes.report;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.jaldera.detail.ClassInfoActivity;
import com.welrinix.teacher.ui.jaldera.detail.ClassResourcesFragment;
import com.welrinix.teacher.ui.task.manager.list.TaskListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A class's course in its task list opens the class's course report (the native report of the class tasks). */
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

    @Test
    public void aClassCourseOpensItsReport() throws Exception {
        AccountJobs.signIn();
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent().putExtra("class_id", 1)).setup().get();
        RouteNavigator.navigate(info, "zxzj://teacher/task/class/course/list?jaldera_id=1&type=course");
        TaskListActivity tasks = Robolectric.buildActivity(TaskListActivity.class, nextStarted(info)).setup().get();
        await("the class's course", () -> list(tasks) != null && list(tasks).getAdapter() != null
                && list(tasks).getAdapter().getItemCount() == 1);
        RecyclerView rv = list(tasks);
        layOut(rv);
        rv.getChildAt(0).performClick();
        Intent next = nextStarted(tasks);
        assertEquals(CourseReportActivity.class.getName(), next.getComponent().getClassName());
        CourseReportActivity report = Robolectric.buildActivity(CourseReportActivity.class, next).setup().get();
        await("the report", () -> screen(report).contains("自然拼读入门"));
        assertTrue(screen(report), screen(report).contains("三年级一班") && screen(report).contains("练习进度:3/4"));
        // the first lesson's homework, with no lesson named by the route
        awaitText(report, "课前单词预习");
    }
}
