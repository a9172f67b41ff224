/*
 * Implements ExerciseAnalysisBinding2. It maps the inflated row into a four-slot array, hands
 * three views to the parent and keeps the root LinearLayout itself. Setting the exercise or the
 * index stores the value, marks a dirty bit, notifies observers and asks for a rebind.
 * executeBindings then only clears the bits, so neither value is written into any view by this
 * class.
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
 * Binds the game_item_st_detail layout. Its views are found by id, by tag; the layout has no binding expressions.
 */
public class ExerciseAnalysisBindingImpl2 extends ExerciseAnalysisBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the parse_view id to slot 3, letting mapBindings place that view by id; the other slots
     * are filled from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.parse_view, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks the exercise, 0x2 the index and 0x4 a full invalidation. The initial -1 lasts
     * only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ExerciseAnalysisBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slot 0 is the root, 1 and 2 the tagged texts,
        // and 3 the parse view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExerciseAnalysisBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.welrinix.lib.game.widget.GameAnalysis) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentenceText.setTag(null);
        this.explainText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so hasPendingBindings reports true and the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The item id is routed to setExercise and the index id to setIndex. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (BR.item == variableId) {
            setExercise((com.welrinix.lib.game.bean.ExerciseBean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean exercise) {
        this.mExercise = exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exercise);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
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
    }
}
