/*
 * Holds integer menu resource ids as compile-time constants; Java inlines them at each use, so a
 * changed value needs callers recompiled.
 */
package com.welrinix.lib.game;

public final class GameMenuIds {

    public static final int game_menu_daily_listen_report_rank = 2131558406;
    public static final int game_menu_homework_report = 2131558407;
    public static final int game_menu_rank = 2131558408;
    public static final int game_oral_question = 2131558409;
    public static final int game_wordbook_prepare_menu = 2131558410;
    public static final int ucrop_menu_activity = 2131558419;
}
