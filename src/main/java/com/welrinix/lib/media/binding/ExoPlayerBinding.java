/*
 * Holds the player view, controls row and back button of the player layout as public final fields,
 * filled once by the constructor.
 */
package com.welrinix.lib.media.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the media_activity_exo_player layout.
 */
public abstract class ExoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    @NonNull
    public final android.widget.LinearLayout controlsView;

    @NonNull
    public final android.widget.ImageView backButton;

    /**
     * A subclass passes already-found views in this parameter order; the superclass receives only
     * the component, root and local field count.
     */
    protected ExoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.PlayerView playerView, android.widget.LinearLayout controlsView, android.widget.ImageView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.controlsView = controlsView;
        this.backButton = backButton;
    }
}
