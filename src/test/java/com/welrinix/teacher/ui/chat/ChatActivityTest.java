package com.welrinix.teacher.ui.chat;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ChatActivityTest {

    @Test
    public void chatRouteShowsTheMessagesAndStoresASentText() throws Exception {
        StubServer server = AccountJobs.signIn();
        ChatActivity chat = route("zxzj://teacher/chat?chat_id=1", ChatActivity.class);
        await(() -> screen(chat).contains("老师，我完成了今天的跟读。"));
        assertTrue(screen(chat), screen(chat).contains("老师，我完成了今天的跟读。"));

        ((EditText) chat.findViewById(R.id.input)).setText("Well read");
        chat.findViewById(R.id.input_send).performClick();
        await(() -> server.store().list("chats").toString().contains("Well read"));
        assertTrue(server.requests().toString(), server.store().list("chats").toString().contains("Well read"));
    }
}
