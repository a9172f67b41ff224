/*
 * Wraps the fragment crop-video layout and carries one variable, isSelected. setVariable routes
 * that id to setIsSelected, which stores the value, sets dirty bit 0x1, notifies listeners and
 * requests a rebind. invalidateAll uses bit 0x2 instead, so the two causes stay distinct in
 * mDirtyFlags until executeBindings clears both.
 */
package com.welrinix.lib.media.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.BR;

/**
 * Binds the media_fragment_crop_video layout. Its views are found by id; the layout has no binding expressions.
 */
public class FragmentCropVideoBinding extends VideoCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.media.R.id.player_view, 1);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.control, 2);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.rule, 3);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.time, 4);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.rv, 5);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.slider, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentCropVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCropVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.welrinix.lib.media.video.crop.RangeSlider) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all bit and 0x1 belongs to isSelected. Because this
            // assignment overwrites rather than ORs, setIsSelected followed by invalidateAll
            // leaves 0x2, while invalidateAll followed by setIsSelected gives 0x3.
            mDirtyFlags = 0x2L;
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
        // Only BR.isSelected is accepted. The value is cast to Boolean, so null passes through
        // while any other type throws ClassCastException. Every other id returns false without
        // side effects.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            // OR keeps any pending invalidate bit 0x2 while adding this variable's bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear of the isSelected change before the rebind is
        // requested.
        notifyPropertyChanged(BR.isSelected);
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
            // Both bits are cleared together, so after this hasPendingBindings returns false until
            // a set or an invalidate happens again.
            mDirtyFlags = 0;
        }
    }
}
