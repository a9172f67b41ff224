/*
 * Builds a two-exercise word book from JSON, runs init on each exercise, saves it to GameCache,
 * then drives WordBookViewModel through it. It loads the book, waits off the main thread for the
 * first exercise, posts that position 0 was seen, and reads the rebuilt session back from
 * GameCache. The finally block clears the ViewModelStore and the cached book, so neither carries
 * over to another test.
 */
package com.welrinix.lib.game.ui.wordbook;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.wordbook.WordBookExerciseBean;
import com.welrinix.lib.game.util.GameCache;
import com.welrinix.lib.game.util.GameEvents;
import com.welrinix.teacher.ui.account.AccountJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A word-book session: after the flashcards the list is rebuilt around the words the learner knows. */
@RunWith(RobolectricTestRunner.class)
public class WordBookViewModelTest {

    @Test
    public void aSingleMatchingWordAfterTheFlashcardsStaysInTheSession() throws Exception {
        // signIn resets StubServer, stores the teacher's login and runs the app's start-up before
        // the book is built or the view model made.
        AccountJobs.signIn();
        // one flashcard ("desk"), then one matching exercise with one pair ("apple")
        WordBookExerciseBean book = new Gson().fromJson("{\"exercises\": ["
                + "{\"game\": {\"id\": 16, \"mode\": 1}, \"FCW\": {\"id\": 1, \"word\": \"desk\", \"game\": {\"id\": 16, \"name\": \"闪卡\", \"mode\": 1}}},"
                + "{\"game\": {\"id\": 4}, \"MG\": {\"id\": 2, \"game\": {\"id\": 4, \"name\": \"连连看\"},"
                + " \"exercises\": [{\"id\": 2, \"word\": \"apple\", \"explain\": \"苹果\"}]}}]}",
                WordBookExerciseBean.class);
        // Every parsed exercise is initialised before the book is cached, so the cached beans are
        // the initialised ones.
        for (ExerciseBean exercise : book.exercises) {
            exercise.init();
        }
        GameCache.saveWordBookExercise(book);
        ViewModelStore store = new ViewModelStore();
        try {
            WordBookViewModel viewModel = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
                    .get(WordBookViewModel.class);
            viewModel.loadWordBook();
            // loadWordBook completes off the main thread; await advances the main looper until
            // exercise 0 exists, failing after 300 rounds with the last requests.
            AccountJobs.await("the session", () -> viewModel.getExercise(0) != null);

            // the flashcard is seen (a flashcard is always right): the list is rebuilt for what follows it
            GameEvents.postPosition(0);
            AccountJobs.idle();
            List<ExerciseBean> session = GameCache.getWordBookExercise().exercises;
            // Both entries remain: the flashcard, and the matching exercise whose first pair is
            // still "apple".
            assertEquals(2, session.size());
            assertEquals("apple", session.get(1).getMg().mgList.get(0).word);
        } finally {
            store.clear();
            GameCache.clearWordBookExercise();
        }
    }
}
