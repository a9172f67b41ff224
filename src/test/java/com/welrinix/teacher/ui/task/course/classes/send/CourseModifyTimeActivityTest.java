package com.welrinix.teacher.ui.task.course.classes.send;

import static com.welrinix.teacher.ui.task.course.SignedIn.await;
import static com.welrinix.teacher.ui.task.course.SignedIn.route;
import static com.welrinix.teacher.ui.task.course.SignedIn.screen;
import static com.welrinix.teacher.ui.task.course.SignedIn.texts;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.task.course.SignedIn;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CourseModifyTimeActivityTest {

    @Test
    public void adjust() throws Exception {
        StubServer server = SignedIn.server();
        com.welrinix.teacher.utils.AppInitializer.init(com.welrinix.vanthinkteacher.TeaApplication.getInstance());
        CourseModifyTimeActivity adjust = route("zxzj://teacher/task/class/course/adjust?task_id=1&date=2026-12-17", CourseModifyTimeActivity.class);
        await(() -> screen(adjust).contains("调整至"));
        System.out.println("ADJUST " + screen(adjust).replace("\n", "|"));
        adjust.findViewById(R.id.confirm).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.rv);
        com.welrinix.teacher.ui.home.HomeJobs.layOut(options);
        System.out.println("DIALOG " + texts(dialog.getWindow().getDecorView()).replace("\n", "|"));
        options.getChildAt(0).performClick();
        await(() -> adjust.isFinishing());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " " + server.requests() + " " + server.store().list("quoted_lessons"));
    }
}
