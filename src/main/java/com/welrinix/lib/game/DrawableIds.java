package com.welrinix.lib.game;

/**
 * Holds one int for each drawable resource that callers name through this class, under the same name as
 * its R.drawable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class DrawableIds {
    public static final int game_option_a = R.drawable.game_option_a;
    public static final int game_option_a_error = R.drawable.game_option_a_error;
    public static final int game_option_a_right = R.drawable.game_option_a_right;
    public static final int game_option_b = R.drawable.game_option_b;
    public static final int game_option_b_error = R.drawable.game_option_b_error;
    public static final int game_option_b_right = R.drawable.game_option_b_right;
    public static final int game_option_c = R.drawable.game_option_c;
    public static final int game_option_c_error = R.drawable.game_option_c_error;
    public static final int game_option_c_right = R.drawable.game_option_c_right;
    public static final int game_option_d = R.drawable.game_option_d;
    public static final int game_option_d_error = R.drawable.game_option_d_error;
    public static final int game_option_d_right = R.drawable.game_option_d_right;
    public static final int game_shape_wk_img_error = R.drawable.game_shape_wk_img_error;
    public static final int game_shape_wk_img_right = R.drawable.game_shape_wk_img_right;
}
