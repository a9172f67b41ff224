/*
 * Abstract binding for a second-level label row with a selection icon and a text. It is bound to a
 * LabelBean and to a selection callback that takes that label. getLabel returns the stored label.
 * setOnLabelSelected is left to a subclass, and no getter for the callback is declared here.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemTestBankListSecondLevelLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvLabel;

    @Bindable
    protected LabelBean mLabel;

    @Bindable
    protected Function1<LabelBean, Unit> mOnLabelSelected;

    protected ItemTestBankListSecondLevelLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelected, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvLabel = tvLabel;
    }

    /**
     * Null until a subclass has assigned mLabel.
     */
    @Nullable
    public LabelBean getLabel() {
        return mLabel;
    }

    public abstract void setOnLabelSelected(@Nullable Function1<LabelBean, Unit> mOnLabelSelected);
}
