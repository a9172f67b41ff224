/*
 * Abstract data-binding holder for one time-option row. A subclass passes the two views to the
 * constructor, which stores them in final fields, and the @Bindable option field is read back
 * through getOption.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.course.CourseClassModifyTimeOptionListBean;

/**
 * Holds a check icon and the text of one time option. option is set by subclasses.
 */
public abstract class CourseTimeOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView optionText;
    @Bindable
    protected CourseClassModifyTimeOptionListBean.Option option;

    protected CourseTimeOptionBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView arrow
        , TextView optionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.optionText = optionText;
    }

    /**
     * Returns whatever option holds, and null until it is first assigned. Nothing in this class
     * writes the field.
     */
    @Nullable
    public CourseClassModifyTimeOptionListBean.Option getOption() {
        return option;
    }
}
