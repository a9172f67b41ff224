/*
 * Declares the abstract binding for a word item layout: it exposes two views passed in by a
 * subclass and keeps two @Bindable values, a YYTYLJModel.WordItem and a Kotlin Function1 that
 * takes that item and returns Unit. Subclasses supply the setter for the callback through
 * setItemClickListener.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel;
import com.welrinix.lib.game.widget.yy.YYDimensionalTextView;

public abstract class WordItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mClassTitleView;
    @NonNull
    public final YYDimensionalTextView mDimensionalTextView;


    /**
     * Callback from a word item to Unit; it is set through setItemClickListener.
     */
    @Bindable
    protected kotlin.jvm.functions.Function1<YYTYLJModel.WordItem, kotlin.Unit> mItemClickListener;

    @Bindable
    protected YYTYLJModel.WordItem mWordItem;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass will watch.
     */
    protected WordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout mClassTitleView, YYDimensionalTextView mDimensionalTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mClassTitleView = mClassTitleView;
        this.mDimensionalTextView = mDimensionalTextView;
    }

    /**
     * Accepts null, as its annotation states.
     */
    public abstract void setItemClickListener(@Nullable kotlin.jvm.functions.Function1<YYTYLJModel.WordItem, kotlin.Unit> itemClickListener);

}
