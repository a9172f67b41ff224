package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the yy_fragment_game_fc layout.
 */
public abstract class FragmentGameFcBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvWord;

    @NonNull
    public final android.widget.TextView tvExplain;

    @NonNull
    public final com.welrinix.lib.game.widget.yy.YYFcRandomLayout randomLayout;

    @NonNull
    public final android.widget.ImageView ivBalloonColourLeft;

    @NonNull
    public final android.widget.ImageView ivBalloonColourRight;

    @NonNull
    public final android.widget.ImageView ivAgain;

    @NonNull
    public final android.widget.ImageButton ibNext;

    protected FragmentGameFcBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvWord, android.widget.TextView tvExplain, com.welrinix.lib.game.widget.yy.YYFcRandomLayout randomLayout, android.widget.ImageView ivBalloonColourLeft, android.widget.ImageView ivBalloonColourRight, android.widget.ImageView ivAgain, android.widget.ImageButton ibNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWord = tvWord;
        this.tvExplain = tvExplain;
        this.randomLayout = randomLayout;
        this.ivBalloonColourLeft = ivBalloonColourLeft;
        this.ivBalloonColourRight = ivBalloonColourRight;
        this.ivAgain = ivAgain;
        this.ibNext = ibNext;
    }
}
