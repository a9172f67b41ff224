/*
 * Binds the Sp item layout with no abstract base: mapBindings collects the root, question and
 * options views into a three-slot array, and the private constructor casts them into fields. The
 * variables exercise, fragment and subPosition are set by their own setters or by id through
 * setVariable. Each setter stores the value, raises one bit of mDirtyFlags under the lock,
 * notifies property listeners and requests a rebind. executeBindings later takes and clears those
 * bits.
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
 * Binds the game_fragment_sp_item layout. Its views are found by id; the layout has no binding expressions.
 */
public class PracticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so question lands at 1 and options at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.question, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.options, 2);
    }

    @NonNull
    public final android.widget.TextView question;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView options;

    @Bindable
    protected java.lang.Object mExercise;

    @Bindable
    protected com.welrinix.lib.game.ui.game.play.tyxt.SpItemFragment mFragment;

    @Bindable
    protected java.lang.Integer mSubPosition;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits 0x1, 0x2 and 0x4 mark exercise, fragment and subPosition, and 0x8 marks a full
     * invalidation; -1 sets every bit until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public PracticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2; a view mapped to slot 3 would need this raised to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.question = (android.widget.TextView) bindings[1];
        this.options = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any per-variable bits in favour of 0x8.
            mDirtyFlags = 0x8L;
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
        // A value of the wrong type for fragment or subPosition throws ClassCastException; an
        // unknown id returns false and changes nothing.
        if (BR.exercise == variableId) {
            setExercise((java.lang.Object) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.welrinix.lib.game.ui.game.play.tyxt.SpItemFragment) variable);
        }
        else if (BR.subPosition == variableId) {
            setSubPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExercise(@Nullable java.lang.Object exercise) {
        // Only the flag update is locked; if executeBindings takes the flags just before this OR,
        // the bit stays set for the next pass.
        this.mExercise = exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exercise);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Object getExercise() {
        return mExercise;
    }

    public void setFragment(@Nullable com.welrinix.lib.game.ui.game.play.tyxt.SpItemFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public com.welrinix.lib.game.ui.game.play.tyxt.SpItemFragment getFragment() {
        return mFragment;
    }

    public void setSubPosition(@Nullable java.lang.Integer subPosition) {
        this.mSubPosition = subPosition;
        synchronized(this) {
            // Example: after a pass clears the flags, setExercise then setSubPosition leave 0x1 |
            // 0x4 = 0x5, so hasPendingBindings is true until executeBindings resets it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subPosition);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Integer getSubPosition() {
        return mSubPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so bits set during the pass are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
