/*
 * Wraps a video screen whose root ConstraintLayout holds an ExoPlayer PlayerView, a play
 * ImageView, a toolbar ConstraintLayout and portrait and landscape ImageViews. Each is exposed as
 * a public final field. The public constructor collects the six views with mapBindings, and the
 * private constructor casts each slot into its field and then marks the binding dirty. mDirtyFlags
 * is guarded by this object's lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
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
 * Binds the game_full_video_analysis layout. Its views are found by id; the layout has no binding expressions.
 */
public class GameFullVideoAnalysisBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indexes decide which bindings slot each view fills, from player_view at 1 up to
        // landscape_button at 5.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.player_view, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.play_button, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.portrait_button, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.landscape_button, 5);
    }

    /**
     * Typed as ExoPlayer's PlayerView, so the layout must declare that class under player_view or
     * the cast throws.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    @NonNull
    public final android.widget.ImageView playButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;

    @NonNull
    public final android.widget.ImageView portraitButton;

    @NonNull
    public final android.widget.ImageView landscapeButton;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits on, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1;

    public GameFullVideoAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids. For example, portrait_button is read from
        // bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GameFullVideoAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered.
        super(bindingComponent, root, 0);
        this.playerView = (com.google.android.exoplayer2.ui.PlayerView) bindings[1];
        this.playButton = (android.widget.ImageView) bindings[2];
        this.toolbarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.portraitButton = (android.widget.ImageView) bindings[4];
        this.landscapeButton = (android.widget.ImageView) bindings[5];
        // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view for lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true.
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
        // No variable id is accepted; the method returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the method always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, so hasPendingBindings is false after a
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
