/*
 * Exposes the play icon and text view of a Pl audio item, plus four bindable variables: a
 * PlViewModel, a PlOptionBean option, a PlModel and the current index. Each variable pairs a
 * getter that returns its protected field with an abstract setter. Storing a value, and any rebind
 * that follows, is therefore up to the subclass.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.ui.game.play.pl.PlViewModel;

/**
 * Views and variables of the layout that PlItemBinding binds (game_item_pl_audio).
 */
public abstract class PlAudioItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView playView;

    @NonNull
    public final TextView textView;

    @Bindable
    protected PlViewModel viewModel;

    @Bindable
    protected com.welrinix.lib.game.bean.PlOptionBean option;

    @Bindable
    protected PlModel plModel;

    /**
     * A boxed Integer, so it may be null when no index has been set; unboxing it without a check
     * would throw NullPointerException.
     */
    @Bindable
    protected java.lang.Integer currentIndex;

    /**
     * Only the two views arrive here; all four variables start null.
     */
    protected PlAudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView playView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playView = playView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable PlViewModel viewModel);

    @Nullable
    public PlViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setOption(@Nullable com.welrinix.lib.game.bean.PlOptionBean option);

    @Nullable
    public com.welrinix.lib.game.bean.PlOptionBean getOption() {
        return option;
    }

    public abstract void setPlModel(@Nullable PlModel plModel);

    @Nullable
    public PlModel getPlModel() {
        return plModel;
    }

    public abstract void setCurrentIndex(@Nullable java.lang.Integer currentIndex);

    @Nullable
    public java.lang.Integer getCurrentIndex() {
        return currentIndex;
    }
}
