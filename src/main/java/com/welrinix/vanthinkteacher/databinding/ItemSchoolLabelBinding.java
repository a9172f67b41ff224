package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.bean.label.LabelBean;

/**
 * Abstract base for a mLabel row with a checkbox, an icon and a title.
 */
abstract public class ItemSchoolLabelBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    protected Boolean mChecked;
    /**
     * mLabel is declared bindable, but this class gives it no getter or setter.
     */
    @Bindable
    protected LabelBean mLabel;
    // setters
    public abstract void setChecked(@Nullable Boolean vChecked);

    /**
     * mChecked is a boxed Boolean, so null is a third state distinct from false.
     */
    protected ItemSchoolLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
