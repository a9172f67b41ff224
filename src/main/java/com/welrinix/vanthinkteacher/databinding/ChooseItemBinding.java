/*
 * Abstract binding for a selectable row that holds one CheckBox and a Bindable
 * CourseAssignBean.ChooseData value. A subclass fills in the binding logic that connects the two.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.course.CourseAssignBean;

public abstract class ChooseItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @Bindable
    protected CourseAssignBean.ChooseData chooseData;

    protected ChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Returns the stored field as is, so the result is null until a subclass sets chooseData.
     */
    @Nullable
    public CourseAssignBean.ChooseData getChooseData() {
        return this.chooseData;
    }
}
