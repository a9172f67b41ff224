/*
 * Binding base for a sub-label list item with no view fields. It carries the
 * Ai2ListBean.Label.Data shown and a Kotlin click callback taking that same data.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAi2ListSubLabelBinding extends ViewDataBinding {
    protected ItemAi2ListSubLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Only the listener gets an abstract setter here, and the subclass decides how it is stored.
     * mLabel has none.
     */
    public abstract void setClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2ListBean.Label.Data, kotlin.Unit> clickListener);
    @Bindable
    protected kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2ListBean.Label.Data, kotlin.Unit> mClickListener;
    @Bindable
    protected com.welrinix.teacher.data.model.ai.Ai2ListBean.Label.Data mLabel;
}
