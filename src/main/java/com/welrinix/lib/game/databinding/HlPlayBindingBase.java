/*
 * Declares the views of game_item_hl_setting and its single bindable variable for a subclass to
 * fill. The constructor stores the thirteen views as given. The subclass writes the view model
 * through its setter, and getViewModel reads it back.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that HlPlayBinding binds (game_item_hl_setting).
 */
public abstract class HlPlayBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView language;

    @NonNull
    public final ImageView loopButton;

    @NonNull
    public final ImageView rate;

    @NonNull
    public final ConstraintLayout rateContainer;

    /**
     * A SeekBar placed alongside the five ratio text views.
     */
    @NonNull
    public final SeekBar ratio;

    @NonNull
    public final TextView ratio05;

    @NonNull
    public final TextView ratio075;

    @NonNull
    public final TextView ratio1;

    @NonNull
    public final TextView ratio125;

    @NonNull
    public final TextView ratio15;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView title;

    /**
     * Unlike most bases in this package, the field has no m prefix. Subclass code must use this
     * exact name.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel viewModel;

    /**
     * Many parameters share the ImageView or TextView type, so a subclass passing them out of
     * order compiles but binds the wrong views.
     */
    protected HlPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ImageView language, ImageView loopButton, ImageView rate, ConstraintLayout rateContainer, SeekBar ratio, TextView ratio05, TextView ratio075, TextView ratio1, TextView ratio125, TextView ratio15, ImageView shareButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.language = language;
        this.loopButton = loopButton;
        this.rate = rate;
        this.rateContainer = rateContainer;
        this.ratio = ratio;
        this.ratio05 = ratio05;
        this.ratio075 = ratio075;
        this.ratio1 = ratio1;
        this.ratio125 = ratio125;
        this.ratio15 = ratio15;
        this.shareButton = shareButton;
        this.title = title;
    }

    /**
     * The subclass implements this, and the value is read back through getViewModel.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel getViewModel() {
        return viewModel;
    }
}
