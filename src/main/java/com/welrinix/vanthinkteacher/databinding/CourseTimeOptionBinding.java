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
 * Holds a check icon and the text of one time option. mOption is set by subclasses.
 */
public abstract class CourseTimeOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView optionText;
    @Bindable
    protected CourseClassModifyTimeOptionListBean.Option mOption;

    protected CourseTimeOptionBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView checkIcon
        , TextView optionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.optionText = optionText;
    }

    /**
     * Returns null until an option has been assigned.
     */
    @Nullable
    public CourseClassModifyTimeOptionListBean.Option getOption() {
        return mOption;
    }
}
