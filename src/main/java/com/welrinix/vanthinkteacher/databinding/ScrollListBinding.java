/*
 * Holds the views of a scrolling screen with two parallel sections, each made of a container, a
 * count hint, a list and a sort text, plus a NestedScrollView, create and help texts, an
 * empty-state image and an included title binding. A subclass passes them to the protected
 * constructor, which stores each in a final field.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView afterRv;
    @NonNull
    public final TextView afterSort;
    @NonNull
    public final TextView afterCourseNumHint;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final ImageView empty;
    @NonNull
    public final ConstraintLayout afterContainer;

    /**
     * The section parameters come in after-then-before order, each as container, hint, list, sort;
     * swapping two same-typed arguments compiles but binds the wrong view.
     */
    protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout afterContainer, TextView afterCourseNumHint, RecyclerView afterRv, TextView afterSort, ConstraintLayout beforeContainer, TextView beforeCourseNumHint, RecyclerView beforeRv, TextView beforeSort, NestedScrollView container, TextView create, ImageView empty, TextView help, ImageTextBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterContainer = afterContainer;
        this.afterCourseNumHint = afterCourseNumHint;
        this.afterRv = afterRv;
        this.afterSort = afterSort;
        this.beforeContainer = beforeContainer;
        this.beforeCourseNumHint = beforeCourseNumHint;
        this.beforeRv = beforeRv;
        this.beforeSort = beforeSort;
        this.container = container;
        this.create = create;
        this.empty = empty;
        this.help = help;
        this.includeTitle = includeTitle;
        // Registering includeTitle as a contained binding ties its passes to this one; it runs
        // after the assignment because it reads the field.
        setContainedBinding(this.includeTitle);
    }
    @NonNull
    public final TextView beforeSort;
    @NonNull
    public final RecyclerView beforeRv;
    @NonNull
    public final ConstraintLayout beforeContainer;
    @NonNull
    public final TextView beforeCourseNumHint;
    @NonNull
    public final NestedScrollView container;
    @NonNull
    public final TextView create;
    @NonNull
    public final TextView help;
}
