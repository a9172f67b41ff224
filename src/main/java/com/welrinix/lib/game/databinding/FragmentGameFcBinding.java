/*
 * Holds references to the fifteen views of a word game screen. These are word and explanation
 * texts, a YYFcRandomLayout, left and right balloons in colour and in gray, three cloud images,
 * two dino images, an ivAgain image, an ibNext button and a right-answer hint text. It declares no
 * bindable variables, and the constructor only stores the views a subclass passes in.
 */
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

    @NonNull
    public final android.widget.ImageView ivCloud1;

    @NonNull
    public final android.widget.ImageView ivCloud2;

    @NonNull
    public final android.widget.ImageView ivCloud3;

    @NonNull
    public final android.widget.ImageView ivDinoAnswerRight;

    @NonNull
    public final android.widget.ImageView ivDinoExplosion;

    @NonNull
    public final android.widget.ImageView ivBalloonGrayLeft;

    @NonNull
    public final android.widget.ImageView ivBalloonGrayRight;

    @NonNull
    public final android.widget.TextView tvRightAnswerHint;

    /**
     * The parameter order differs from the order in which the fields are assigned below. A caller
     * must follow the parameter list, starting with tvWord, tvExplain and randomLayout. Views of
     * the same type are told apart only by position, so swapping, for example, ivCloud1 and
     * ivCloud2 still compiles.
     */
    protected FragmentGameFcBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvWord, android.widget.TextView tvExplain, com.welrinix.lib.game.widget.yy.YYFcRandomLayout randomLayout, android.widget.ImageView ivBalloonColourLeft, android.widget.ImageView ivBalloonColourRight, android.widget.ImageView ivAgain, android.widget.ImageButton ibNext, android.widget.ImageView ivCloud1, android.widget.ImageView ivCloud2, android.widget.ImageView ivCloud3, android.widget.ImageView ivDinoAnswerRight, android.widget.ImageView ivDinoExplosion, android.widget.ImageView ivBalloonGrayLeft, android.widget.ImageView ivBalloonGrayRight, android.widget.TextView tvRightAnswerHint) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment order has no effect here, since each final field is set exactly once before
        // the constructor returns.
        this.ivCloud1 = ivCloud1;
        this.ivCloud2 = ivCloud2;
        this.ivCloud3 = ivCloud3;
        this.ivDinoAnswerRight = ivDinoAnswerRight;
        this.ivDinoExplosion = ivDinoExplosion;
        this.ivBalloonGrayLeft = ivBalloonGrayLeft;
        this.ivBalloonGrayRight = ivBalloonGrayRight;
        this.tvRightAnswerHint = tvRightAnswerHint;
        this.tvWord = tvWord;
        this.tvExplain = tvExplain;
        this.randomLayout = randomLayout;
        this.ivBalloonColourLeft = ivBalloonColourLeft;
        this.ivBalloonColourRight = ivBalloonColourRight;
        this.ivAgain = ivAgain;
        this.ibNext = ibNext;
    }
}
