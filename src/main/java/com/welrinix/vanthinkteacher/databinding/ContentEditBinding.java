package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.vanthinkteacher.widgets.MaxLengthEditText;

/**
 * Holds view references for an edit screen. The constructor takes views in a different order than
 * the fields are declared, so arguments must follow the parameter list.
 */
public abstract class ContentEditBinding extends ViewDataBinding {
    @NonNull
    public final CornerTextView cornerText;
    @NonNull
    public final MaxLengthEditText inputEdit;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageTextBinding titleBar;

    protected ContentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaxLengthEditText inputEdit, CornerTextView cornerText, TextView subtitleText,
        ImageTextBinding titleBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.cornerText = cornerText;
        this.subtitleText = subtitleText;
        this.titleBar = titleBar;
        // Registering titleBar as contained means it is rebound within this binding's pass.
        setContainedBinding(this.titleBar);
        this.titleText = titleText;
    }
}
