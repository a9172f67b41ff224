package com.welrinix.teacher.ui.task.course.classes.send;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.databinding.NumPickerLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubs.server.StubServer;

/** A class's lesson moved to another day, the next lesson moved on with it when the question is answered so. */
@RunWith(RobolectricTestRunner.class)
public class CourseModifyTimeActivityTest {

    @Test
    public void theLessonAndTheNextOneAreMoved() throws Exception {
        StubServer server = AccountJobs.signIn();
        String question = moveTheFirstLesson(2, 0); // 顺延
        assertTrue(question, question.contains("第2课（原定" + LocalDate.now().plusDays(7) + "）是否顺延至" + LocalDate.now().plusDays(9)));
        JsonObject moved = server.store().find("quoted_lessons", "id", 1).getAsJsonObject("section_dates");
        assertEquals(LocalDate.now().plusDays(2).toString(), moved.get("1").getAsString());
        assertEquals(LocalDate.now().plusDays(9).toString(), moved.get("2").getAsString());
    }

    @Test
    public void theLastLessonMovedSoThatItsExerciseIsDueAlreadyIsToldInTheHeading() throws Exception {
        StubServer server = AccountJobs.signIn();
        // class 1 given the two-lesson course two days ago, its exercises out two days before (提前2天); the last lesson,
        // five days on, has one
        String id = server.store().add("quoted_lessons", JsonParser.parseString("{\"lesson_id\": \"2\", \"jaldera_id\": 1, "
                + "\"date\": \"" + LocalDate.now().minusDays(2) + "\", \"section_info\": {\"choose_front_day\": 2}}")
                .getAsJsonObject()).get("id").getAsString();
        server.store().add("lesson_homework", JsonParser.parseString("{\"lesson_id\": \"2\", \"section\": 2, \"interval\": "
                + "\"front\", \"name\": \"第二课预习\", \"sort\": 1, \"testbank_list\": []}").getAsJsonObject());
        move(id, LocalDate.now().plusDays(5), 2, 1); // to tomorrow: its exercise was due yesterday
        Dialog next = ShadowDialog.getLatestDialog();
        assertEquals("第2课调整至" + LocalDate.now().plusDays(1), ((TextView) next.findViewById(R.id.dec)).getText().toString());
        assertEquals(View.VISIBLE, next.findViewById(R.id.reissue_container).getVisibility());
    }

    /** A class's course's lesson on this date moved this many days after today (or the lesson before), up to its dialog. */
    private static CourseModifyTimeActivity move(String task, LocalDate date, int section, int days) throws InterruptedException {
        CourseModifyTimeActivity adjust = route("zxzj://teacher/task/class/course/adjust?task_id=" + task + "&date="
                + date, CourseModifyTimeActivity.class);
        await("the lessons", () -> screen(adjust).contains("要将 第" + section + "课 调整至:"));
        // days later on the day picker, as a scroll of it does
        NumberPicker picker = DataBindingUtil.<NumPickerLayoutBinding>findBinding(adjust.findViewById(R.id.confirm)).rightPicker;
        picker.setValue(days);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, days);
        adjust.findViewById(R.id.confirm).performClick();

        await("the choice for the next lesson", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        return adjust;
    }

    /**
     * Class 1's course's first lesson (today's) moved this many days on, the question about the next lesson answered
     * with the option in this row (0: 顺延, 1: 不顺延); gives the question.
     */
    public static String moveTheFirstLesson(int days, int option) throws InterruptedException {
        CourseModifyTimeActivity adjust = move("1", LocalDate.now(), 1, days);
        Dialog next = ShadowDialog.getLatestDialog();
        String question = ((TextView) next.findViewById(R.id.dec)).getText().toString();
        RecyclerView options = next.findViewById(R.id.rv);
        layOut(options);
        options.getChildAt(option).performClick();
        await("the move to be saved", adjust::isFinishing);
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        return question;
    }

    private static org.robolectric.shadows.ShadowNumberPicker shadowOf(NumberPicker picker) {
        return org.robolectric.Shadows.shadowOf(picker);
    }
}
