package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.HeadContainerView;

/**
 * Holds a header view, a titled list, and a footer with a text and an arrow.
 */
public abstract class HeadContainerListBinding extends ViewDataBinding {
    @NonNull
	public final HeadContainerView headView;
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * The parameter order differs from the field order: arrowView and footerLayout come before
     * footerText. Subclasses must follow this order.
     */
    protected HeadContainerListBinding(Object bindingComponent, View root, int localFieldCount
        , HeadContainerView headView
        , ConstraintLayout contentLayout
        , TextView titleText
        , RecyclerView listView
        , ImageView arrowView
        , ConstraintLayout footerLayout
        , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headView = headView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.arrowView = arrowView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

}
