/*
 * Declares the views and bindable variables of game_fragment_gf for a subclass to fill. Besides
 * plain views it holds the included keyboard layout's own binding, which the constructor links to
 * this one. The subclass implements the setters, and the getters here return the protected fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.ui.game.play.gf.GfViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that GfPlayBindingImpl binds (game_fragment_gf).
 */
public abstract class GfPlayBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton statusView;

    @NonNull
    public final ImageButton expertText;

    @NonNull
    public final TextView contentText;

    /**
     * An included layout's binding rather than a view. Its views are reached through this object.
     */
    @NonNull
    public final GameKeyboardAbcBinding keyboard;

    @NonNull
    public final FrameLayout nextArea;

    @NonNull
    public final VoiceButton nextButton;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView wordText;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final VoiceButton voiceButton;

    /**
     * Written by the subclass's setViewModel. It is null until set.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.play.gf.GfViewModel mViewModel;

    @Bindable
    protected com.welrinix.lib.game.bean.game.GfModel mModel;

    /**
     * The ten view and binding arguments must match the declared field types in order. The two
     * VoiceButtons and the several TextViews can be swapped without a compile error.
     */
    protected GfPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton statusView, ImageButton expertText, TextView contentText, GameKeyboardAbcBinding keyboard, FrameLayout nextArea, VoiceButton nextButton, TextView explainText, TextView wordText, TextView commitButton, VoiceButton voiceButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.expertText = expertText;
        this.contentText = contentText;
        this.keyboard = keyboard;
        this.nextArea = nextArea;
        this.nextButton = nextButton;
        this.explainText = explainText;
        this.wordText = wordText;
        this.commitButton = commitButton;
        this.voiceButton = voiceButton;
        // Registers the keyboard binding as contained in this one, so the data binding library
        // handles the keyboard's rebinds through this binding rather than on their own.
        setContainedBinding(this.keyboard);
    }

    /**
     * Implemented by the subclass; getViewModel returns the field it stores.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.gf.GfViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.gf.GfViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass; getModel returns the field it stores.
     */
    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.GfModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.GfModel getModel() {
        return mModel;
    }
}
