/*
 * Abstract binding holder with no view fields and two @Bindable variables: a label's data, and a
 * click callback that takes that data and returns Unit.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2ListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemAi2ListMainLabelBinding extends ViewDataBinding {


    @Bindable
    protected Ai2ListBean.Label.Data labelData;


    @Bindable
    protected Function1<Ai2ListBean.Label.Data, Unit> labelClickListener;

    protected ItemAi2ListMainLabelBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * This method is abstract, so the subclass decides how the listener is stored and bound. This
     * class declares no setter for labelData.
     */
    public abstract void setLabelClickListener(@Nullable Function1<Ai2ListBean.Label.Data, Unit> listener);
}
