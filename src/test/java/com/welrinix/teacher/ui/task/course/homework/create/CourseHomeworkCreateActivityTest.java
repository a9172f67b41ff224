/*
 * Reaches a lesson through LessonDetailActivityTest.firstLesson and starts new homework from it.
 * Pressing create leads to the test bank; the question pool is then filled with question 1 and the
 * select screen opened, which leads on to the create screen. The tests check the stored
 * lesson_homework entries, the validation toasts, and that saving returns to LessonDetailActivity.
 * The server is handed out through a one-element array, because the helper already returns the
 * create screen.
 */
package com.welrinix.teacher.ui.task.course.homework.create;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.open;
import static com.welrinix.teacher.ui.account.AccountJobs.opened;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static com.welrinix.teacher.ui.account.AccountJobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.task.manager.TestbankPool;
import com.welrinix.teacher.ui.task.course.lesson.LessonDetailActivity;
import com.welrinix.teacher.ui.task.course.lesson.LessonDetailActivityTest;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.teacher.ui.testbank.select.TestBankSelectActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A lesson's homework made from chosen questions, and one edited. */
@RunWith(RobolectricTestRunner.class)
public class CourseHomeworkCreateActivityTest {

    /** The lesson's "create" goes to the test bank; a question chosen there goes on to the new homework. */
    private CourseHomeworkCreateActivity createFromTheTestBank(StubServer[] server) throws Exception {
        LessonDetailActivity detail = LessonDetailActivityTest.firstLesson(true);
        // The array is the helper's second output; its callers read the server's store and request
        // log through it.
        server[0] = StubServer.shared();
        detail.findViewById(R.id.create).performClick();
        assertEquals(TestBankListActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        // The pool is cleared before question 1 is added, so the select screen sees only that one
        // question.
        TestbankPool.INSTANCE.clear2();
        // The stored question's JSON is turned into a TestbankBean with Gson, which is the form
        // the pool holds.
        TestbankPool.INSTANCE.addBean(new Gson().fromJson(server[0].store().find("testbanks", "id", "1"), TestbankBean.class));
        // The select screen is opened directly with an explicit intent after the step that opened
        // the test bank list was checked.
        TestBankSelectActivity select = open(TestBankSelectActivity.class, new Intent(detail, TestBankSelectActivity.class));
        select.findViewById(R.id.tv_create_homework).performClick();
        CourseHomeworkCreateActivity create = open(CourseHomeworkCreateActivity.class, nextStarted(select));
        await("the new homework", () -> screen(create).contains("创建练习"));
        return create;
    }

    @Test
    public void aHomeworkOfTheChosenQuestionsIsStoredInTheLessonChosen() throws Exception {
        StubServer[] server = new StubServer[1];
        CourseHomeworkCreateActivity create = createFromTheTestBank(server);
        type(create, R.id.et_name, "动物单词复习");
        create.findViewById(R.id.tv_course_select).performClick();
        Dialog lessons = ShadowDialog.getLatestDialog();
        lessons.findViewById(R.id.label).performClick();
        // Touching the lesson dialog's label picks 第1课 and its 课后 section, which the field then
        // shows.
        assertEquals("当前选择 第1课，课后", ((android.widget.TextView) create.findViewById(R.id.tv_course_select)).getText().toString());

        create.findViewById(R.id.tv_save).performClick();
        // saved, the app goes back to the screen the test bank was opened from
        assertEquals(LessonDetailActivity.class.getName(), nextStarted(create).getComponent().getClassName());
        assertEquals("创建练习成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server[0].store().find("lesson_homework", "name", "动物单词复习");
        assertNotNull(stored);
        // "behind" is the stored interval for the 课后 section chosen above.
        assertEquals("behind", stored.get("interval").getAsString());
        assertEquals("1", stored.getAsJsonArray("testbank_list").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void aNameAndALessonAreRequired() throws Exception {
        StubServer[] server = new StubServer[1];
        CourseHomeworkCreateActivity create = createFromTheTestBank(server);
        create.findViewById(R.id.tv_save).performClick();
        // The name is checked first, so an empty form reports only the missing name.
        assertEquals("练习名不能为空!", ShadowToast.getTextOfLatestToast());
        type(create, R.id.et_name, "动物单词复习");
        create.findViewById(R.id.tv_save).performClick();
        // With a name but no lesson chosen, the second check fails.
        assertEquals("请选择课程及练习类型", ShadowToast.getTextOfLatestToast());
        assertFalse(server[0].requests().contains("POST api/lesson/createHomework"));
    }

    @Test
    public void anEditedHomeworkKeepsItsNewName() throws Exception {
        LessonDetailActivity detail = LessonDetailActivityTest.firstLesson(true);
        RecyclerView after = detail.findViewById(R.id.after_rv);
        layOut(after);
        // The first row of the after list opens the create screen in edit mode for the existing
        // homework.
        after.getChildAt(0).performClick();
        CourseHomeworkCreateActivity edit = opened(CourseHomeworkCreateActivity.class);
        await("the homework", () -> screen(edit).contains("编辑练习"));
        type(edit, R.id.et_name, "课后跟读二");
        edit.findViewById(R.id.tv_save).performClick();
        // The object is looked up before the save finishes; the assertion waits for the toast and
        // relies on the store updating this same object.
        JsonObject stored = StubServer.shared().store().find("lesson_homework", "id", "2");
        await("the homework to be saved", () -> "编辑练习成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("课后跟读二", stored.get("name").getAsString());
    }
}
