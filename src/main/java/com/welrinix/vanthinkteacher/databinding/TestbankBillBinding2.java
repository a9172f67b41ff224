package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.widgets.DrawableTextView;
import com.welrinix.vanthinkteacher.widgets.PlaceHolderStatusBar;

/**
 * Abstract base for the test bank bill layout. It has a single bindable variable, testbankBill.
 * The concrete subclass supplies setTestbankBill and the rebinding logic.
 */
abstract public class TestbankBillBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout centerLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final ImageTextBinding contentBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PlaceHolderStatusBar statusBar;
    @NonNull
    public final DrawableTextView firstTextView;
    @NonNull
    public final DrawableTextView secondTextView;
    @NonNull
    public final DrawableTextView thirdTextView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final DrawableTextView fourthTextView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final DrawableTextView fifthTextView;
    // variables
    @Bindable
    protected TestbankBillBean testbankBill;
    // getters
    @Nullable
    public TestbankBillBean getTestbankBill() {
        // Returns whatever was last stored, or null before any bill is set.
        return testbankBill;
    }
    // setters
    public abstract void setTestbankBill(@Nullable TestbankBillBean vTestbankBill);

    /**
     * Views arrive in this fixed order. Several are DrawableTextView rather than plain TextView,
     * so casts in a subclass must match.
     */
    protected TestbankBillBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ConstraintLayout leftLayout, ConstraintLayout centerLayout
        , ConstraintLayout rightLayout, ImageTextBinding contentBinding
        , RecyclerView recyclerView, PlaceHolderStatusBar statusBar, DrawableTextView firstTextView
        , DrawableTextView secondTextView, DrawableTextView thirdTextView, TextView amountView
        , DrawableTextView fourthTextView, TextView countView, DrawableTextView fifthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.contentBinding = contentBinding;
        // Marks the included binding as contained, so executing this binding also flushes its
        // pending bindings.
        setContainedBinding(this.contentBinding);
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.amountView = amountView;
        this.fourthTextView = fourthTextView;
        this.countView = countView;
        this.fifthTextView = fifthTextView;
    }

}
