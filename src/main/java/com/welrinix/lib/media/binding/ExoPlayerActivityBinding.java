/*
 * Declares the player activity binding: a toolbar, a player view, a rotate image, a status bar
 * placeholder view and a ConstraintLayout named window, each stored once by the constructor as a
 * public final field. It has no bindable variables, so a concrete subclass only has to find these
 * five views.
 */
package com.welrinix.lib.media.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ExoPlayerActivityBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView rotateImage;

    @NonNull
    public final View statusBarPlaceholder;

    @NonNull
    public final ConstraintLayout window;

    /**
     * The statusBarPlaceholder parameter is typed as a plain View, so any view the subclass finds
     * can be passed for it.
     */
    protected ExoPlayerActivityBinding(DataBindingComponent component, View root_, int sceneRoot,
                                       Toolbar commonToolbar, PlayerView playerView, ImageView rotateImage,
                                       View statusBarPlaceholder, ConstraintLayout window) {
        super(component, root_, sceneRoot);
        this.commonToolbar = commonToolbar;
        this.playerView = playerView;
        this.rotateImage = rotateImage;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.window = window;
    }
}
