/*
 * Abstract base for an option-list binding. It declares the bindable variables (an option bean, a
 * position and three Kotlin callbacks) and public references to the views, which a subclass
 * supplies through this constructor.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.bean.WkOptionBean;

public abstract class WkOptionBaseBinding extends ViewDataBinding {

    @Bindable
    protected WkOptionBean mWkOption;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnPrimaryAction;
    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnSecondaryAction;
    @Bindable
    protected kotlin.jvm.functions.Function1<Integer, kotlin.Unit> mOnIndexChange;
    @NonNull
    public final View contentView;
    @NonNull
    public final WkOptionItemBinding includedBinding;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final ConstraintLayout optionContainer;
    @NonNull
    public final TextView optionTitle;
    protected WkOptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contentView, WkOptionItemBinding includedBinding, RecyclerView optionList
        , ConstraintLayout optionContainer, TextView optionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.includedBinding = includedBinding;
        // Marks the included item binding as contained in this one, so its rebind requests are
        // routed through this binding. It has to follow the field assignment it reads.
        setContainedBinding(this.includedBinding);
        this.optionList = optionList;
        this.optionContainer = optionContainer;
        this.optionTitle = optionTitle;
    }
}
