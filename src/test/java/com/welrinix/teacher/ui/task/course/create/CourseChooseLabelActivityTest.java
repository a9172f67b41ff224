/*
 * Opens the course form through its route, picks a label on the label screen and feeds the result
 * back to the form. It then fills in the name and section count, creates the course, and checks
 * the label's check_id in the stored course.
 */
package com.welrinix.teacher.ui.task.course.create;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.open;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static com.welrinix.teacher.ui.account.AccountJobs.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** A new course with a label chosen on the label screen: the label is stored with it. */
@RunWith(RobolectricTestRunner.class)
public class CourseChooseLabelActivityTest {

    @Test
    public void theLabelChosenIsStoredWithTheCourse() throws Exception {
        StubServer server = AccountJobs.signIn();
        CourseCreateActivity create = route("zxzj://teacher/task/course/create", CourseCreateActivity.class);
        // A click listener on the label field shows the form has finished setting up, so the click
        // below has an effect.
        await("the form", () -> create.findViewById(R.id.label).hasOnClickListeners());
        create.findViewById(R.id.label).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        CourseChooseLabelActivity labels = open(CourseChooseLabelActivity.class, pick);
        row(awaitText(labels, "四年级")).performClick();
        // This runs the work that the row's click posted before confirm reads the choice.
        AccountJobs.idle();
        labels.findViewById(R.id.confirm).performClick();
        // The two activities are built separately, so the label screen's result is passed back by
        // hand with the intent that asked for it.
        shadowOf(create).receiveResult(pick, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());

        type(create, R.id.name, "Phonics Three");
        type(create, R.id.resource_num, "3");
        create.findViewById(R.id.create).performClick();
        // The course is saved asynchronously, so the store is polled until a course with this name
        // appears.
        await("the course", () -> server.store().find("lessons", "name", "Phonics Three") != null);
        JsonObject course = server.store().find("lessons", "name", "Phonics Three");
        // 12 is the check_id expected for the 四年级 row.
        assertEquals(12, course.getAsJsonArray("label_list").get(0).getAsJsonObject().get("check_id").getAsInt());
    }
}
