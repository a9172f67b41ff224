/*
 * Opens the test bank list from home's second tab by a grade label, checks that
 * TestBankListActivity is what starts, and waits for a seeded paper row in the list. tab finds the
 * test bank fragment's view among home's fragments and returns null until that fragment is
 * attached, which the await keeps polling past.
 */
package com.welrinix.teacher.ui.testbank.list;

import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.findText;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.viewpager.widget.ViewPager;

import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.testbank.TestBankHomeFragment;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestBankListActivityTest {

    /**
     * Returns null when no TestBankHomeFragment is attached yet.
     */
    private static View tab(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TestBankHomeFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Home, second tab, a grade label: the list opens filtered by that label and shows the stand-in's items. */
    @Test
    public void browseByLabel() throws Exception {
        AccountJobs.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A swipe to the second tab; only that tab is laid out.
        ((ViewPager) home.findViewById(R.id.hack_vp)).setCurrentItem(1);
        // Polls until the tab's view holds 四年级, then clicks that label.
        AccountJobs.await(() -> tab(home), "labels", root -> findText(root, "四年级")).performClick();
        Intent list = nextStarted(home);
        assertEquals(TestBankListActivity.class.getName(), list.getComponent().getClassName());
        TestBankListActivity screen = Robolectric.buildActivity(TestBankListActivity.class, list).setup().get();
        // The locked paper showing means the list built from that intent has loaded its rows.
        awaitText(screen, "期中模拟卷（加密）");
    }
}
