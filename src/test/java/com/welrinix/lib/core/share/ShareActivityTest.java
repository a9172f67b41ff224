/*
 * Drives the word test report against a stub server. The report is started from a bare host
 * activity, the test waits for its score to be posted, then taps share. The first test follows
 * into ShareActivity and checks its title, web fragment, loaded page and script bridge. The second
 * recreates the report, checks the score was posted only once, and checks that share still works.
 * findWebView walks the view tree to find the page.
 */
package com.welrinix.lib.core.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.welrinix.lib.core.web.WebFragment2;
import com.welrinix.lib.game.bean.wordbook.WordbookSaveScoreBean;
import com.welrinix.lib.game.ui.homework.GameJobs;
import com.welrinix.lib.game.ui.wordbook.test.WordbookTestReportActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/** Sharing a game report: the report's share button opens the share page the server names, with its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void theWordTestReportOpensItsSharePage() throws Exception {
        StubServer server = AccountJobs.signIn();
        WordbookSaveScoreBean score = new WordbookSaveScoreBean();
        score.testRecordId = "1";
        // the word test's player hands its score to the report (student side: no route of the teacher app leads here)
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WordbookTestReportActivity.start(host, score);
        // The intent the host recorded is turned into a running report activity.
        Activity report = GameJobs.open(shadowOf(host).getNextStartedActivity());
        // Waiting for this request means the report has saved the score before share is tapped.
        AccountJobs.awaitRequest(server, "POST api/student/wordTest/saveWordTestResult");

        report.findViewById(R.id.share_button).performClick();
        ShareActivity share = GameJobs.open(AccountJobs.nextStarted(report));

        assertEquals("分享报告", share.getTitle().toString());
        Fragment web = share.getSupportFragmentManager().findFragmentByTag("web_fragment");
        assertTrue(web instanceof WebFragment2);
        WebView page = AccountJobs.await(share, "the share page", root -> findWebView(root));
        assertEquals(server.baseUrl() + "files/share.png", shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("__android__") != null);
    }

    @Test
    public void theWordTestReportSavesTheScoreOnceWhenRecreated() throws Exception {
        StubServer server = AccountJobs.signIn();
        WordbookSaveScoreBean score = new WordbookSaveScoreBean();
        score.testRecordId = "1";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WordbookTestReportActivity.start(host, score);
        Intent start = shadowOf(host).getNextStartedActivity();
        // Built through a controller from the captured intent, so the same report can be recreated
        // below.
        ActivityController<WordbookTestReportActivity> report =
                Robolectric.buildActivity(WordbookTestReportActivity.class, start).setup();
        AccountJobs.awaitRequest(server, "POST api/student/wordTest/saveWordTestResult");
        // Runs pending work once more before the recreate.
        AccountJobs.idle();

        // a turn of the phone keeps the report it got instead of sending the score again
        report.recreate();
        AccountJobs.idle();
        // Exactly one matching request must appear across both lifetimes of the activity.
        assertEquals(1, server.requests().stream()
                .filter("POST api/student/wordTest/saveWordTestResult"::equals).count());
        report.get().findViewById(R.id.share_button).performClick();
        assertTrue(AccountJobs.nextStarted(report.get()).getComponent().getClassName().endsWith("ShareActivity"));
    }

    /**
     * Searches depth-first: the view itself, then each child in index order. The first WebView
     * found wins, and null means the tree has none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
