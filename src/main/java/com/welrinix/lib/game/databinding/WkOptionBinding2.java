/*
 * Declares one option row's binding: a divider and a nested item binding fixed at construction,
 * plus bindable index, option bean, and click, long-click and index-select callbacks that concrete
 * subclasses bind to those views.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.WkOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class WkOptionBinding2 extends ViewDataBinding {

    @NonNull
    public final WkOptionItemBinding contentBinding;

    @NonNull
    public final View divider;

    @Bindable
    protected Integer index;

    @Bindable
    protected WkOptionBean option;

    @Bindable
    protected Function0<Unit> onItemClick;

    @Bindable
    protected Function0<Unit> onItemLongClick;

    @Bindable
    protected Function1<Integer, Unit> onIndexSelect;

    protected WkOptionBinding2(Object bindingComponent, View root, int localFieldCount,
                               View divider,
                               WkOptionItemBinding contentBinding) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.contentBinding = contentBinding;
        // Links the nested binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.contentBinding);
    }
}
