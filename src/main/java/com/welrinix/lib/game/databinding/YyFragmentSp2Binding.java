/*
 * Wraps an inflated yy_fragment_sp_2 view tree. The public constructor collects the root and nine
 * id-mapped views into a ten-slot array. The private constructor casts each slot and passes the
 * views, in order, to the MoleHitBinding constructor. The only mutable state is one long of dirty
 * flags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the object's own lock.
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
 * Binds the yy_fragment_sp_2 layout. Its views are found by id; the layout has no binding expressions.
 */
public class YyFragmentSp2Binding extends MoleHitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.tv_sentence, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.audio, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_cloud_big, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_cloud_small, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_dino_original, 5);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_dino_hide, 6);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_hammer_hit_anim, 7);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rv, 8);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.ib_next, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public YyFragmentSp2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array size: one root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private YyFragmentSp2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the MoleHitBinding constructor; a view
        // whose type differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.welrinix.lib.game.widget.yy.AudioView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageButton) bindings[9]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping step read from the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view returns it.
        setRootTag(root);
        // Replaces the all-ones start value -1 with the single bit 0x1, which still marks a first
        // pass as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this layout uses.
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        // Returns false for every id, since the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0 is passed to super), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings then returns false; with no expressions
        // there is nothing to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
