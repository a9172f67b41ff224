/*
 * Checks that the privacy, agreement and contact rows on the settings screen each start the web
 * screen with their page's address in the "url" extra. The rows and the expected addresses are
 * paired by index in two parallel arrays. Each click's intent is then opened, to show that the web
 * screen builds with exactly one fragment.
 */
package com.welrinix.teacher.ui.home.profile.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.config2.WebUrls;
import com.welrinix.vanthinkteacher.databinding.DetailPanelBinding;
import com.welrinix.vanthinkteacher.library.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the privacy, agreement and contact pages open from the settings screen in the web screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    @Test
    public void privacyAgreementAndContactOpenInTheWebScreen() throws Exception {
        AccountJobs.server();
        ProfileSettingActivity settings = AccountJobs.settings();
        // The layout's binding is reached through any view inside it; tv_exit is used here only as
        // a handle on that binding.
        DetailPanelBinding binding = DataBindingUtil.findBinding(settings.findViewById(R.id.tv_exit));
        // Order matters: row i must match pages[i] below, so status, header and level map to
        // privacy, agreement and contact in that order.
        View[] rows = {binding.statusLayout, binding.headerLayout, binding.levelLayout};
        String[] pages = {WebUrls.getPrivacyUrl(), WebUrls.getAgreementUrl(), WebUrls.getContactUrl()};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // Each click is read right away, so the intent checked is the one this row started and
            // not an earlier row's.
            Intent web = AccountJobs.nextStarted(settings);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages[i], web.getStringExtra("url"));
            WebActivity page = AccountJobs.open(WebActivity.class, web);
            // One fragment means the web screen built its page content from this intent, not just
            // an empty shell.
            assertEquals(1, page.getSupportFragmentManager().getFragments().size());
        }
    }
}
