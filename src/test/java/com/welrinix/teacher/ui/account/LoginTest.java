package com.welrinix.teacher.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.account.AccountStore;

import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.home.HomePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Job 2: the teacher with one account logs in with the right password against the stand-in, and home opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void theRightPasswordOpensHome() throws Exception {
        StubServer server = AccountJobs.server();
        Intent next = AccountJobs.logIn("13800000001", "123456");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AccountStore.getOauth().token);
        assertEquals(1, server.requests().stream().filter("POST api/auth/login"::equals).count());
        HomeActivity home = AccountJobs.open(HomeActivity.class, next);
        assertNotNull(home.findViewById(com.welrinix.vanthinkteacher.R.id.bottom_rv));
        assertTrue(home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomePageFragment));
    }
}
