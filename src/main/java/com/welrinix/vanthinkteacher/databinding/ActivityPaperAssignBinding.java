/*
 * Holds typed references to the views of one inflated layout so callers reach each view without a
 * lookup by id. A concrete subclass finds the views and passes them to the protected constructor,
 * and this class stores each one once as a final field. The included ImageTextBinding is the only
 * field that is itself a binding, so it is also registered as a child of this one.
 */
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
 * lists, a grid, four text views, a view2 and an included ImageTextBinding. It declares no
 * variables.
 */
abstract public class ActivityPaperAssignBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout bottomButtonContainer;
    @NonNull
    public final ConstraintLayout clTimingContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageTextBinding contentBinding;
    @NonNull
    public final RecyclerView rvClass;
    @NonNull
    public final RecyclerView rvTiming;
    @NonNull
    public final CustomGridLayout sendTimeContainer;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView tvSendTo;
    @NonNull
    public final TextView tvTiming;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final View view2;

    /**
     * Arguments are positional. Two ConstraintLayouts, two RecyclerViews and several TextViews
     * share a type, so a subclass that swaps two of them still compiles but points the fields at
     * the wrong views.
     */
    protected ActivityPaperAssignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomButtonContainer, ConstraintLayout clTimingContainer, TextView titleView
        , ImageTextBinding contentBinding, RecyclerView rvClass
        , RecyclerView rvTiming, CustomGridLayout sendTimeContainer, TextView firstTextView
        , TextView tvSendTo, TextView tvTiming, TextView fourthTextView
        , View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonContainer = bottomButtonContainer;
        this.clTimingContainer = clTimingContainer;
        this.titleView = titleView;
        this.contentBinding = contentBinding;
        // Registers the included binding as contained by this one, so ViewDataBinding routes the
        // child's rebind requests through this parent instead of scheduling them separately.
        setContainedBinding(this.contentBinding);
        this.rvClass = rvClass;
        this.rvTiming = rvTiming;
        this.sendTimeContainer = sendTimeContainer;
        this.firstTextView = firstTextView;
        this.tvSendTo = tvSendTo;
        this.tvTiming = tvTiming;
        this.fourthTextView = fourthTextView;
        this.view2 = view2;
    }

}
