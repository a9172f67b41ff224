package com.welrinix.teacher.ui.task.course.lesson;

import static com.welrinix.teacher.ui.task.course.SignedIn.await;
import static com.welrinix.teacher.ui.task.course.SignedIn.opened;
import static com.welrinix.teacher.ui.task.course.SignedIn.route;
import static com.welrinix.teacher.ui.task.course.SignedIn.screen;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.task.course.SignedIn;
import com.welrinix.teacher.ui.task.course.homework.list.HomeworkListActivity;
import com.welrinix.teacher.ui.task.course.homework.sort.HomeworkSortActivity;
import com.welrinix.teacher.ui.task.course.homework.create.CourseHomeworkCreateActivity;
import com.welrinix.teacher.ui.task.course.list.CourseListActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LessonDetailActivityTest {

    private LessonDetailActivity detail(boolean edit) throws Exception {
        StubServer server = SignedIn.server();
        ((JsonObject) server.store().doc("pages").get("api/lesson/lessonList")).addProperty("is_library_manage", 0);
        server.store().find("lessons", "id", "1").addProperty("can_handle_homework", edit ? 1 : 0);
        CourseListActivity list = route("zxzj://teacher/task/course/list", CourseListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        LessonListActivity lessons = opened(LessonListActivity.class);
        RecyclerView lrv = lessons.findViewById(R.id.rv);
        await(() -> lrv.getChildCount() > 0);
        lrv.getChildAt(0).performClick();
        LessonDetailActivity detail = opened(LessonDetailActivity.class);
        await(() -> screen(detail).contains("课后口语跟读"));
        return detail;
    }

    @Test
    public void lessonShowsItsHomeworkAndOpensItsList() throws Exception {
        LessonDetailActivity detail = detail(false);
        System.out.println("DETAIL " + screen(detail).replace("\n", "|"));
        assertTrue(screen(detail), screen(detail).contains("课前单词预习"));
        RecyclerView before = detail.findViewById(R.id.before_rv);
        before.getChildAt(0).performClick();
        HomeworkListActivity list = opened(HomeworkListActivity.class);
        await(() -> screen(list).contains("课前单词预习"));
        System.out.println("LIST " + screen(list).replace("\n", "|"));
    }

    @Test
    public void sortAndEdit() throws Exception {
        LessonDetailActivity detail = detail(true);
        detail.findViewById(R.id.after_sort).performClick();
        HomeworkSortActivity sort = opened(HomeworkSortActivity.class);
        System.out.println("SORT " + screen(sort).replace("\n", "|"));
        sort.findViewById(R.id.confirm).performClick();
        await(() -> sort.isFinishing());
        System.out.println("SORT finishing " + sort.isFinishing());
        RecyclerView after = detail.findViewById(R.id.after_rv);
        after.getChildAt(0).performClick();
        CourseHomeworkCreateActivity edit = opened(CourseHomeworkCreateActivity.class);
        await(() -> screen(edit).contains("编辑练习"));
        System.out.println("EDIT " + screen(edit).replace("\n", "|"));
        ((android.widget.EditText) edit.findViewById(R.id.et_name)).setText("课后跟读二");
        edit.findViewById(R.id.tv_save).performClick();
        await(() -> edit.isFinishing());
        System.out.println("EDIT finishing " + edit.isFinishing() + " " + SignedIn.server().requests());
    }
}
