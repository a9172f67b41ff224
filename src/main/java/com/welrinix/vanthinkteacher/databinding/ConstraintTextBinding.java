/*
 * Holds the root ConstraintLayout and two TextViews of a small layout as final fields, set once by
 * a subclass constructor.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class ConstraintTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView recordHintStatus;
    @NonNull
    public final TextView recordHintText;

    /**
     * recordHintStatus and recordHintText are both TextViews, so only their argument positions
     * tell them apart, and swapping them compiles silently.
     */
    protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, TextView recordHintStatus, TextView recordHintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recordHintStatus = recordHintStatus;
        this.recordHintText = recordHintText;
    }

}
