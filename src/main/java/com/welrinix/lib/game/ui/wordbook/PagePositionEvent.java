package com.welrinix.lib.game.ui.wordbook;

/**
 * Tells the open group pager which page to show. position is relative to groupStart.
 */
public class PagePositionEvent {
    public int position;

    public PagePositionEvent(int position) {
        this.position = position;
    }
}
