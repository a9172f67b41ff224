/*
 * Drives the topic detail screen into the custom and school label screens under Robolectric
 * against a StubServer, then checks the records the server stored. Each test signs in, opens topic
 * "1" through topic(), and clicks a button. The intent that the click starts is built into the
 * label screen by hand. Rows and MaterialDialogs are then worked through the helpers. The helpers
 * rely on a row's first child being its check box and its last child being its edit icon, and on
 * the latest dialog being the one just opened. Results are polled with AccountJobs waits, because
 * they only appear after the server round trip.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.label;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.findText;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.custom.CustomLabelActivity;
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.school.SchoolLabelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Job 13, labels: collect a topic under a label of one's own, add, rename and delete labels, put a topic in the school library under a label added there. */
@RunWith(RobolectricTestRunner.class)
public class LabelActivityTest {

    /** A topic's detail as the list opens it, loaded. */
    private static TestBankTopicActivity topic() throws Exception {
        // A bare Activity hosts launch so that nextStarted can read the intent launch fires; the
        // topic screen is then built from that intent, as the app would start it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Topic id "1" is the id that the later checks look for in the stored favourites and
        // school library entries.
        TestBankTopicActivity.launch(host, "1", false, false);
        TestBankTopicActivity topic = Robolectric.buildActivity(TestBankTopicActivity.class, nextStarted(host)).setup().get();
        // Waiting for "3小题" means the topic's detail has loaded before any button is clicked.
        awaitText(topic, "3小题");
        return topic;
    }

    /** The label row showing this name: check box first, edit icon last. */
    private static ViewGroup labelRow(Activity screen, String name) throws Exception {
        // awaitText returns the text view, and its parent is the row, so getChildAt indexes follow
        // the row's own layout.
        return (ViewGroup) awaitText(screen, name).getParent();
    }

    private static MaterialDialog dialog() {
        // Every helper reads the latest dialog again, so once a dialog opens another one, later
        // calls act on the newer dialog.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void enter(String text) {
        // The latest dialog must have an input field; the positive button then submits what was
        // typed.
        dialog().getInputEditText().setText(text);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static void choose(String item) throws Exception {
        // Waits until the item's text shows in the dialog's view tree, then clicks the text's
        // parent, the list row that takes the click.
        View row = AccountJobs.await(() -> dialog().getWindow().getDecorView(), item, root -> findText(root, item));
        ((View) row.getParent()).performClick();
    }

    @Test
    public void collectingATopicFilesItUnderTheCheckedLabel() throws Exception {
        StubServer server = AccountJobs.signIn();
        TestBankTopicActivity topic = topic();
        topic.findViewById(R.id.tv_collect).performClick();
        Intent labelIntent = nextStarted(topic);
        CustomLabelActivity labels = Robolectric.buildActivity(CustomLabelActivity.class, labelIntent).setup().get();
        labelRow(labels, "单词").getChildAt(0).performClick();
        labels.findViewById(R.id.confirm).performClick();
        // Label_ids serialised as "[2]" means the checked row "单词" is label 2 in the server's
        // data, and nothing else was checked.
        await("the favourite stored", () -> server.store().where("favorites",
                f -> f.get("id").getAsString().equals("1") && f.get("label_ids").toString().equals("[2]")).size() == 1);
        AccountJobs.awaitFinish(labels);
        // Robolectric does not pass results between separately built activities, so the label
        // screen's result is handed to the topic by hand.
        shadowOf(topic).receiveResult(labelIntent, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        awaitText(topic, "取消收藏");
    }

    @Test
    public void labelsAreAddedRenamedAndDeleted() throws Exception {
        StubServer server = AccountJobs.signIn();
        TestBankTopicActivity topic = topic();
        topic.findViewById(R.id.tv_collect).performClick();
        CustomLabelActivity labels = Robolectric.buildActivity(CustomLabelActivity.class, nextStarted(topic)).setup().get();
        awaitText(labels, "我的收藏夹");

        shadowOf(labels).clickMenuItem(R.id.add_label);
        enter("阅读");
        labelRow(labels, "阅读");
        // The id is read once here, so the rename and delete checks follow the same record after
        // its name changes.
        int id = server.store().find("custom_labels", "name", "阅读").get("id").getAsInt();

        // Child 2 is the edit icon of a custom label row; it opens the menu that choose picks
        // from.
        labelRow(labels, "阅读").getChildAt(2).performClick();
        choose("修改名称");
        enter("精读");
        awaitText(labels, "精读");
        assertEquals("精读", server.store().find("custom_labels", "id", id).get("name").getAsString());

        labelRow(labels, "精读").getChildAt(2).performClick();
        choose("删除标签");
        // Choosing delete opens a confirmation dialog, and its positive button sends the deletion.
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        await("the label deleted", () -> server.store().find("custom_labels", "id", id) == null);
    }

    @Test
    public void aTopicJoinsTheSchoolLibraryUnderTheCheckedLabel() throws Exception {
        StubServer server = AccountJobs.signIn();
        TestBankTopicActivity topic = topic();
        topic.findViewById(R.id.tv_to_school).performClick();
        SchoolLabelActivity school = Robolectric.buildActivity(SchoolLabelActivity.class, nextStarted(topic)).setup().get();
        // Waiting for the preset label means the list has loaded before a label is added to it.
        labelRow(school, "校本资源");
        shadowOf(school).clickMenuItem(R.id.add_label);
        enter("校本阅读");
        labelRow(school, "校本阅读").getChildAt(0).performClick();
        // Read after the add so the expected entry can be built from it: for example, id 5 expects
        // label_ids "[5]".
        int id = server.store().find("school_labels", "name", "校本阅读").get("id").getAsInt();
        school.findViewById(R.id.confirm).performClick();
        await("the school library entry", () -> server.store().where("school_library",
                x -> x.get("id").getAsString().equals("1") && x.get("label_ids").toString().equals("[" + id + "]")).size() == 1);
    }

    @Test
    public void aCheckedSchoolLabelDeletedLastIsNotSubmitted() throws Exception {
        StubServer server = AccountJobs.signIn();
        TestBankTopicActivity topic = topic();
        topic.findViewById(R.id.tv_to_school).performClick();
        SchoolLabelActivity school = Robolectric.buildActivity(SchoolLabelActivity.class, nextStarted(topic)).setup().get();
        ViewGroup row = labelRow(school, "校本资源");
        row.getChildAt(0).performClick();
        // Checks the row first, then opens its edit menu through the last child and deletes the
        // very label just checked.
        row.getChildAt(row.getChildCount() - 1).performClick();
        choose("删除标签");
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // At least two list requests are needed: the first load plus the reload that follows the
        // deletion.
        await("the emptied list loaded", () -> server.requests().stream()
                .filter(q -> q.endsWith("api/label/getSchoolLabelList_V1")).count() >= 2);
        // Runs pending main-thread work, so the reloaded list is bound before confirm reads the
        // selection.
        AccountJobs.idle();
        school.findViewById(R.id.confirm).performClick();
        AccountJobs.idle();
        // The deleted label no longer counts as checked, so confirm only shows the prompt toast
        // and no school library entry is written.
        assertEquals("请选择标签", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().where("school_library", x -> true).isEmpty());
    }
}
