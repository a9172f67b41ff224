/*
 * Drives the course route down to a lesson's detail screen, then checks what the lesson shows and
 * what one homework's question list shows. firstLesson is the shared path, and the sort test uses
 * it too. It signs in, edits the stub server's seeded documents, then opens the course list,
 * lesson list and lesson detail in turn, waiting each time for rows before clicking the first.
 * Store edits made after firstLesson returns reach only screens loaded later, which is why the
 * nameless-game test edits the testbank before opening the question list.
 */
package com.welrinix.teacher.ui.task.course.lesson;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.opened;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.task.course.homework.list.HomeworkListActivity;
import com.welrinix.teacher.ui.task.course.list.CourseListActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** A lesson of a course: its before- and after-class homework, and a homework's questions. */
@RunWith(RobolectricTestRunner.class)
public class LessonDetailActivityTest {

    /** From the course list (a teacher without library rights) to the first lesson of the first course. */
    public static LessonDetailActivity firstLesson(boolean mayEdit) throws Exception {
        // Setting is_library_manage to 0 on the lessonList page makes a course row open the lesson
        // list; left as seeded, the same click opens the class report list. These edits must come
        // before the course list is routed, since that screen loads the data.
        StubServer server = AccountJobs.signIn();
        ((JsonObject) server.store().doc("pages").get("api/lesson/lessonList")).addProperty("is_library_manage", 0);
        // mayEdit becomes can_handle_homework on lesson 1: 1 when true, 0 when false.
        server.store().find("lessons", "id", "1").addProperty("can_handle_homework", mayEdit ? 1 : 0);
        CourseListActivity list = route("zxzj://teacher/task/course/list", CourseListActivity.class);
        RecyclerView courses = list.findViewById(R.id.rv);
        // Each await polls until its condition holds; getChildAt(0) returns null while no row is
        // bound, so clicking earlier would fail.
        await("the courses", () -> courses.getChildCount() > 0);
        courses.getChildAt(0).performClick();
        LessonListActivity lessons = opened(LessonListActivity.class);
        RecyclerView rows = lessons.findViewById(R.id.rv);
        await("the lessons", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        LessonDetailActivity detail = opened(LessonDetailActivity.class);
        // The after-class homework title is the sign that the detail has loaded, so callers may
        // read the screen as soon as this returns.
        await("the lesson's homework", () -> screen(detail).contains("课后口语跟读"));
        return detail;
    }

    @Test
    public void aLessonShowsItsHomeworkAndAHomeworkItsQuestions() throws Exception {
        // false leaves the lesson read-only; the before-class homework title and its count label
        // must both appear.
        LessonDetailActivity detail = firstLesson(false);
        assertTrue(screen(detail), screen(detail).contains("课前单词预习") && screen(detail).contains("课前x1"));

        RecyclerView before = detail.findViewById(R.id.before_rv);
        // layOut runs first so the before-class list has a child view to click.
        layOut(before);
        before.getChildAt(0).performClick();
        HomeworkListActivity questions = opened(HomeworkListActivity.class);
        await("the homework's questions", () -> screen(questions).contains("动物单词配对"));
        // A question row reads as the game name in brackets, then a space and the question title.
        assertTrue(screen(questions), screen(questions).contains("(单词配对) 动物单词配对"));
    }

    /** A question whose game comes without a name is listed all the same, with empty brackets. */
    @Test
    public void aQuestionWhoseGameHasNoNameIsListed() throws Exception {
        LessonDetailActivity detail = firstLesson(false);
        // The store is changed after the detail has loaded; the question list opened next still
        // shows the change, because it loads its data when opened.
        StubServer.shared().store().find("testbanks", "id", "1").getAsJsonObject("game").remove("name");
        RecyclerView before = detail.findViewById(R.id.before_rv);
        layOut(before);
        before.getChildAt(0).performClick();
        HomeworkListActivity questions = opened(HomeworkListActivity.class);
        // With the game's name removed, the brackets stay and are left empty, so "() " comes
        // before the title.
        await("the homework's questions", () -> screen(questions).contains("() 动物单词配对"));
    }
}
