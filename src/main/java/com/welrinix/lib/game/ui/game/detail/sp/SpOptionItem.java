package com.welrinix.lib.game.ui.game.detail.sp;

/**
 * index is the position of the option's question in the exercise list, not the position of the
 * option.
 */
public class SpOptionItem {
    public boolean selected;
    public String word;
    public boolean correct;
    public int index;

    public SpOptionItem(String word, boolean correct, boolean selected, int index) {
        this.word = word;
        this.correct = correct;
        this.selected = selected;
        this.index = index;
    }


}
