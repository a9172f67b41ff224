/*
 * Stores a chosen base-URL branch and clears it from the hidden settings screen. Both actions end
 * the process with System.exit. tapBeforeTheProcessEnds installs a SecurityManager that refuses
 * only the exit, performs the tap, checks that the exit status was 0, and restores the previous
 * manager. The test reads the stored "config" preferences after each tap, and after the reset it
 * checks the default base URL.
 */
package com.welrinix.teacher.ui.setting.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.profile.setting.ProfileSettingActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import stubs.server.StubServer;

/**
 * The hidden base-URL screen: a branch tapped is stored as base_url, reset removes it. Both then end the process (the
 * app's own restart, so that the next start reads the setting): the test stops that exit and checks what is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyUrlActivityTest {

    @Test
    public void aBranchTappedIsStoredAndResetFallsBackToTheDefault() throws Exception {
        StubServer server = AccountJobs.server();
        // One more available branch is added to the stub page, so the list holds the default entry
        // plus this one.
        server.store().doc("pages").getAsJsonArray("api/common/getDevBranch").add(com.google.gson.JsonParser.parseString(
                "{\"id\":2,\"url\":\"http://127.0.0.1:9/other/\",\"label\":\"other\",\"branch\":\"feature\",\"is_available\":1}"));
        ProfileSettingActivity settings = AccountJobs.settings();
        settings.findViewById(R.id.url_change_container).performClick();
        Activity urls = AccountJobs.open(ModifyUrlActivity.class, AccountJobs.nextStarted(settings));
        AccountJobs.awaitRequest(server, "GET api/common/getDevBranch");
        RecyclerView list = urls.findViewById(R.id.rv);
        AccountJobs.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);

        // The second row is the added branch; its url is written to base_url before the exit.
        tapBeforeTheProcessEnds(list.getChildAt(1));
        assertEquals("http://127.0.0.1:9/other/", config.getString("base_url", null));

        tapBeforeTheProcessEnds(urls.findViewById(R.id.reset));
        assertFalse(config.contains("base_url"));
        // With base_url removed, getBaseUrl falls back to its default.
        assertEquals("https://api.service.example/", ModifyUrlActivity.Companion.getBaseUrl());
    }

    /** Taps the view; the System.exit that follows is refused, so the test JVM lives on. */
    @SuppressWarnings("removal")
    private static void tapBeforeTheProcessEnds(View view) {
        // The current manager is kept so the finally block can put it back.
        SecurityManager before = System.getSecurityManager();
        // Every permission check passes except exit, so the tap runs normally up to System.exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // The status is put in the message so the catch can check it.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            view.performClick();
            // Reached only if the tap returned without calling System.exit.
            fail("the tap did not end the process");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored in finally, so the refusing manager is removed even when an assertion
            // fails.
            System.setSecurityManager(before);
        }
    }
}
