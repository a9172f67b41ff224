/*
 * Declares the playing icon and hint text of a sentence question item plus two bindable variables,
 * a YYGameDetailState and a YYBaseGameDetailViewModel, for a concrete binding subclass. The
 * subclass supplies the views and implements both setters. The getters return the protected
 * fields, null until the matching setter runs.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;
import com.welrinix.lib.game.ui.game.detail.yy.sentence.YYGameDetailState;

/**
 * Views and variables of the layout that YYGameDetailBinding binds (yy_game_item_sp_question).
 */
public abstract class YYGameDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView playingIcon;

    @NonNull
    public final TextView hint;

    /**
     * Held separately from mViewModel; getGameState returns it as last set.
     */
    @Bindable
    protected YYGameDetailState mGameState;

    @Bindable
    protected YYBaseGameDetailViewModel mViewModel;

    /**
     * The first three arguments go to ViewDataBinding, and both views are stored in their final
     * fields.
     */
    protected YYGameDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView playingIcon, TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playingIcon = playingIcon;
        this.hint = hint;
    }

    /**
     * Abstract; the concrete binding stores the state and schedules the rebind, and null is
     * allowed.
     */
    public abstract void setGameState(@Nullable YYGameDetailState gameState);

    @Nullable
    public YYGameDetailState getGameState() {
        return mGameState;
    }

    public abstract void setViewModel(@Nullable YYBaseGameDetailViewModel viewModel);

    @Nullable
    public YYBaseGameDetailViewModel getViewModel() {
        return mViewModel;
    }
}
