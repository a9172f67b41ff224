/*
 * Drives a card whose only view work is setup: on a pass with bit 0x4 it rounds the root layout
 * and headerText with radii from dp_10 and dp_20 and attaches the click listener to the root.
 * setTeacherId and setCallback store their values and set bits 0x1 and 0x2, but executeBindings
 * acts only on 0x4, which invalidateAll sets. onItemClick, the callback handed to the listener,
 * reads both fields when called and passes the teacher id to the callback.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ReportHeaderBinding extends ResourceItemView implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Ten views without expressions are found by id into slots 2 to 11.
        viewIdMap.put(R.id.top_area, 2);
        viewIdMap.put(R.id.logo, 3);
        viewIdMap.put(R.id.name, 4);
        viewIdMap.put(R.id.info, 5);
        viewIdMap.put(R.id.med_area, 6);
        viewIdMap.put(R.id.student_num, 7);
        viewIdMap.put(R.id.share_rate, 8);
        viewIdMap.put(R.id.finish_rate, 9);
        viewIdMap.put(R.id.right_rate, 10);
        viewIdMap.put(R.id.bottom_area, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ReportHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the one other tagged view at 1 and the id-mapped views at 2
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private ReportHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 11 first and slot 2 last; the order follows its parameter
        // list, so each index must stay paired with its position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.headerText.setTag(null);
        // The root layout is not a superclass parameter, so it is kept here to take the clip and
        // the click listener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 drops bits 0x1 and 0x2, which no block of
                // executeBindings tests, and keeps the one bit it acts on.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 goes to setTeacherId and 36 to setCallback; a non-Integer under 29 fails the cast
        // with ClassCastException.
        if (29 == variableId) {
            setTeacherId((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setCallback((Function1<java.lang.Integer, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
     /**
      * Sets bit 0x1 and requests a rebind, yet no view is updated from teacherId; the value
      * matters only when onItemClick reads it.
      */
     public void setTeacherId(@Nullable java.lang.Integer TeacherId) {
        this.mTeacherId = TeacherId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
     @Override
     public void setCallback(@Nullable Function1<java.lang.Integer, Unit> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll; changing the teacher id or callback alone leaves the
        // views as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            // getDimension returns the radius in pixels for the current display, so it scales with
            // density.
            ImageBindingAdaptersKt.setClipRound(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dp_10));
            this.rootLayout.setOnClickListener(clickListener);
            ImageBindingAdaptersKt.setClipRound(this.headerText, this.headerText.getResources().getDimension(R.dimen.dp_20));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int p1, android.view.View v) {
        // localize variables for thread safety
        // teacherId
        java.lang.Integer teacherId = mTeacherId;
        // callback
        Function1<java.lang.Integer, Unit> callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // A null callback makes the click a no-op; the teacher id, possibly null, is passed
        // through unchanged.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.invoke(teacherId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherId
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
