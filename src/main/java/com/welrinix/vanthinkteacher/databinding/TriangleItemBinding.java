/*
 * Abstract binding for an item with a root ConstraintLayout, a plain View, a TextView and a
 * TriangleView; it holds no bindable variable.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.TriangleView;

public abstract class TriangleItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View other;
    @NonNull
    public final TextView rollback;
    @NonNull
    public final TriangleView triangle;

    /**
     * root1 is the layout's root ConstraintLayout, kept apart from the View root given to
     * ViewDataBinding because a field named root already exists.
     */
    protected TriangleItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout root1, View other, TextView rollback, TriangleView triangle) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.other = other;
        this.rollback = rollback;
        this.triangle = triangle;
    }

}
