/*
 * Base type for an answer preview item holding a title TextView and a RecyclerView, plus an option
 * bean and a position. Subclasses pass in the views and implement both setters. The getters only
 * return the protected fields that those setters fill.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.game.bean.WkOptionBean;

/**
 * Views and variables of the layout that WkOptionBinding binds (game_item_wk_answer_preview).
 */
public abstract class GameItemWkAnswerPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected WkOptionBean mOption;

    /**
     * Boxed, so getPosition returns null until setPosition is given a value.
     */
    @Bindable
    protected Integer mPosition;

    protected GameItemWkAnswerPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setOption(@Nullable WkOptionBean option);

    @Nullable
    public WkOptionBean getOption() {
        return mOption;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
