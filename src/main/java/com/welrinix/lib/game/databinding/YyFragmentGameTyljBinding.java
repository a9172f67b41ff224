/*
 * Wraps a layout with a ConstraintLayout root and twelve id-mapped views: word and explanation
 * text, an AudioView, a hint image, two RecyclerViews, answer and error LinearLayouts, result
 * views and a next button, all public final fields. The public constructor has mapBindings fill a
 * thirteen-slot array, and the private one casts each slot, tags the root with this binding and
 * marks it dirty. executeBindings then only clears mDirtyFlags, since no variables or observed
 * fields exist.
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
 * Binds the yy_fragment_game_tylj layout. Its views are found by id; the layout has no binding expressions.
 */
public class YyFragmentGameTyljBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot here is the index the constructor casts from, running from word at 1 to
        // ib_next at 12; moving one entry means moving its cast too.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.word, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.explain, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.audio, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.hint, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.top_rv, 5);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rv, 6);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.answer_area, 7);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.answer, 8);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.error_area, 9);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.right, 10);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.right_answer, 11);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.ib_next, 12);
    }

    @NonNull
    public final android.widget.TextView word;

    @NonNull
    public final android.widget.TextView explain;

    @NonNull
    public final com.welrinix.lib.game.widget.yy.AudioView audio;

    @NonNull
    public final android.widget.ImageView hint;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topRv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.LinearLayout answerArea;

    @NonNull
    public final android.widget.TextView answer;

    @NonNull
    public final android.widget.LinearLayout errorArea;

    @NonNull
    public final android.widget.ImageView right;

    @NonNull
    public final android.widget.TextView rightAnswer;

    @NonNull
    public final android.widget.ImageButton ibNext;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public YyFragmentGameTyljBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private YyFragmentGameTyljBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.word = (android.widget.TextView) bindings[1];
        this.explain = (android.widget.TextView) bindings[2];
        this.audio = (com.welrinix.lib.game.widget.yy.AudioView) bindings[3];
        this.hint = (android.widget.ImageView) bindings[4];
        // topRv and rv are separate RecyclerViews, each needing its own layout manager and adapter
        // from the caller.
        this.topRv = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.answerArea = (android.widget.LinearLayout) bindings[7];
        this.answer = (android.widget.TextView) bindings[8];
        this.errorArea = (android.widget.LinearLayout) bindings[9];
        this.right = (android.widget.ImageView) bindings[10];
        this.rightAnswer = (android.widget.TextView) bindings[11];
        this.ibNext = (android.widget.ImageButton) bindings[12];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after its layout tag was cleared, so the root resolves
        // back to this object.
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
            // Reports true from construction or invalidateAll until executeBindings zeroes the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, since the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps an invalidateAll on another thread from
            // being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
