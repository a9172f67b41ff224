package com.welrinix.lib.game;

/**
 * Holds one int for each layout resource that callers name through this class, under the same name as
 * its R.layout field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class GameLayout {
    public static final int game_fragment_wk_with_question = R.layout.game_fragment_wk_with_question;
    public static final int game_item_hl_setting = R.layout.game_item_hl_setting;
    public static final int game_item_wk_answer_with_question = R.layout.game_item_wk_answer_with_question;
    public static final int game_item_wk_answer_without_question = R.layout.game_item_wk_answer_without_question;
    public static final int game_item_wk_question = R.layout.game_item_wk_question;
}
