package com.welrinix.lib.game.ui.homework.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrinix.lib.game.ui.game.detail.word.WordDetailFragment;
import com.welrinix.lib.game.ui.homework.GameJobs;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The report's 详情, touched in its bar, opens the played item's detail page, which goes over the words not solved. */
@RunWith(RobolectricTestRunner.class)
public class HomeWorkDetailActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theDetailOfAPlayShowsTheWordLeftUnsolved() throws Exception {
        // six letters that are not in "dog" end the second word unsolved
        Activity report = reportAfter("abcefh");
        assertEquals("练习报告", ((Toolbar) report.findViewById(R.id.common_toolbar)).getTitle().toString());

        AccountJobs.touch(report, "详情");
        FragmentActivity detail = GameJobs.open(AccountJobs.nextStarted(report));

        assertTrue(detail instanceof HomeWorkDetailActivity);
        assertEquals("详情", ((Toolbar) detail.findViewById(R.id.common_toolbar)).getTitle().toString());
        Fragment words = detail.getSupportFragmentManager().findFragmentById(R.id.fl_detail_container);
        assertTrue(words instanceof WordDetailFragment);
        AccountJobs.awaitText(detail, "dog");
        assertFalse(AccountJobs.screen(detail).contains("cat"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theDetailOfAnAllRightPlayClosesWithAToastAndTheReportStays() throws Exception {
        Activity report = reportAfter("dog");

        AccountJobs.touch(report, "详情");
        Activity detail = GameJobs.open(AccountJobs.nextStarted(report));

        assertTrue(detail.isFinishing());
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        AccountJobs.awaitText(report, "再练一遍");
    }

    /** Signs in, plays item 1's hangman with "cat" right and the given letters for the second word, and opens the report. */
    private static Activity reportAfter(String secondWord) throws Exception {
        AccountJobs.signIn();
        Activity player = GameJobs.play(GameJobs.openItem("1"));
        GameJobs.type(player, "cat");
        GameJobs.type(player, secondWord);
        return GameJobs.open(AccountJobs.nextStarted(player));
    }
}
