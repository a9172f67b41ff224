package com.welrinix.lib.game;

/**
 * Holds one int for each colour resource that callers name through this class, under the same name as
 * its R.color field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class ColorRes2 {
    public static final int colorAccent = R.color.colorAccent;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int game_text_error = R.color.game_text_error;
    public static final int game_text_grey = R.color.game_text_grey;
    public static final int game_text_main = R.color.game_text_main;
    public static final int game_text_second = R.color.game_text_second;
    public static final int primary_text_color = R.color.primary_text_color;
    public static final int secondary_text_color = R.color.secondary_text_color;
    public static final int white = R.color.white;
    public static final int yy_gf_underline_text = R.color.yy_gf_underline_text;
    public static final int yy_rs_color_error = R.color.yy_rs_color_error;
    public static final int yy_rs_color_right = R.color.yy_rs_color_right;
    public static final int yy_sp_color_error = R.color.yy_sp_color_error;
    public static final int yy_sp_color_right = R.color.yy_sp_color_right;
    public static final int yy_textColorDarkGray = R.color.yy_textColorDarkGray;
    public static final int yy_tylj_color_error = R.color.yy_tylj_color_error;
    public static final int yy_tylj_color_right = R.color.yy_tylj_color_right;
}
