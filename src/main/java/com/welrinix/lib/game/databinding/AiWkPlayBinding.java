/*
 * Holds the views of a video play layout: an ExoPlayer PlayerView, a play button, a top bar with
 * back, portrait and landscape buttons, an answer frame, an error layout and a status layout. It
 * has no bindable variables or accessors, so it only carries views. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores the nine views in
 * parameter order.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_activity_ai_wk_play layout.
 */
public abstract class AiWkPlayBinding extends ViewDataBinding {
    @NonNull
    public final com.welrinix.lib.core.widget.StatusLayout statusLayout;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    @NonNull
    public final android.widget.ImageView playButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.ImageView portraitButton;

    @NonNull
    public final android.widget.ImageView landscapeButton;

    @NonNull
    public final android.widget.FrameLayout answerLayout;

    @NonNull
    public final android.widget.LinearLayout errorLayout;

    /**
     * Four ImageView arguments (play, back, portrait, landscape) sit among the parameters.
     * Swapping any two compiles but binds the wrong button to a field.
     */
    protected AiWkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.lib.core.widget.StatusLayout statusLayout, com.google.android.exoplayer2.ui.PlayerView playerView, android.widget.ImageView playButton, androidx.constraintlayout.widget.ConstraintLayout topBar, android.widget.ImageView backButton, android.widget.ImageView portraitButton, android.widget.ImageView landscapeButton, android.widget.FrameLayout answerLayout, android.widget.LinearLayout errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLayout = statusLayout;
        this.playerView = playerView;
        this.playButton = playButton;
        this.topBar = topBar;
        this.backButton = backButton;
        this.portraitButton = portraitButton;
        this.landscapeButton = landscapeButton;
        this.answerLayout = answerLayout;
        this.errorLayout = errorLayout;
    }
}
