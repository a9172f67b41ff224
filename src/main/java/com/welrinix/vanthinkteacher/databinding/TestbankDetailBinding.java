package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.widget.CustomGridLayout;

/**
 * Abstract base for the test bank detail layout. It holds header and content containers, two
 * lists, a grid, four text views, a divider and an included ImageTextBinding. It declares no
 * variables.
 */
abstract public class TestbankDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageTextBinding contentBinding;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final CustomGridLayout gridLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final View divider;

    protected TestbankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout, ConstraintLayout contentLayout, TextView titleView
        , ImageTextBinding contentBinding, RecyclerView firstRecyclerView
        , RecyclerView secondRecyclerView, CustomGridLayout gridLayout, TextView firstTextView
        , TextView secondTextView, TextView thirdTextView, TextView fourthTextView
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.contentBinding = contentBinding;
        // The included binding is registered as contained, so its pending bindings execute
        // together with this binding's.
        setContainedBinding(this.contentBinding);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.gridLayout = gridLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.divider = divider;
    }

}
