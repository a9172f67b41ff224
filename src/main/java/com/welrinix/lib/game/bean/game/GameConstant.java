/*
 * Holds integer ids for each game type as nested interfaces, each with an ID and, for some, MODE
 * values and a display NAME. GameTypeId lists content categories separately. Game state values 0
 * to 3 sit at the top level.
 */
package com.welrinix.lib.game.bean.game;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface GameConstant {

    interface OTHER {
        /**
         * OTHER modes start at 0, while modes in the other interfaces start at 1.
         */
        int ID = 0;
        int MODE_ERROR_PRACTICE = 0;
        int MODE_OVER_FULFIL = 1;
        int MODE_LEVEL_UP = 2;
        int MODE_LEVEL_DOWN = 3;
    }

    interface HM {
        int ID = 1;
        /**
         * Pronunciation is 2 and no pronunciation is 1, the reverse of declaration order.
         */
        int MODE_PRONUNCIATION = 2;
        int MODE_NO_PRONUNCIATION = 1;
    }

    interface SQ {
        int ID = 2;
    }

    /**
     * These are content categories, a separate numbering from the game IDs.
     */
    interface GameTypeId {
        int WORD = 1;
        int SENTENCE = 2;
        int ARTICLE = 3;
        int GRAMMAR = 4;
    }

    interface MG { // 配对题  MG
        /**
         * Game IDs run 0 to 26 with 3 unused; MG follows SQ's 2 with 4.
         */
        int ID = 4;
        int MODE_IMG = 1;
        String NAME = "连连看";
    }

    interface ST {
        int ID = 5;
    }

    interface GF { // 单词拼写
        int ID = 6;
        int MODE_RANDOM = 1;
        int MODE_DICTATION = 2;
        int MODE_CUSTOM = 3;

        String NAME = "单词拼写";
    }

    interface CL {
        int ID = 7;
    }

    interface FC {
        int ID = 8;
    }

    interface RS {
        int ID = 9;
    }

    interface RC {
        int ID = 10;
    }

    interface SF {
        int ID = 11;
        int MODE_SIMPLE = 1;
        int MODE_COMPLEX = 2;
        int MODE_DICTATION = 3;
        int MODE_CUSTOM = 4;
    }

    interface WQ {
        int ID = 12;
        int MODE_WORD = 1;
        int MODE_EXPLAIN = 2;
        int MODE_DICTATION = 3;
        int MODE_DICTATION_EXPLAIN = 4;
    }

    interface FS {
        int ID = 13;
    }

    interface SS {
        int ID = 14;
    }

    interface TB {
        int ID = 15;
    }

    interface FLASHCARD { // 闪卡练习
        int ID = 16;
        int MODE_WORD_LEARN = 1;
        int MODE_WORD_COPY = 2;
        /**
         * Sentence learning jumps to 9 rather than following on from 2.
         */
        int MODE_SENTENCE_LEARN = 9;
        String NAME = "闪卡练习";

    }

    interface DT { // 单词听写
        int ID = 17;
        String NAME = "单词听写";

    }

    interface TYLJ {
        int ID = 18;
    }

    interface FR {
        int ID = 19;
    }

    interface LR {
        int ID = 20;
    }

    interface CHYY {
        int ID = 21;
    }

    interface SP {
        int ID = 22;
    }

    interface PL {
        int ID = 23;
    }

    interface OR {
        int ID = 24;
    }

    interface WK {
        int ID = 25;
    }

    interface WR {
        int ID = 26;
    }

    /**
     * SOURCE retention drops the annotation after compilation. It has no members and does not
     * restrict values by itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface State {
    }

    /**
     * FcModel.getCompleteNum compares states numerically, treating anything at or above
     * GAME_STATE_CAN_SUBMIT as complete, so these values must stay ascending in this order.
     */
    int GAME_STATE_INIT = 0;
    int GAME_STATE_PLAYING = 1;
    int GAME_STATE_CAN_SUBMIT = 2;
    int GAME_STATE_SUBMITTED = 3;
}
