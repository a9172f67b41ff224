/*
 * Picks a study word fragment from the game info: id 16 with mode 1 gets a flashcard fragment, and
 * everything else falls back to GameFragmentFactory.create.
 */
package com.welrinix.lib.game.ui.game.play.base;

import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordBookFragment;

/**
 * Build study word fragment accordingly .
 */
public class StudyWordGameFactory extends GameFragmentFactory {

    public static BaseGameFragment createStudyWord(GameInfo gameIndexBean, int position) {
        int id = gameIndexBean.id;
        int mode = gameIndexBean.mode;

        if (id != 16) {
            return GameFragmentFactory.create(gameIndexBean, position);
        }

        // For example, id 16 with mode 2 skips this branch and reaches the fallback below.
        if (mode == 1) {
            BaseGameFragment fragment = new FlashcardStudyWordBookFragment();
            // The fragment is built directly here, so it gets the exercise id for its position.
            attachExerciseId(fragment, position);
            return fragment;
        }

        return GameFragmentFactory.create(gameIndexBean, position);
    }
}
