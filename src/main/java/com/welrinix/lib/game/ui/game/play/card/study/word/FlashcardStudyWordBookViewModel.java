/*
 * Adds hints to the word study toggles: after the parent flips a flag, a hint event is posted only
 * when the flag is now on and that hint is still pending.
 */
package com.welrinix.lib.game.ui.game.play.card.study.word;

import com.welrinix.lib.game.R;

public class FlashcardStudyWordBookViewModel extends FlashcardStudyWordViewModel {

    // each hint is shown only once per process
    private static boolean starHintShown = true;
    private static boolean knowHintShown = true;

    @Override
    public void toggleExpert() {
        super.toggleExpert();
        // The check runs after super so it sees the new value; turning expert off posts nothing
        // and leaves the hint pending.
        if (knowHintShown && getExercise().getFcWord().isExpert()) {
            knowHintShown = false;
            postEventWithData("flashcard_study_word_book_show_hint", Integer.valueOf(R.string.wordbook_know_hint));
        }
    }

    @Override
    public void toggleStar() {
        super.toggleStar();
        if (starHintShown && getExercise().getFcWord().isStar()) {
            starHintShown = false;
            postEventWithData("flashcard_study_word_book_show_hint", Integer.valueOf(R.string.wordbook_star_hint));
        }
    }
}
