/*
 * Binds a layout with two texts to a paper report bean and keeps the dirty-flag bookkeeping that
 * ViewDataBinding expects. setReport stores the bean, sets a flag and requests a rebind.
 * executeBindings takes and clears the flags but writes no view from them. With no observed
 * fields, onFieldChange has nothing to react to.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

/**
 * Binds the game_item_paper_info layout. Its views are found by id, by tag; the layout has no binding expressions.
 */
public class PaperReportBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-to-slot map: mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView scoreText;

    @Bindable
    protected com.welrinix.lib.game.bean.paper.PaperReportBean mReport;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1;

    public PaperReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, and slots 1 and 2 are the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PaperReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observable objects.
        super(bindingComponent, root, 0);
        this.nameText = (android.widget.TextView) bindings[1];
        this.scoreText = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once the views have been mapped.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.report is accepted; any other id returns false and leaves the binding as it was.
        if (BR.report == variableId) {
            setReport((com.welrinix.lib.game.bean.paper.PaperReportBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReport(@Nullable com.welrinix.lib.game.bean.paper.PaperReportBean report) {
        this.mReport = report;
        synchronized(this) {
            // 0x1 marks the report; hasPendingBindings stays true until the next executeBindings
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Nullable
    public com.welrinix.lib.game.bean.paper.PaperReportBean getReport() {
        return mReport;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state, so hasPendingBindings
            // returns false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
