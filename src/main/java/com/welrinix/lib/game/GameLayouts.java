package com.welrinix.lib.game;

/**
 * Holds one int for each layout resource that callers name through this class, under the same name as
 * its R.layout field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class GameLayouts {
    public static final int game_activity_paper = R.layout.game_activity_paper;
    public static final int game_fragment_paper_sheet = R.layout.game_fragment_paper_sheet;
    public static final int game_item_paper_sheet = R.layout.game_item_paper_sheet;
    public static final int game_item_paper_sheet_num = R.layout.game_item_paper_sheet_num;
}
