/*
 * Wraps a layout with a ConstraintLayout root and nine id-mapped views, including an AudioView, a
 * RandomLayout, right and error images and a next button. The views are not kept here; they are
 * cast from the mapBindings array and passed in slot order to the FragmentRsBinding superclass.
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings, with nothing else to bind.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

/**
 * Binds the yy_fragment_rs layout. Its views are found by id; the layout has no binding expressions.
 */
public class YyFragmentRsBinding extends FragmentRsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 in this order are exactly what the super call reads, word first and ib_next
        // last.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.word, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.explain, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.audio, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.clear, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.random_layout, 5);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.right, 6);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.error, 7);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.right_hint, 8);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.ib_next, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public YyFragmentRsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private YyFragmentRsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position, so their order must match the superclass constructor's
        // parameters, and each cast must match the view type the layout declares for that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.welrinix.lib.game.widget.yy.AudioView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.welrinix.lib.game.widget.yy.RandomLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[9]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root after its layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag set at construction or by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locking the copy and the reset together stops a concurrent invalidateAll from slipping
        // between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
