/*
 * Covers the AI course reports on a 400x1200dp screen. report() routes to the course list, waits
 * for the course row in the report fragment, and opens the report by student; studentDetail() goes
 * one step further into a student's detail. The tests use these helpers to follow links to a
 * chapter, the photos and the chat, to post a remark on chosen nodes and see the waiting count
 * drop, and to open a group report directly by intent. Every test calls AccountJobs.signIn()
 * before using them.
 */
package com.welrinix.teacher.ui.ai2;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.findText;
import static com.welrinix.teacher.ui.account.AccountJobs.opened;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welrinix.lib.media.picture.PhotoListActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.chat.ChatActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class Ai2ReportJobsTest {

    /** The report tab of the AI course screen, its course row tapped: the report by student. */
    private static Ai2ReportDetailActivity report() throws InterruptedException {
        Ai2Activity ai = route("zxzj://teacher/task/aicourse/list", Ai2Activity.class);
        // The lookup yields null while no Ai2ReportFragment with a view exists, and await keeps
        // trying until it finds one.
        View reports = await(ai, "the report tab", root -> ai.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Ai2ReportFragment).map(f -> f.getView()).findFirst().orElse(null));
        await(() -> reports, "the course row", root -> findText(root, "AI自然拼读"));
        // The click is sent to row(...) of the found text view, not to the text view itself.
        row(findText(reports, "AI自然拼读")).performClick();
        return opened(Ai2ReportDetailActivity.class);
    }

    private static Ai2DetailActivity studentDetail() throws InterruptedException {
        Ai2ReportDetailActivity report = report();
        row(awaitText(report, "小明")).performClick();
        Ai2DetailActivity detail = opened(Ai2DetailActivity.class);
        // Waiting for this section title means the detail screen has loaded before callers look up
        // its views.
        awaitText(detail, "课后作品");
        return detail;
    }

    @Test
    public void byStudentTheReportOpensTheStudentsDetailAndAChapter() throws Exception {
        AccountJobs.signIn();
        Ai2DetailActivity detail = studentDetail();
        assertTrue(screen(detail), screen(detail).contains("字母A"));
        AccountJobs.touch(detail, "认识字母");
        Ai2ChapterActivity chapter = opened(Ai2ChapterActivity.class);
        awaitText(chapter, "动物单词配对");
        assertTrue(screen(chapter), screen(chapter).contains("热身"));
    }

    @Test
    public void theDetailLinksToThePhotosAndTheChat() throws Exception {
        AccountJobs.signIn();
        Ai2DetailActivity detail = studentDetail();
        ((ViewGroup) detail.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.db_1).performClick();
        Intent photos = AccountJobs.nextStarted(detail);
        assertTrue(photos.toString(), photos.getComponent().getClassName().equals(PhotoListActivity.class.getName())
                && photos.getStringExtra("media_list").contains("cover.png"));

        row(findText(detail.getWindow().getDecorView(), "课后作品")).findViewById(R.id.chat).performClick();
        ChatActivity chat = opened(ChatActivity.class);
        awaitText(chat, "老师，我完成了今天的跟读。");
    }

    @Test
    public void byNodeTheTeacherRemarksOnTheChosenNodes() throws Exception {
        StubServer server = AccountJobs.signIn();
        Ai2ReportDetailActivity report = report();
        // the store's finished sections and the chat's answer since the last remark
        awaitText(report, "学完3节/1待点评数");
        assertTrue(screen(report), screen(report).contains("学完2节/0待点评数"));
        // tv12 holds the total waiting count, 1 before any remark is made.
        assertEquals("1", ((TextView) report.findViewById(R.id.tv12)).getText().toString());
        report.findViewById(R.id.choose_node).performClick();
        Ai2ChooseNodeFragment nodes = (Ai2ChooseNodeFragment) report.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Ai2ChooseNodeFragment).findFirst().get();
        View node = row(await(nodes::getView, "the node list", root -> findText(root, "字母A")));
        // Pressing sure_evaluate with no node checked must show the toast and start nothing.
        nodes.getView().findViewById(R.id.unify).performClick();
        nodes.getView().findViewById(R.id.sure_evaluate).performClick();
        assertEquals("请勾选要点评的小节", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(report).getNextStartedActivity());
        // Checking the box on this one node row is what lets the second press open the chat.
        node.findViewById(R.id.check_box).performClick();
        nodes.getView().findViewById(R.id.sure_evaluate).performClick();

        ChatActivity chat = opened(ChatActivity.class);
        ((EditText) chat.findViewById(R.id.input)).setText("字母A读得很准");
        chat.findViewById(R.id.input_send).performClick();
        // The remark reaches the server asynchronously, so the store is polled until its text
        // appears.
        await("the remark stored", () -> server.store().list("chats").toString().contains("字母A读得很准"));
        assertTrue(server.store().list("chats").toString(),
                server.store().list("chats").toString().matches("(?s).*字母A读得很准.*\"node_ids\":\\[\"1\"\\].*"));
        // the remark answers the waiting one
        Ai2ReportDetailActivity again = report();
        awaitText(again, "学完3节/0待点评数");
        assertEquals("0", ((TextView) again.findViewById(R.id.tv12)).getText().toString());
    }

    @Test
    public void aGroupReportListsItsSegmentsAndExercises() throws Exception {
        AccountJobs.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ai2GroupActivity.class)
                .putExtra("jaldera_id", "1").putExtra("group_id", "1").putExtra("text", "字母A");
        Ai2GroupActivity group = Robolectric.buildActivity(Ai2GroupActivity.class, intent).setup().get();
        awaitText(group, "动物单词配对");
        assertTrue(screen(group), screen(group).contains("字母A-认识字母") && screen(group).contains("热身"));
    }
}
