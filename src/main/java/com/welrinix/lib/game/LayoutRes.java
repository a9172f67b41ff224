package com.welrinix.lib.game;

/**
 * Holds one int for each layout resource that callers name through this class, under the same name as
 * its R.layout field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class LayoutRes {
    public static final int game_activity_ai_report = R.layout.game_activity_ai_report;
    public static final int game_activity_pl_report = R.layout.game_activity_pl_report;
    public static final int game_activity_wr_report = R.layout.game_activity_wr_report;
    public static final int game_item_wr_result = R.layout.game_item_wr_result;
}
