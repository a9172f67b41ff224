package com.welrinix.lib.game.ui.game.play.base;

/**
 * A play fragment with several results on one page: the paper sheet asks it to bring the result
 * with the given id into view.
 */
public interface PlayListener {
    void scrollToResult(long id);
}
