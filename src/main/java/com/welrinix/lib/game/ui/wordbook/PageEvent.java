package com.welrinix.lib.game.ui.wordbook;

/**
 * Posted on the event bus to turn the word book's flashcard pager to a page of the card group on
 * screen.
 */
public class PageEvent {

    public final int position;

    public PageEvent(int position) {
        this.position = position;
    }
}
