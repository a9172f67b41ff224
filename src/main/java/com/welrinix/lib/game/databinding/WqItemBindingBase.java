/*
 * Declares the two views of a Wq option item, its container and its word text, plus three bindable
 * variables: the shared WqViewModel, an answer string and the WqModel. A concrete subclass
 * supplies the views and implements the setters. The getters return the m-prefixed protected
 * fields, which stay null before the matching setter runs.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.game.WqModel;

/**
 * Views and variables of the layout that WqItemBinding binds (game_item_wq_option).
 */
public abstract class WqItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView wordText;

    @Bindable
    protected com.welrinix.lib.game.ui.game.play.wq.WqViewModel mViewModel;

    /**
     * A plain String held apart from mModel; null is allowed by the setter's annotation.
     */
    @Bindable
    protected java.lang.String mAnswer;

    @Bindable
    protected com.welrinix.lib.game.bean.game.WqModel mModel;

    /**
     * The first three arguments pass to ViewDataBinding, and both views are stored in their final
     * fields.
     */
    protected WqItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView wordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.wordText = wordText;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.wq.WqViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.wq.WqViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; getAnswer reads back the field this setter's implementation is expected to fill.
     */
    public abstract void setAnswer(@Nullable java.lang.String answer);

    @Nullable
    public java.lang.String getAnswer() {
        return mAnswer;
    }

    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.WqModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.WqModel getModel() {
        return mModel;
    }
}
