/*
 * Each test goes through paper, which signs in, sets the signed-in teacher's account type id to 4
 * in the server's store, builds HomeActivity, and waits until AccountStore holds that type. Only
 * then does it open TestBankPaperActivity for a paper id and wait for its name. The first test
 * opens ShareActivity from the share button, checks the prefilled fields, sees an empty contact
 * rejected, then fills it and checks the copied link. The second checks that a paper with
 * protected items shows a refusal and starts nothing.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import static com.welrinix.teacher.ui.account.AccountJobs.TEACHER;
import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import app.account.AccountStore;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.testbank.detail.TestBankPaperActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Job 15: a school's teacher shares a paper (its link copied); a paper with protected items is not shared. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * Static so paper can set it and the test methods read the same server; each call to paper
     * replaces it.
     */
    private static StubServer server;

    /** The paper's detail, opened by a teacher of a school (account type 4) once home has his account. */
    private static TestBankPaperActivity paper(String id, String name) throws Exception {
        server = AccountJobs.signIn();
        server.store().find("teachers", "phone", TEACHER).getAsJsonObject("account")
                .getAsJsonObject("type").addProperty("id", 4);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waiting on AccountStore means the paper screen reads the changed account type, not the
        // one held from sign in.
        await("the account from home", () -> AccountStore.getAccount2().type.id == 4);
        TestBankPaperActivity.Companion.start(home, id);
        // Built from the intent start sent from home, since Robolectric records starts without
        // launching them.
        TestBankPaperActivity paper = Robolectric.buildActivity(TestBankPaperActivity.class, nextStarted(home)).setup().get();
        awaitText(paper, name);
        return paper;
    }

    @Test
    public void theShareLinkIsCopiedOnceEveryFieldIsFilled() throws Exception {
        TestBankPaperActivity paper = paper("1", "三年级英语单元测试");
        paper.findViewById(R.id.tv_share).performClick();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, nextStarted(paper)).setup().get();
        assertEquals("三年级英语单元测试", ((EditText) share.findViewById(R.id.name)).getText().toString());
        assertEquals("实验小学", ((EditText) share.findViewById(R.id.school)).getText().toString());

        ((EditText) share.findViewById(R.id.contact_information)).setText("");
        // With an empty contact only a toast shows; no createSpreadV1 request is made, so the
        // check runs before any network call.
        share.findViewById(R.id.copylink).performClick();
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().contains("POST api/exam/createSpreadV1"));

        // ButterKnife takes the next click after the frame.
        AccountJobs.idle();
        ((EditText) share.findViewById(R.id.contact_information)).setText(TEACHER);
        // With the teacher's phone as contact the request goes through and the link reaches the
        // clipboard.
        share.findViewById(R.id.copylink).performClick();
        await("the link copied", () -> "已经复制到粘贴板".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is the server's base URL plus the share path with test_id 1, the paper opened
        // above.
        assertEquals(server.baseUrl() + "exam/share?test_id=1", clipboard.getText().toString());
    }

    @Test
    public void aPaperWithProtectedItemsIsNotShared() throws Exception {
        TestBankPaperActivity paper = paper("2", "期中模拟卷（加密）");
        paper.findViewById(R.id.tv_share).performClick();
        await("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("不支持分享试卷"));
        // The refusal comes with no share screen started.
        assertNull(shadowOf(paper).getNextStartedActivity());
    }
}
