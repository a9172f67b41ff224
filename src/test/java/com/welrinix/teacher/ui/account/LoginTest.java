/*
 * Logs a teacher in through AccountJobs.logIn against a fresh stub server, then checks the saved
 * token, that exactly one login request was sent, and the fragments of the home screen. A second
 * test captures every Timber message written during the login and checks that none of them
 * contains the password.
 */
package com.welrinix.teacher.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.account.AccountStore;

import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.home.home.HomePageFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import timber.log.Timber;

/** Job 2: the teacher with one account logs in with the right password against the stand-in, and home opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void theRightPasswordOpensHome() throws Exception {
        StubServer server = AccountJobs.server();
        Intent next = AccountJobs.logIn("13800000001", "123456");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AccountStore.getOauth().token);
        // Counting exactly one login POST catches a screen that sends the request twice.
        assertEquals(1, server.requests().stream().filter("POST api/auth/login"::equals).count());
        HomeActivity home = AccountJobs.open(HomeActivity.class, next);
        assertNotNull(home.findViewById(com.welrinix.vanthinkteacher.R.id.bottom_rv));
        assertTrue(home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomePageFragment));
    }

    @Test
    public void theLoginRequestLogsNoPassword() throws Exception {
        AccountJobs.server();
        List<String> logged = new CopyOnWriteArrayList<>();
        // The tree records messages of every priority, so a password logged even at debug level
        // would be caught.
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        Timber.plant(tree);
        try {
            AccountJobs.logIn("13800000001", "123456");
        } finally {
            // Uprooting the tree in finally stops it from collecting messages in later tests, even
            // when logIn throws.
            Timber.uproot(tree);
        }
        // The failure message joins all the captured lines, so the line holding the password can
        // be seen.
        assertFalse(String.join("\n", logged), logged.stream().anyMatch(line -> line.contains("123456")));
    }
}
