/*
 * Declares the views and two bindable variables of game_fragment_hm for a subclass to fill. The
 * constructor stores the four views, and the abstract setters and plain getters share the
 * protected model and viewModel fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.ui.game.play.hm.HangManKeyboard;

/**
 * Views and variables of the layout that HmKeyboardBinding binds (game_fragment_hm).
 */
public abstract class HmKeyboardBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView wordText;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final HangManKeyboard keyboard;

    @NonNull
    public final ImageView errorImage;

    /**
     * Written by the subclass's setModel and read back by getModel. It is null until set.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.game.HmModel model;

    @Bindable
    protected com.welrinix.lib.game.ui.game.play.hm.HmViewModel viewModel;

    /**
     * wordText and explainText are both TextViews, so their order in the subclass call decides
     * which view each field refers to.
     */
    protected HmKeyboardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView wordText, TextView explainText, HangManKeyboard keyboard, ImageView errorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordText = wordText;
        this.explainText = explainText;
        this.keyboard = keyboard;
        this.errorImage = errorImage;
    }

    /**
     * Implemented by the subclass, which stores the value in model.
     */
    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.HmModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.HmModel getModel() {
        return model;
    }

    /**
     * Implemented by the subclass, which stores the value in viewModel.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.hm.HmViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.hm.HmViewModel getViewModel() {
        return viewModel;
    }
}
