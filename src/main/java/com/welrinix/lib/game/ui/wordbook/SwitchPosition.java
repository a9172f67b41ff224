/*
 * Event object whose only state is the target flashcard pager position.
 */
package com.welrinix.lib.game.ui.wordbook;

/**
 * 闪卡滑动事件
 */

public class SwitchPosition {
    public int position;

    public SwitchPosition(int position) {
        this.position = position;
    }
}
