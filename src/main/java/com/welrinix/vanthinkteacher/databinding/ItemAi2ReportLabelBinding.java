/*
 * Abstract binding with no view fields, only two Bindable slots: an Ai2TermBean.Term to display
 * and a callback that receives a Term. A subclass supplies the views and the logic that runs the
 * callback.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2TermBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemAi2ReportLabelBinding extends ViewDataBinding {
    @Bindable
    protected Ai2TermBean.Term term;
    @Bindable
    protected Function1<Ai2TermBean.Term, Unit> termListener;

    protected ItemAi2ReportLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Declared abstract so that a subclass decides how the callback is stored and when the views
     * are rebound. No matching setter for term is declared in this class.
     */
    public abstract void setTermListener(@Nullable Function1<Ai2TermBean.Term, Unit> termListener);
}
