/*
 * Wraps a layout with a ConstraintLayout root holding a count TextView, a RecyclerView and a next
 * button, exposed as public final fields. mapBindings finds them into a four-slot array that the
 * private constructor unpacks. The dirty flag set at the end of construction is simply cleared by
 * the next executeBindings.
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
 * Binds the yy_fragment_game_mg layout. Its views are found by id; the layout has no binding expressions.
 */
public class YyFragmentGameMgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3, which the constructor casts in the same order: game_count, rv,
        // ib_next.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.game_count, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rv, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.ib_next, 3);
    }

    @NonNull
    public final android.widget.TextView gameCount;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.ImageButton ibNext;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public YyFragmentGameMgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YyFragmentGameMgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.gameCount = (android.widget.TextView) bindings[1];
        this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.ibNext = (android.widget.ImageButton) bindings[3];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting this bit, which the constructor does through invalidateAll, is what makes
            // hasPendingBindings true before the first frame.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (local field count 0) there is no change that could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-and-clear is locked so it cannot interleave with invalidateAll setting the
            // same flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
