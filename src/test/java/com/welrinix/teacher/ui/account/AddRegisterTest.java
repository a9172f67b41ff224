/*
 * Logs in with a phone that has no completed account, follows the AddRegisterActivity intent that
 * results, and submits a nickname. It then checks both that the next screen is home and that the
 * teacher record stored by the stub server now carries that nickname.
 */
package com.welrinix.teacher.ui.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welrinix.teacher.ui.account.addregister.AddRegisterActivity;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Complete the account: a phone with no account logs in, names itself, and goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRegisterTest {

    @Test
    public void phoneWithoutAccountCompletesItThenOpensHome() throws Exception {
        StubServer server = AccountJobs.server();
        // logIn returns the intent that the login screen started, so the assertion checks where
        // the login leads rather than the login screen itself.
        Intent next = AccountJobs.logIn("13800000002", "123456");
        assertEquals(AddRegisterActivity.class.getName(), next.getComponent().getClassName());

        AddRegisterActivity add = AccountJobs.open(AddRegisterActivity.class, next);
        AccountJobs.type(add, R.id.nick_name, "赵老师");
        add.findViewById(R.id.confirm).performClick();
        next = AccountJobs.nextStarted(add);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("赵老师", server.store().find("teachers", "phone", "13800000002")
                .getAsJsonObject("account").get("nickname").getAsString());
    }
}
