/*
 * Holds the nine views of a word game screen: word and explanation texts, an AudioView, a clear
 * image, a RandomLayout, right and error images, a right-hint text and a next button. It has no
 * bindable variables, and the constructor stores what a subclass passes.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the yy_fragment_rs layout.
 */
public abstract class FragmentRsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView word;

    @NonNull
    public final android.widget.TextView explain;

    @NonNull
    public final com.welrinix.lib.game.widget.yy.AudioView audio;

    @NonNull
    public final android.widget.ImageView clear;

    @NonNull
    public final com.welrinix.lib.game.widget.yy.RandomLayout randomLayout;

    @NonNull
    public final android.widget.ImageView right;

    @NonNull
    public final android.widget.ImageView error;

    @NonNull
    public final android.widget.TextView rightHint;

    @NonNull
    public final android.widget.ImageButton ibNext;

    /**
     * right and error are both ImageViews and sit next to each other in the list, so swapping
     * those arguments still compiles. Callers must keep this order.
     */
    protected FragmentRsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView word, android.widget.TextView explain, com.welrinix.lib.game.widget.yy.AudioView audio, android.widget.ImageView clear, com.welrinix.lib.game.widget.yy.RandomLayout randomLayout, android.widget.ImageView right, android.widget.ImageView error, android.widget.TextView rightHint, android.widget.ImageButton ibNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.word = word;
        this.explain = explain;
        this.audio = audio;
        this.clear = clear;
        this.randomLayout = randomLayout;
        this.right = right;
        this.error = error;
        this.rightHint = rightHint;
        this.ibNext = ibNext;
    }
}
