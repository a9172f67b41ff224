/*
 * Holds the wk play screen's views, found only by id and handed to the ActivityWkPlayBinding
 * constructor in a fixed order. With no variables and no observed fields, its rebind cycle just
 * sets and clears one flag.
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
 * Binds the game_activity_wk_play layout. Its views are found by id; the layout has no binding expressions.
 */
public class GameActivityWkPlayBinding extends ActivityWkPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and the slot decides which constructor
        // argument the view becomes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.status_layout, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.player_view, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.play_button, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.controls_bar, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.fullscreen_button, 5);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.exit_fullscreen_button, 6);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.playing_layout, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public GameActivityWkPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 and the seven id views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GameActivityWkPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order. A slot in the wrong place either
        // fails its cast or silently swaps two views of the same type, such as the three
        // ImageViews in slots 3, 5 and 6.
        super(bindingComponent, root, 0
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; it just marks a rebind as due.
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
        // No layout variables exist, so every id returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
