/*
 * Covers the test bank's detail screens against the stub server: a topic and a bill reached from
 * the grade-three list, a collected bill's label button, and a book opened by route whose
 * protected topic brings up a tip before assigning. gradeThreeList gives the list-based tests the
 * same start: home, second tab, the 三年级 label, then the list built from the intent home started.
 * Screens are built from the intent the previous screen started, and texts are awaited because
 * loads finish after setup returns.
 */
package com.welrinix.teacher.ui.testbank.detail;

import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.findText;
import static com.welrinix.teacher.ui.account.AccountJobs.listRow;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonObject;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.testbank.TestBankHomeFragment;
import com.welrinix.teacher.ui.task.homework.HomeworkAssignActivity;
import com.welrinix.teacher.ui.testbank.book.TestBankBookActivity;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.custom.CustomLabelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** Job 13: a topic and a bill opened from the list, a book from its route, and the anti-theft tip before assigning. */
@RunWith(RobolectricTestRunner.class)
public class TestBankDetailTest {

    /**
     * Switching the ViewPager to page 1 lays out the test bank fragment; the await polls home's
     * fragments until that fragment's view holds 三年级, then clicks that label to start the list.
     */
    private static TestBankListActivity gradeThreeList() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.hack_vp)).setCurrentItem(1);
        AccountJobs.await(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TestBankHomeFragment) {
                    return fragment.getView();
                }
            }
            // Null while the test bank fragment is not attached, so the await has nothing to
            // search yet.
            return null;
        }, "labels", root -> findText(root, "三年级")).performClick();
        return Robolectric.buildActivity(TestBankListActivity.class, nextStarted(home)).setup().get();
    }

    /** The actions show once the item is there (a tap on "answer" before that had nothing to play), and play it. */
    @Test
    public void topicShowsItsActionsOnceLoaded() throws Exception {
        StubServer server = AccountJobs.signIn();
        TestBankListActivity list = gradeThreeList();
        // Tapped once the list has loaded again with the labels' filter: a row bound again still opens its topic.
        listRow(list, "动物单词配对").performClick();
        Intent topicIntent = nextStarted(list);
        TestBankTopicActivity topic;
        // Holding the server's lock while the topic screen is built keeps the stub server from
        // answering, so the answer button can be checked hidden before the item loads; leaving the
        // block lets the reply through.
        synchronized (server) {
            // The stand-in holds its answer until the screen is up.
            topic = Robolectric.buildActivity(TestBankTopicActivity.class, topicIntent).setup().get();
            assertFalse(topic.findViewById(R.id.tv_answer).isShown());
        }
        // The sub-question count appearing marks the item as loaded, and only then is the answer
        // button expected to show.
        awaitText(topic, "3小题");
        assertTrue(topic.findViewById(R.id.tv_answer).isShown());
        topic.findViewById(R.id.tv_answer).performClick();
        // The answer tap is checked by the class name of the intent the topic screen started.
        assertEquals(HomeworkPlayActivity.class.getName(), nextStarted(topic).getComponent().getClassName());
    }

    @Test
    public void billOpensFromTheListWithItsTopics() throws Exception {
        AccountJobs.signIn();
        TestBankListActivity list = gradeThreeList();
        listRow(list, "三年级上册单词题单").performClick();
        TestBankBillActivity bill = Robolectric.buildActivity(TestBankBillActivity.class, nextStarted(list)).setup().get();
        awaitText(bill, "颜色单词听写");
        // The count text is awaited alongside one of the bill's topic names, so both the topics
        // and their total have loaded.
        awaitText(bill, "共2题");
    }

    /** A collected bill's "label" button opens the labels of that bill. */
    @Test
    public void collectedBillOpensItsLabels() throws Exception {
        StubServer server = AccountJobs.signIn();
        // A favorite for teacher 1 with id 1 and source_type bill makes that bill show as
        // collected, which the 取消收藏 text awaited below confirms.
        JsonObject favorite = new JsonObject();
        favorite.addProperty("teacher_id", 1);
        favorite.addProperty("id", "1");
        favorite.addProperty("source_type", "bill");
        server.store().add("favorites", favorite);
        TestBankListActivity list = gradeThreeList();
        listRow(list, "三年级上册单词题单").performClick();
        TestBankBillActivity bill = Robolectric.buildActivity(TestBankBillActivity.class, nextStarted(list)).setup().get();
        awaitText(bill, "取消收藏");
        bill.findViewById(R.id.tv_labeling).performClick();
        assertEquals(CustomLabelActivity.class.getName(), nextStarted(bill).getComponent().getClassName());
    }

    /** A book holding a protected topic: assigning tells so until "don't remind me" is ticked once. */
    @Test
    public void bookAntiTheftTipUntilDismissedForGood() throws Exception {
        StubServer server = AccountJobs.signIn();
        // Adding topic 4 to book 1's testbank_ids puts the protected topic in the book; that topic
        // is what brings up the tip.
        server.store().find("books", "id", "1").getAsJsonArray("testbank_ids").add("4");
        TestBankBookActivity book = AccountJobs.route("zxzj://teacher/testbank/book/detail?book_id=1", TestBankBookActivity.class);
        awaitText(book, "期中阅读理解");
        book.findViewById(R.id.tv_select_all).performClick();
        book.findViewById(R.id.tv_create_homework).performClick();
        // The tip is polled for rather than read at once, and it must be a MaterialDialog that is
        // showing.
        AccountJobs.await("the anti-theft tip", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog tip = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(AccountJobs.texts(tip.getWindow().getDecorView()).contains("不再提醒"));
        // The prompt checkbox is ticked before the positive button so the choice is taken with the
        // confirmation.
        tip.setPromptCheckBoxChecked(true);
        tip.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(HomeworkAssignActivity.class.getName(), nextStarted(book).getComponent().getClassName());

        // The shown-dialog count is taken before the second assign, so an unchanged count proves
        // no new tip showed.
        int dialogs = ShadowDialog.getShownDialogs().size();
        book.findViewById(R.id.tv_create_homework).performClick();
        assertEquals(HomeworkAssignActivity.class.getName(), nextStarted(book).getComponent().getClassName());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
