package com.welrinix.lib.game;

/**
 * Holds one int for each raw sound resource that callers name through this class, under the same name as
 * its R.raw field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class GameIds {
    public static final int yy_darts = R.raw.yy_darts;
    public static final int yy_fc_again = R.raw.yy_fc_again;
    public static final int yy_fc_dino_appear = R.raw.yy_fc_dino_appear;
    public static final int yy_fc_dino_go = R.raw.yy_fc_dino_go;
    public static final int yy_game_hint_error = R.raw.yy_game_hint_error;
    public static final int yy_game_hint_finish = R.raw.yy_game_hint_finish;
    public static final int yy_game_hint_right = R.raw.yy_game_hint_right;
    public static final int yy_game_hint_star = R.raw.yy_game_hint_star;
    public static final int yy_oral_send = R.raw.yy_oral_send;
    public static final int yy_rs_bubble1 = R.raw.yy_rs_bubble1;
    public static final int yy_rs_bubble2 = R.raw.yy_rs_bubble2;
    public static final int yy_rs_bubbling = R.raw.yy_rs_bubbling;
    public static final int yy_rs_error = R.raw.yy_rs_error;
    public static final int yy_rs_instill = R.raw.yy_rs_instill;
    public static final int yy_rs_right = R.raw.yy_rs_right;
}
