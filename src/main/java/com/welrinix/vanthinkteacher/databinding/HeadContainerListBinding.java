/*
 * Abstract binding holder that keeps seven views of a list screen as public final fields, among
 * them a HeadContainerView, a RecyclerView and two ConstraintLayouts, each set once through a
 * subclass's constructor call. It declares no bindable variables, so it only gives typed access to
 * the views.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.HeadContainerView;

public abstract class HeadContainerListBinding extends ViewDataBinding {
    @NonNull
	public final HeadContainerView headView;
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvSchoolName;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * The parameter order differs from the field order: arrowView and footerLayout come before
     * tvSchoolName. Subclasses must follow this order.
     */
    protected HeadContainerListBinding(Object bindingComponent, View root, int localFieldCount
        , HeadContainerView headView
        , ConstraintLayout contentLayout
        , TextView name
        , RecyclerView rv
        , ImageView arrowView
        , ConstraintLayout footerLayout
        , TextView tvSchoolName
    ) {
        // localFieldCount is passed to ViewDataBinding unchanged. The fields are assigned only
        // after super returns, so they are still null while the super constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.headView = headView;
        this.contentLayout = contentLayout;
        this.name = name;
        this.rv = rv;
        this.arrowView = arrowView;
        this.footerLayout = footerLayout;
        this.tvSchoolName = tvSchoolName;
    }

}
