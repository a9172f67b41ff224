package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.widgets.CustomNumPicker;

/**
 * Holds references for a number picker with title, unit and confirm text.
 */
public abstract class NumPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final CustomNumPicker numPicker;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unitText;

    /**
     * Three TextView parameters share a type, so their order must not be swapped.
     */
    protected NumPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmText, TextView titleText, CustomNumPicker numPicker, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.numPicker = numPicker;
        this.unitText = unitText;
    }
}
