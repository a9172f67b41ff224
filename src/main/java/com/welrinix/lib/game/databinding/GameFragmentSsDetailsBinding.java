/*
 * Wraps a layout whose root LinearLayout holds an article TextView, an option LinearLayout, a
 * parse container, a GameAnalysis view and a RecyclerView, and passes all five to the
 * SsDetailBinding superclass. The public constructor collects the views into a six-slot array, and
 * the private constructor casts each slot to its expected type. A single dirty-flag field is
 * shared by invalidateAll, hasPendingBindings and executeBindings, and every access to it happens
 * under a lock on this binding.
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
 * Binds the game_fragment_ss_details layout. Its views are found by id; the layout has no binding expressions.
 */
public class GameFragmentSsDetailsBinding extends SsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the index that view takes in the bindings array; indexes 1 to 5 follow the
        // order below, and 0 stays reserved for the root.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.article_text, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.option_layout, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.parse_container, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.parse_view, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.parse_recycler, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets all bits, so the binding reads as pending from the moment it is constructed.
     */
    private long mDirtyFlags = -1;

    public GameFragmentSsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root plus the five ids. For example, parse_view is placed at
        // bindings[4] and is cast to GameAnalysis below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GameFragmentSsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the indexes in sViewsWithIds; a view of another type under
        // one of those ids makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welrinix.lib.game.widget.GameAnalysis) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then attaches this binding to
        // the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag and then calling requestRebind schedules executeBindings to run.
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
        // No variable ids are recognised, so the method reports false for each one.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags atomically, so hasPendingBindings turns false once a
            // rebind has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
