/*
 * Declares the nine views of the yy_fragment_sp_2 layout for a subclass to fill. It has no
 * bindable variables, getters or setters, so callers use only the public view fields the
 * constructor stores.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the yy_fragment_sp_2 layout.
 */
public abstract class MoleHitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSentence;

    @NonNull
    public final com.welrinix.lib.game.widget.yy.AudioView audio;

    @NonNull
    public final android.widget.ImageView ivCloudBig;

    @NonNull
    public final android.widget.ImageView ivCloudSmall;

    @NonNull
    public final android.widget.ImageView ivDinoOriginal;

    @NonNull
    public final android.widget.ImageView ivDinoHide;

    /**
     * A Lottie animation view, held like the plain image views around it.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivHammerHitAnim;

    /**
     * A RecyclerView whose adapter is not set by this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.ImageButton ibNext;

    /**
     * Four ImageView arguments sit next to each other, so a subclass that swaps them compiles but
     * binds the clouds or dino images to the wrong fields.
     */
    protected MoleHitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSentence, com.welrinix.lib.game.widget.yy.AudioView audio, android.widget.ImageView ivCloudBig, android.widget.ImageView ivCloudSmall, android.widget.ImageView ivDinoOriginal, android.widget.ImageView ivDinoHide, com.airbnb.lottie.LottieAnimationView ivHammerHitAnim, androidx.recyclerview.widget.RecyclerView rv, android.widget.ImageButton ibNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSentence = tvSentence;
        this.audio = audio;
        this.ivCloudBig = ivCloudBig;
        this.ivCloudSmall = ivCloudSmall;
        this.ivDinoOriginal = ivDinoOriginal;
        this.ivDinoHide = ivDinoHide;
        this.ivHammerHitAnim = ivHammerHitAnim;
        this.rv = rv;
        this.ibNext = ibNext;
    }
}
