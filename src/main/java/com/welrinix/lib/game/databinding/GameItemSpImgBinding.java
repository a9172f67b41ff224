/*
 * Binds a FrameLayout root holding one ImageView and keeps four variables: a string item, an
 * exercise object, an item fragment and a sub-position. setVariable routes a BR id to the matching
 * setter. Each setter stores its value, ORs its own dirty bit, notifies observers and schedules a
 * rebind. executeBindings takes and clears the accumulated bits, and no view is written from the
 * variables in this class.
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
 * Binds the game_item_sp_img layout. Its views are found by id; the layout has no binding expressions.
 */
public class GameItemSpImgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image is the only view found by id. It takes slot 1, and the root takes slot 0.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.image, 1);
    }

    @NonNull
    public final android.widget.ImageView image;

    @Bindable
    protected java.lang.String mItem;

    /**
     * Typed as Object, so setVariable's cast accepts any value.
     */
    @Bindable
    protected java.lang.Object mExercise;

    @Bindable
    protected com.welrinix.lib.game.ui.game.play.tyxt.SpItemFragment mFragment;

    /**
     * A boxed Integer, so it may hold null, unlike an int.
     */
    @Bindable
    protected java.lang.Integer mSubPosition;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Bits: 0x1 item, 0x2 exercise, 0x4 fragment, 0x8 subPosition, 0x10 full refresh. The value
     * starts at -1 until the constructor sets 0x10.
     */
    private long mDirtyFlags = -1;

    public GameItemSpImgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GameItemSpImgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 sits above all four variable bits, so it can't be mistaken for any one of them.
            mDirtyFlags = 0x10L;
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
        // Ids are checked in the order item, exercise, fragment, subPosition. An unknown id
        // returns false without touching any field. A wrong-typed value throws ClassCastException,
        // except for exercise, whose cast to Object accepts anything.
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.exercise == variableId) {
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

    public void setItem(@Nullable java.lang.String item) {
        this.mItem = item;
        synchronized(this) {
            // Example: from a clean state, setItem and then setSubPosition leave 0x1 | 0x8 = 0x9,
            // so hasPendingBindings is true.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    public void setExercise(@Nullable java.lang.Object exercise) {
        this.mExercise = exercise;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public com.welrinix.lib.game.ui.game.play.tyxt.SpItemFragment getFragment() {
        return mFragment;
    }

    public void setSubPosition(@Nullable java.lang.Integer subPosition) {
        // A null position is stored as is, because nothing here unboxes it.
        this.mSubPosition = subPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // No observable field is registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock. A setter on another thread lands its
            // bit either in this copy or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
