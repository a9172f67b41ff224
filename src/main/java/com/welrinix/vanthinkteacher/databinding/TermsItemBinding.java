package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean;

public abstract class TermsItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView icon;

    protected TermsItemBinding(Object bindingComponent, View root, int localFieldCount,
                               CheckBox checkBox, TextView name, TextView desc, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.name = name;
        this.desc = desc;
        this.icon = icon;
    }

    /**
     * Returns the Terms last set on this binding. It is null until one is set.
     */
    @Nullable
    public Ai2CourseDetailBean.Terms getTerms() {
        return terms;
    }

    @Bindable
    protected Ai2CourseDetailBean.Terms terms;

}
