/*
 * Wraps a layout with a ConstraintLayout root and fifteen id-mapped views: text views, balloon,
 * cloud and dino images, a YYFcRandomLayout and a next button. The views are not fields here but
 * are handed in slot order to the FragmentGameFcBinding superclass constructor. mDirtyFlags is set
 * by invalidateAll and cleared by executeBindings, and no variable or observed field is ever
 * bound.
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
 * Binds the yy_fragment_game_fc layout. Its views are found by id; the layout has no binding expressions.
 */
public class YyFragmentGameFcBinding extends FragmentGameFcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 are assigned in this order, and the super call below must read them in the
        // same order; for example tv_word at 1 and tv_explain at 2 are the first two views passed.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.tv_word, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.tv_explain, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.random_layout, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_balloon_colour_left, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_balloon_colour_right, 5);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_again, 6);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.ib_next, 7);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_cloud1, 8);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_cloud2, 9);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_cloud3, 10);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_dino_answer_right, 11);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_dino_explosion, 12);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_balloon_gray_left, 13);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_balloon_gray_right, 14);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.tv_right_answer_hint, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public YyFragmentGameFcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at index 0 plus fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private YyFragmentGameFcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that the layout declares for that id; if a slot holds
        // a different type, creating the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.welrinix.lib.game.widget.yy.YYFcRandomLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit suffices since nothing is bound; it replaces the initial -1 set on the
            // field.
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
        // No observables are registered (local field count 0), so there is no field change to
        // react to.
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
