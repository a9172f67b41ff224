/*
 * Wraps the video-crop activity screen, collecting eight views by slot. The seven mapped views go
 * to CropVideoBinding, which stores them as public final fields; only the ConstraintLayout root
 * stays here. No variables or observed fields exist, so after construction the dirty flags change
 * only through invalidateAll and executeBindings.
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
 * Binds the media_activity_crop_video layout. Its views are found by id; the layout has no binding expressions.
 */
public class ActivityCropVideoBinding extends CropVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the argument order of the CropVideoBinding constructor, from
        // playerView first to confirmButton last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.media.R.id.player_view, 1);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.play_button, 2);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.tip_text, 3);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.duration_text, 4);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.frame_list, 5);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.range_slider, 6);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.confirm_button, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll then leaves just 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityCropVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root slot 0 plus the seven mapped views; it must stay one above the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCropVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the inflated view's type here, so a layout that puts another class at
        // slot 6 in place of the RangeSlider fails while the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.welrinix.lib.media.video.crop.RangeSlider) bindings[6]
            , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // With 0 local fields given to the superclass, no observable is registered to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here is what lets hasPendingBindings report false after a rebind.
            mDirtyFlags = 0;
        }
    }
}
