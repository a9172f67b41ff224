/*
 * Holds a single ConstraintLayout for a concrete subclass; there are no variables, and the
 * constructor only stores the view it is given.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    protected SingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
