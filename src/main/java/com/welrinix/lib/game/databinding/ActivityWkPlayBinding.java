/*
 * Holds the views of a video play layout: an ExoPlayer PlayerView, a play button, a controls bar
 * with fullscreen and exit-fullscreen buttons, a retry status layout and a playing frame. It
 * declares no bindable variables and no accessors, so it only carries views. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores the
 * seven views.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_activity_wk_play layout.
 */
public abstract class ActivityWkPlayBinding extends ViewDataBinding {
    @NonNull
    public final com.welrinix.lib.core.widget.StatusLayout retryView;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    @NonNull
    public final android.widget.ImageView playButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout controlsBar;

    @NonNull
    public final android.widget.ImageView fullscreenButton;

    @NonNull
    public final android.widget.ImageView exitFullscreenButton;

    @NonNull
    public final android.widget.FrameLayout playingLayout;

    /**
     * playButton, fullscreenButton and exitFullscreenButton are all ImageViews, so their argument
     * order alone decides which field gets which button.
     */
    protected ActivityWkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.lib.core.widget.StatusLayout retryView, com.google.android.exoplayer2.ui.PlayerView playerView, android.widget.ImageView playButton, androidx.constraintlayout.widget.ConstraintLayout controlsBar, android.widget.ImageView fullscreenButton, android.widget.ImageView exitFullscreenButton, android.widget.FrameLayout playingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryView = retryView;
        this.playerView = playerView;
        this.playButton = playButton;
        this.controlsBar = controlsBar;
        this.fullscreenButton = fullscreenButton;
        this.exitFullscreenButton = exitFullscreenButton;
        this.playingLayout = playingLayout;
    }
}
