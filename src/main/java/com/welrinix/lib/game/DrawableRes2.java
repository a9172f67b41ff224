package com.welrinix.lib.game;

/**
 * Holds one int for each drawable resource that callers name through this class, under the same name as
 * its R.drawable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class DrawableRes2 {
    public static final int game_anim_play_voice = R.drawable.game_anim_play_voice;
    public static final int game_bg_word_quiz = R.drawable.game_bg_word_quiz;
    public static final int game_bg_word_quiz_right = R.drawable.game_bg_word_quiz_right;
    public static final int game_bg_word_quiz_wrong = R.drawable.game_bg_word_quiz_wrong;
    public static final int game_horn_grey = R.drawable.game_horn_grey;
    public static final int game_horn_white_3 = R.drawable.game_horn_white_3;
    public static final int game_ic_across_change_vertical = R.drawable.game_ic_across_change_vertical;
    public static final int game_ic_hl_play_list_loop = R.drawable.game_ic_hl_play_list_loop;
    public static final int game_ic_hl_play_single_loop = R.drawable.game_ic_hl_play_single_loop;
    public static final int game_ic_keyboard_lower_case = R.drawable.game_ic_keyboard_lower_case;
    public static final int game_ic_keyboard_uppercase = R.drawable.game_ic_keyboard_uppercase;
    public static final int game_ic_rotate = R.drawable.game_ic_rotate;
    public static final int game_ic_screen_enlarge = R.drawable.game_ic_screen_enlarge;
    public static final int game_ic_screen_reduce = R.drawable.game_ic_screen_reduce;
    public static final int game_ic_sp_error = R.drawable.game_ic_sp_error;
    public static final int game_ic_sp_right = R.drawable.game_ic_sp_right;
    public static final int game_keyboard_backspace = R.drawable.game_keyboard_backspace;
    public static final int game_keyboard_space = R.drawable.game_keyboard_space;
    public static final int yy_ic_back = R.drawable.yy_ic_back;
    public static final int yy_ic_game_answer_error = R.drawable.yy_ic_game_answer_error;
    public static final int yy_ic_game_answer_finish = R.drawable.yy_ic_game_answer_finish;
    public static final int yy_ic_game_answer_one = R.drawable.yy_ic_game_answer_one;
    public static final int yy_ic_game_answer_right = R.drawable.yy_ic_game_answer_right;
    public static final int yy_ic_game_answer_three = R.drawable.yy_ic_game_answer_three;
    public static final int yy_ic_game_answer_two = R.drawable.yy_ic_game_answer_two;
    public static final int yy_ic_game_back = R.drawable.yy_ic_game_back;
    public static final int yy_ic_game_star = R.drawable.yy_ic_game_star;
    public static final int yy_ic_game_star_grey = R.drawable.yy_ic_game_star_grey;
    public static final int yy_ic_gf_crab1 = R.drawable.yy_ic_gf_crab1;
    public static final int yy_ic_gf_crab2 = R.drawable.yy_ic_gf_crab2;
    public static final int yy_ic_gf_crab3 = R.drawable.yy_ic_gf_crab3;
    public static final int yy_ic_gf_crab4 = R.drawable.yy_ic_gf_crab4;
    public static final int yy_ic_gf_crab5 = R.drawable.yy_ic_gf_crab5;
    public static final int yy_ic_gf_crab_select = R.drawable.yy_ic_gf_crab_select;
    public static final int yy_ic_gf_error_new = R.drawable.yy_ic_gf_error_new;
    public static final int yy_ic_gf_right_new = R.drawable.yy_ic_gf_right_new;
    public static final int yy_ic_rs_bubble = R.drawable.yy_ic_rs_bubble;
    public static final int yy_ic_sp_target_right = R.drawable.yy_ic_sp_target_right;
    public static final int yy_ic_sp_target_wrong = R.drawable.yy_ic_sp_target_wrong;
    public static final int yy_rs_flask = R.drawable.yy_rs_flask;
    public static final int yy_rs_magician_error = R.drawable.yy_rs_magician_error;
    public static final int yy_rs_magician_right = R.drawable.yy_rs_magician_right;
}
