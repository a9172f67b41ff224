package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.bean.label.LabelBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds one label text. The label and click listener are bindable fields set by subclasses.
 */
public abstract class LabelItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;



    @Bindable
    protected LabelBean mLabel;


    @Bindable
    protected Function1<LabelBean, Unit> mLabelClickListener;

    protected LabelItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }

    /**
     * The listener receives the LabelBean of the clicked item. Implementations decide how it is
     * attached.
     */
    public abstract void setLabelClickListener(@Nullable Function1<LabelBean, Unit> listener);

}
