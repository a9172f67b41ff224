/*
 * Robolectric tests that open chat 1 through its deep-link route after AccountJobs.signIn, then
 * check both the screen and what the StubServer has stored. Texts are sent through the input field
 * and send button, and every check on the server waits on stored, which reads the store under the
 * server's lock. Row-level taps first lay out the RecyclerView, then reach item views by adapter
 * position or by searching the view tree with click, longClick and shown. The rollback tests route
 * to the chat a second time, so a sent text shows as a row loaded back from the server.
 */
package com.welrinix.teacher.ui.chat;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.route;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static com.welrinix.teacher.ui.account.AccountJobs.screen;
import static com.welrinix.teacher.ui.account.AccountJobs.startedClasses;
import static com.welrinix.teacher.ui.account.AccountJobs.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonParser;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ChatActivityTest {

    /**
     * Checks that the route loads the seeded conversation and that a typed text, once sent, ends
     * up in the server's stored chats.
     */
    @Test
    public void chatRouteShowsTheMessagesAndStoresASentText() throws Exception {
        StubServer server = AccountJobs.signIn();
        ChatActivity chat = route("zxzj://teacher/chat?chat_id=1", ChatActivity.class);
        // Messages load asynchronously, so the assertion waits until the screen holds the seeded
        // student text; the whole screen text is the failure message.
        await(() -> screen(chat).contains("老师，我完成了今天的跟读。"));
        assertTrue(screen(chat), screen(chat).contains("老师，我完成了今天的跟读。"));

        ((EditText) chat.findViewById(R.id.input)).setText("Well read");
        chat.findViewById(R.id.input_send).performClick();
        // Sending is asynchronous too, so the test polls stored before asserting; on failure it
        // prints every request the server received.
        await(() -> stored(server).contains("Well read"));
        assertTrue(server.requests().toString(), stored(server).contains("Well read"));
    }

    /**
     * Checks that tapping the student's picture row opens ChatShowImageActivity with a one-page
     * pager, since the seeded chat holds one image.
     */
    @Test
    public void tappingAnImageOpensTheViewer() throws Exception {
        AccountJobs.signIn();
        ChatActivity chat = route("zxzj://teacher/chat?chat_id=1", ChatActivity.class);
        // Waiting for this seeded text means the rows are bound before any are read by position.
        awaitText(chat, "读得很好");
        RecyclerView list = chat.findViewById(R.id.rv);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so layOut
        // runs first.
        AccountJobs.layOut(list);
        // rows: the loading row, two texts, then the student's picture
        click(list.findViewHolderForAdapterPosition(3).itemView);
        ChatShowImageActivity viewer = AccountJobs.opened(ChatShowImageActivity.class);
        assertTrue(((ViewPager2) viewer.findViewById(R.id.vp)).getAdapter().getItemCount() == 1);
    }

    /**
     * Adds an is_self image message to chat 1 in the server's store before the chat opens, so the
     * list gains a fifth row with the teacher's own picture and the viewer then counts two images.
     */
    @Test
    public void tappingOnesOwnSentImageOpensTheViewer() throws Exception {
        StubServer server = AccountJobs.signIn();
        // The store is edited under the same server lock that stored takes, so this edit does not
        // overlap the server's own access to it.
        synchronized (server) {
            server.store().find("chats", "chat_id", "1").getAsJsonArray("messages").add(JsonParser.parseString(
                    "{\"chat_id\": \"1\", \"message_id\": \"4\", \"is_self\": 1, \"can_rollback\": 0, \"type\": 1, \"is_delete\": 0,"
                            + " \"status\": 0, \"timestamp\": 1700001800, \"account\": {\"id\": 1, \"nickname\": \"王老师\"},"
                            + " \"image_body\": {\"remote_path\": \"" + server.baseUrl() + "files/cover.png\", \"width\": 1, \"height\": 1, \"size\": 68}}"));
        }
        ChatActivity chat = route("zxzj://teacher/chat?chat_id=1", ChatActivity.class);
        awaitText(chat, "读得很好");
        RecyclerView list = chat.findViewById(R.id.rv);
        AccountJobs.layOut(list);
        // rows: the loading row, two texts, the student's picture, then the teacher's own picture
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.db_4).performClick();
        ChatShowImageActivity viewer = AccountJobs.opened(ChatShowImageActivity.class);
        assertTrue(((ViewPager2) viewer.findViewById(R.id.vp)).getAdapter().getItemCount() == 2);
    }

    /** The stored chats, read while the stand-in answers no request (it writes them on its own thread). */
    private static String stored(StubServer server) {
        // Returning the list's JSON text lets callers test for a substring anywhere in any chat's
        // messages.
        synchronized (server) {
            return server.store().list("chats").toString();
        }
    }

    /**
     * Depth-first from view itself: the first view that has a click listener and whose
     * performClick reports handled ends the search with true; false means no view in the subtree
     * took the click.
     */
    private static boolean click(View view) {
        if (view.hasOnClickListeners() && view.performClick()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends a text, reopens the chat, rolls the text back through its long-press menu, then checks
     * the server flag, the withdrawn row, the re-edit link and the withdrawn notice after yet
     * another reopening.
     */
    @Test
    public void theTeacherRollsBackASentMessageAndCanEditItAgain() throws Exception {
        StubServer server = AccountJobs.signIn();
        ChatActivity chat = route("zxzj://teacher/chat?chat_id=1", ChatActivity.class);
        ((EditText) chat.findViewById(R.id.input)).setText("这条要撤回");
        chat.findViewById(R.id.input_send).performClick();
        await("the text stored", () -> stored(server).contains("这条要撤回"));

        // Routing again shows the sent text as a row loaded from the server, which the test
        // long-presses.
        ChatActivity again = route("zxzj://teacher/chat?chat_id=1", ChatActivity.class);
        View message = row(awaitText(again, "这条要撤回"));
        // longClick searches the row for the first long-clickable view that handles the press; the
        // rollback action is then looked up under db_3 on the activity.
        longClick(message);
        ((View) again.findViewById(R.id.db_3)).findViewById(R.id.rollback).performClick();
        // The stored message is kept with is_delete set to 1, so the check matches its text and
        // that flag together.
        await("the message rolled back", () -> {
            synchronized (server) {
                return server.store().find("chats", "chat_id", "1").getAsJsonArray("messages").asList().stream()
                        .anyMatch(m -> m.toString().contains("这条要撤回") && m.getAsJsonObject().get("is_delete").getAsInt() == 1);
            }
        });
        // the row shows the message withdrawn, and its re-edit link puts the text back into the input
        RecyclerView list = again.findViewById(R.id.rv);
        // layOut runs inside the condition so each poll reads freshly bound rows; the extra
        // supplier reports the row texts.
        await("the row shown withdrawn", () -> {
            AccountJobs.layOut(list);
            return texts(list).contains("你撤回了一条消息") && !texts(list).contains("这条要撤回");
        }, () -> texts(list));
        // shown returns null when no visible view has the re-edit text, which would make this
        // click throw NullPointerException.
        shown(list, "重新编辑").performClick();
        await("the text back in the input", () -> screen(again).contains("这条要撤回"), () -> screen(again));
        // in the one input panel, which takes the place of the old one
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChatControllerFragment).count());

        // opened again, the chat shows the stored message withdrawn
        RecyclerView reopened = route("zxzj://teacher/chat?chat_id=1", ChatActivity.class).findViewById(R.id.rv);
        // A fresh route shows that the withdrawn state comes from the server's stored flag, not
        // only from the row updated on the earlier screen.
        await("the stored message shown withdrawn", () -> {
            AccountJobs.layOut(reopened);
            return texts(reopened).contains("你撤回了一条消息") && !texts(reopened).contains("这条要撤回");
        }, () -> texts(reopened));
    }

    /** The shown TextView under root with this text (hidden rows carry the same words). */
    private static View shown(View root, String text) {
        // isShown is true only when the view and every ancestor are visible and attached, so a row
        // hidden anywhere above is skipped; the text must match exactly.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        // The loop condition also tests ViewGroup, so a leaf that does not match ends with null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same depth-first search as click, but for long presses: the first long-clickable view that
     * handles performLongClick wins.
     */
    private static boolean longClick(View view) {
        if (view.isLongClickable() && view.performLongClick()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (longClick(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rolls back two sent texts, ending the server session between them, and checks that the
     * second rollback's refusal starts LoginActivity only once.
     */
    @Test
    public void aSecondRollbackIsHandledOnce() throws Exception {
        StubServer server = AccountJobs.signIn();
        ChatActivity chat = route("zxzj://teacher/chat?chat_id=1", ChatActivity.class);
        // Each send waits until its text is stored before the next, so the two messages are stored
        // in order.
        for (String text : new String[] {"第一条", "第二条"}) {
            ((EditText) chat.findViewById(R.id.input)).setText(text);
            chat.findViewById(R.id.input_send).performClick();
            await("the text stored", () -> stored(server).contains(text));
        }
        ChatActivity again = route("zxzj://teacher/chat?chat_id=1", ChatActivity.class);
        longClick(row(awaitText(again, "第一条")));
        ((View) again.findViewById(R.id.db_3)).findViewById(R.id.rollback).performClick();
        RecyclerView list = again.findViewById(R.id.rv);
        await("the first rolled back", () -> {
            AccountJobs.layOut(list);
            return texts(list).contains("你撤回了一条消息");
        }, () -> texts(list));
        // the session ends before the second: its refusal opens the login screen once, not once per rollback made
        server.reset();
        longClick(row(awaitText(again, "第二条")));
        ((View) again.findViewById(R.id.db_3)).findViewById(R.id.rollback).performClick();
        // started collects class names across every poll and once more after idle, so a second
        // LoginActivity start after the first one is seen is still counted.
        List<String> started = new ArrayList<>();
        await("the login screen", () -> {
            started.addAll(startedClasses(again));
            return started.contains(LoginActivity.class.getName());
        });
        // idle lets queued work run, so a late duplicate start shows up before the count.
        AccountJobs.idle();
        started.addAll(startedClasses(again));
        assertEquals(started.toString(), 1, started.stream().filter(LoginActivity.class.getName()::equals).count());
    }

    /**
     * Builds the activity directly with a chat_id extra instead of the route, recreates it, and
     * checks the fragment manager then holds exactly one ChatControllerFragment.
     */
    @Test
    public void aRecreatedChatKeepsOneInputPanel() throws Exception {
        AccountJobs.signIn();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chat_id", "1")).setup();
        chat.recreate();
        assertEquals(1, chat.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatControllerFragment).count());
    }
}
