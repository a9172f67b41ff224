/*
 * Holds a text and state pair for data binding; each setter stores its value and notifies
 * observers through its generated BR id.
 */
package com.welrinix.lib.game.ui.game.play.st;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.welrinix.lib.game.BR;

public class AnswerItem extends BaseObservable {

    private String text;
    /**
     * Stays at -1 until setState is called.
     */
    private int state = -1;

    public AnswerItem(String text) {
        this.text = text;
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }
}
