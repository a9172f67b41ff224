package com.welrinix.teacher.ui.ai2;

import static com.welrinix.teacher.ui.task.course.SignedIn.await;
import static com.welrinix.teacher.ui.task.course.SignedIn.opened;
import static com.welrinix.teacher.ui.task.course.SignedIn.route;
import static com.welrinix.teacher.ui.task.course.SignedIn.screen;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.task.course.SignedIn;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class Ai2ReportJobsTest {

    @Test
    public void reportTabOpensTheStudentsThenTheirDetailThenAChapter() throws Exception {
        SignedIn.server();
        Ai2Activity ai = route("zxzj://teacher/task/aicourse/list", Ai2Activity.class);
        View reports = ai.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Ai2ReportFragment).findFirst().get().getView();
        await(() -> row(reports, "AI英语口语") != null);
        row(reports, "AI自然拼读").performClick();
        Ai2ReportDetailActivity report = opened(Ai2ReportDetailActivity.class);
        await(() -> screen(report).contains("小红"));
        System.out.println("REPORT SCREEN:\n" + screen(report));
        row(report.getWindow().getDecorView(), "小明").performClick();
        Ai2DetailActivity detail = opened(Ai2DetailActivity.class);
        await(() -> screen(detail).contains("认识字母"));
        System.out.println("DETAIL SCREEN:\n" + screen(detail));
        row(detail.getWindow().getDecorView(), "认识字母").findViewById(R.id.content).performClick();
        Ai2ChapterActivity chapter = opened(Ai2ChapterActivity.class);
        await(() -> screen(chapter).contains("动物单词配对"));
        System.out.println("CHAPTER SCREEN:\n" + screen(chapter));
    }

    /** The list row (a RecyclerView child) that shows the text. */
    static View row(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            View v = view;
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v.getParent() instanceof RecyclerView ? v : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
