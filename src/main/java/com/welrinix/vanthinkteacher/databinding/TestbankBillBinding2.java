/*
 * Declares the views of a screen with a status bar, an included title, top, info and bottom
 * containers, a RecyclerView and several action texts, plus one bindable TestbankBillBean. A
 * subclass passes the views positionally to the protected constructor and implements
 * setTestbankBill. getTestbankBill only returns what was stored.
 */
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

abstract public class TestbankBillBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final TextView cbSelect;
    @NonNull
    public final ConstraintLayout clBottomContainer;
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final ConstraintLayout clTopContainer;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final PlaceHolderStatusBar statusBar;
    @NonNull
    public final DrawableTextView fourthTextView;
    @NonNull
    public final DrawableTextView tvCollect;
    @NonNull
    public final DrawableTextView tvLabeling;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final DrawableTextView firstTextView;
    @NonNull
    public final TextView tvSelected;
    @NonNull
    public final DrawableTextView tvToSchool;
    // variables
    @Bindable
    protected TestbankBillBean testbankBill;
    // getters
    @Nullable
    public TestbankBillBean getTestbankBill() {
        // Returns the field as is. It starts null and is protected, so only a subclass or this
        // package can assign it, and callers must handle null, as the annotation says.
        return testbankBill;
    }
    // setters
    public abstract void setTestbankBill(@Nullable TestbankBillBean vTestbankBill);

    /**
     * Order matters: five parameters are DrawableTextViews, three are TextViews and three are
     * ConstraintLayouts. Swapping two of the same type compiles but points the fields at the wrong
     * views.
     */
    protected TestbankBillBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cbSelect, ConstraintLayout clBottomContainer, ConstraintLayout clInfo
        , ConstraintLayout clTopContainer, ImageTextBinding includeTitle
        , RecyclerView rv, PlaceHolderStatusBar statusBar, DrawableTextView fourthTextView
        , DrawableTextView tvCollect, DrawableTextView tvLabeling, TextView amountView
        , DrawableTextView firstTextView, TextView tvSelected, DrawableTextView tvToSchool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.clBottomContainer = clBottomContainer;
        this.clInfo = clInfo;
        this.clTopContainer = clTopContainer;
        this.includeTitle = includeTitle;
        // Runs right after includeTitle is assigned, registering the included binding as contained
        // so ViewDataBinding routes its rebind requests through this parent.
        setContainedBinding(this.includeTitle);
        this.rv = rv;
        this.statusBar = statusBar;
        this.fourthTextView = fourthTextView;
        this.tvCollect = tvCollect;
        this.tvLabeling = tvLabeling;
        this.amountView = amountView;
        this.firstTextView = firstTextView;
        this.tvSelected = tvSelected;
        this.tvToSchool = tvToSchool;
    }

}
