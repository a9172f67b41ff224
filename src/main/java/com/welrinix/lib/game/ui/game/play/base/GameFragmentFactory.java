/*
 * Maps a GameInfo to the play fragment for it. gameInfo.id selects the fragment class, and for a
 * few ids mode or asrTool chooses between variants. Every created fragment gets the exercise id in
 * its arguments under EXERCISE_ID_KEY, where BaseGameFragment.getExerciseId reads it back. Any id
 * the switch does not handle throws IllegalArgumentException.
 */
package com.welrinix.lib.game.ui.game.play.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.play.cloze.ClozeFragment;
import com.welrinix.lib.game.play.sentence.DragSentenceFragment;
import com.welrinix.lib.game.screen.play.exercise.sf.SentenceFillFragment;
import com.welrinix.lib.game.screen.play.exercise.fs.ListeningFragment;
import com.welrinix.lib.game.screen.play.exercise.rc.ReadingFragment;
import com.welrinix.lib.game.screen.play.exercise.sq.SelectQuestionFragment;
import com.welrinix.lib.game.ss.play.SsPlayFragment;
import com.welrinix.lib.game.ui.game.play.card.study.sentence.FlashcardStudySentenceFragment;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordFragment;
import com.welrinix.lib.game.ui.game.play.card.write.FlashcardWriteFragment;
import com.welrinix.lib.game.ui.game.play.chyy.ChyyFragment;
import com.welrinix.lib.game.ui.game.play.dc.DtFragment;
import com.welrinix.lib.game.ui.game.play.gf.GfFragment;
import com.welrinix.lib.game.ui.game.play.hm.HmFragment;
import com.welrinix.lib.game.ui.game.play.mg.MgFragment;
import com.welrinix.lib.game.ui.game.play.or.OrFragment;
import com.welrinix.lib.game.ui.game.play.oral.OralFragment;
import com.welrinix.lib.game.ui.game.play.oral.OralStFragment;
import com.welrinix.lib.game.ui.game.play.other.ErrorPracticeHintFragment;
import com.welrinix.lib.game.ui.game.play.other.LevelChangeFragment;
import com.welrinix.lib.game.ui.game.play.pl.PlFragment;
import com.welrinix.lib.game.ui.game.play.rs.RsFragment;
import com.welrinix.lib.game.ui.game.play.st.StFragment;
import com.welrinix.lib.game.ui.game.play.tb.TbFragment;
import com.welrinix.lib.game.ui.game.play.tylj.TyljFragment;
import com.welrinix.lib.game.ui.game.play.tyxt.SpFragment;
import com.welrinix.lib.game.ui.game.play.wq.WqFragment;
import com.welrinix.lib.game.ui.game.play.wr.WrFragment;

public class GameFragmentFactory {

    public static BaseGameFragment create(GameInfo gameInfo, long exerciseId) {
        BaseGameFragment fragment;

        // Handled ids are 0, 1, 2, 4 through 24 and 26; for example, an id of 3 or 25 reaches the
        // default branch and throws.
        switch (gameInfo.id) {
            case 0:
                // Id 0 with mode 0 gives the error-practice hint; any other mode gives the
                // level-change screen.
                if (gameInfo.mode == 0) {
                    fragment = new ErrorPracticeHintFragment();
                } else {
                    fragment = new LevelChangeFragment();
                }
                break;
            case 1:
                fragment = new HmFragment();
                break;
            case 2:
                fragment = new SelectQuestionFragment();
                break;
            case 4:
                fragment = new MgFragment();
                break;
            case 5:
                fragment = new StFragment();
                break;
            case 6:
                fragment = new GfFragment();
                break;
            case 7:
                fragment = new ClozeFragment();
                break;
            case 8:
                fragment = new DragSentenceFragment();
                break;
            case 9:
                fragment = new RsFragment();
                break;
            case 10:
                fragment = new ReadingFragment();
                break;
            case 11:
                fragment = new SentenceFillFragment();
                break;
            case 12:
                fragment = new WqFragment();
                break;
            case 13:
                fragment = new ListeningFragment();
                break;
            case 14:
                fragment = new SsPlayFragment();
                break;
            case 15:
                fragment = new TbFragment();
                break;
            case 16:
                // Mode 1 gives word study and mode 2 gives the write card; any other mode,
                // including 0, gives sentence study.
                if (gameInfo.mode == 1) {
                    fragment = new FlashcardStudyWordFragment();
                } else if (gameInfo.mode == 2) {
                    fragment = new FlashcardWriteFragment();
                } else {
                    fragment = new FlashcardStudySentenceFragment();
                }
                break;
            case 17:
                fragment = new DtFragment();
                break;
            case 18:
                fragment = new TyljFragment();
                break;
            case 19:
                // asrTool is null-checked before equals. A null or any other value falls back to
                // OralFragment, and ids 19 and 20 make the same choice.
                if (gameInfo.asrTool != null && gameInfo.asrTool.equals("shengtong")) {
                    fragment = new OralStFragment();
                } else {
                    fragment = new OralFragment();
                }
                break;
            case 20:
                System.out.println(gameInfo.asrTool);
                if (gameInfo.asrTool != null && gameInfo.asrTool.equals("shengtong")) {
                    fragment = new OralStFragment();
                } else {
                    fragment = new OralFragment();
                }
                break;
            case 21:
                fragment = new ChyyFragment();
                break;
            case 22:
                fragment = new SpFragment();
                break;
            case 23:
                fragment = new PlFragment();
                break;
            case 24:
                // Id 24 compares against the same asrTool value, but its fallback is OrFragment
                // rather than OralFragment.
                if (gameInfo.asrTool != null && gameInfo.asrTool.equals("shengtong")) {
                    fragment = new OralStFragment();
                } else {
                    fragment = new OrFragment();
                }
                break;
            case 26:
                fragment = new WrFragment();
                break;
            default:
                throw new IllegalArgumentException(
                        "provideBeanClass gameId: " + gameInfo.id + " is illegal ");
        }
        // Every branch that does not throw reaches this line, so each returned fragment carries
        // its exercise id.
        attachExerciseId(fragment, exerciseId);
        return fragment;
    }

    protected static void attachExerciseId(Fragment fragment, long exerciseId) {
        // A fresh Bundle replaces any arguments the fragment had; Fragment.setArguments must be
        // called before the fragment is added and its state saved.
        Bundle bundle = new Bundle();
        bundle.putLong(BaseGameFragment.EXERCISE_ID_KEY, exerciseId);
        fragment.setArguments(bundle);
    }
}
