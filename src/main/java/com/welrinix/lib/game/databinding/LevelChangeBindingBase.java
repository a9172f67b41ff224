/*
 * Declares the five views and two bindable variables of game_fragment_level_change for a subclass
 * to fill. The constructor stores the views. The abstract setters and the getters below work on
 * the protected model and viewModel fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.OtherModel;
import com.welrinix.lib.game.ui.game.play.other.LevelChangeViewModel;

/**
 * Views and variables of the layout that LevelChangeBinding binds (game_fragment_level_change).
 */
public abstract class LevelChangeBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final ImageView imageContainer;

    @NonNull
    public final FrameLayout overlayLayout;

    /**
     * Written by the subclass's setModel. It stays null until then.
     */
    @Bindable
    protected OtherModel model;

    /**
     * Written by the subclass's setViewModel. It stays null until then.
     */
    @Bindable
    protected LevelChangeViewModel viewModel;

    /**
     * actionText and titleText are both TextViews, so swapping them in the subclass call would
     * compile but bind each to the other's view.
     */
    protected LevelChangeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText, TextView titleText, LinearLayout buttons, ImageView imageContainer, FrameLayout overlayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.titleText = titleText;
        this.buttons = buttons;
        this.imageContainer = imageContainer;
        this.overlayLayout = overlayLayout;
    }

    /**
     * The subclass implements this and stores the value in model.
     */
    public abstract void setModel(@Nullable OtherModel model);

    @Nullable
    public OtherModel getModel() {
        return model;
    }

    /**
     * The subclass implements this and stores the value in viewModel.
     */
    public abstract void setViewModel(@Nullable LevelChangeViewModel viewModel);

    @Nullable
    public LevelChangeViewModel getViewModel() {
        return viewModel;
    }
}
