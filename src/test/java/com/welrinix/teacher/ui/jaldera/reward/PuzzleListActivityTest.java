/*
 * Opens a student's reward cards through the card route, checks the title, summary line and card
 * list built from the pieces stored on the server, and then opens one puzzle's detail. It then
 * adds a full set of pieces for a second student and checks that the summary and the card list
 * move on to the second puzzle. Each card screen is built from the intent the route actually
 * started from ClassInfoActivity.
 */
package com.welrinix.teacher.ui.jaldera.reward;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.jaldera.detail.ClassInfoActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Job 10: a student's reward cards by the card route, worked out from his stored pieces, and one puzzle's detail. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleListActivityTest {

    @Test
    public void cardsOfAStudentAndAPuzzlesPieces() throws Exception {
        StubServer server = AccountJobs.signIn();
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent().putExtra("class_id", 1)).setup().get();
        // The route carries jaldera_id and account_id, and PuzzleListActivity is built from the
        // intent this starts.
        RouteNavigator.navigate(info, "zxzj://teacher/student/detail/card?jaldera_id=1&account_id=1");
        PuzzleListActivity cards = Robolectric.buildActivity(PuzzleListActivity.class, nextStarted(info))
                .setup().get();
        TextView title = cards.findViewById(R.id.title);
        await("the cards", () -> "李小明的所有拼图".equals(title.getText().toString()),
                () -> title.getText().toString());
        // his three pieces: two of one and one of another, on the first puzzle of nine pieces
        assertEquals("李小明：已领取3块，已完成0幅，还差7块，当前第1幅",
                ((TextView) cards.findViewById(R.id.summary)).getText().toString());
        RecyclerView list = cards.findViewById(R.id.rv);
        layOut(list);
        // With no puzzle finished, only the current puzzle's card is listed.
        assertEquals(1, list.getChildCount());

        list.getChildAt(0).performClick();
        Intent detail = nextStarted(cards);
        assertEquals(1, detail.getIntExtra("puzzleId", 0));
        PuzzleDetailActivity puzzle = Robolectric.buildActivity(PuzzleDetailActivity.class, detail).setup().get();
        TextView name = puzzle.findViewById(R.id.name);
        // The detail name joins three server fields with line breaks.
        await("the puzzle", () -> "动物拼图\n实验小学\n中国".equals(name.getText().toString()),
                () -> name.getText().toString());

        // another student, who has every piece of the first puzzle, is on the second
        for (int piece = 1; piece <= 9; piece++) {
            // Pieces 1 to 9 of puzzle 1, one each, complete it for student 2.
            server.store().list("puzzle_fragments").add(JsonParser.parseString(
                    "{\"student_id\": 2, \"puzzle_id\": 1, \"index\": " + piece + ", \"num\": 1}"));
        }
        RouteNavigator.navigate(info, "zxzj://teacher/student/detail/card?jaldera_id=1&account_id=2");
        PuzzleListActivity other = Robolectric.buildActivity(PuzzleListActivity.class, nextStarted(info)).setup().get();
        TextView summary = other.findViewById(R.id.summary);
        // With the first puzzle done, completed is 1, the current puzzle is the second, and the
        // missing count refers to that puzzle.
        await("the other student's cards", () -> "张小红：已领取9块，已完成1幅，还差4块，当前第2幅".equals(summary.getText().toString()),
                () -> summary.getText().toString());
        RecyclerView both = other.findViewById(R.id.rv);
        layOut(both);
        // Two cards are listed: the finished puzzle and the current one.
        assertEquals(2, both.getChildCount());
    }
}
