/*
 * Plain mutable holder for one result entry: an image, whether it is correct, whether it was
 * selected, and its index.
 */
package com.welrinix.lib.game.ui.game.detail.sp;

public class SpResultItem {
    public boolean selected;
    public String image;
    public boolean correct;
    public int index;

    /**
     * Arguments come in image, correct, selected, index order, which differs from the field order.
     */
    public SpResultItem(String image, boolean correct, boolean selected, int index) {
        this.image = image;
        this.correct = correct;
        this.selected = selected;
        this.index = index;
    }


}
