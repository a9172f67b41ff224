/*
 * Builds the crop-video binding by having mapBindings sort the layout's views into nine slots and
 * passing those slots to the parent constructor. It tracks pending rebinds with a dirty-flag field
 * guarded by the instance lock. setVariable accepts only the item variable and stores it, and
 * executeBindings only clears the flags.
 */
package com.welrinix.lib.media.binding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.media.BR;
import com.welrinix.lib.media.R;
import com.welrinix.lib.media.video.crop.RangeSlider;

public class CropVideoActivityBindingImpl extends CropVideoActivityBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.control, 1);
        viewIds.put(R.id.time, 2);
        viewIds.put(R.id.rv, 3);
        viewIds.put(R.id.slider, 4);
        viewIds.put(R.id.rule, 5);
        viewIds.put(R.id.common_toolbar, 6);
        viewIds.put(R.id.finish, 7);
        viewIds.put(R.id.playerView, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CropVideoActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 9 covers slot 0 plus the eight ids in viewIds.
        this(component, root, mapBindings(component, root, 9, includes, viewIds));
    }

    private CropVideoActivityBindingImpl(DataBindingComponent component, View root_, Object[] objects) {
        // Each cast follows the viewIds table: R.id.common_toolbar was put at 6, so objects[6]
        // becomes commonToolbar, and R.id.control was put at 1, so objects[1] becomes
        // controlImage.
        super(component, root_, 0, (Toolbar) objects[6], (ImageView) objects[1], (TextView) objects[7], (PlayerView) objects[8], (TextView) objects[5], (RecyclerView) objects[3], (RangeSlider) objects[4], (TextView) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report the binding as pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (BR.item == variableId) {
            setItem((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable String item) {
        this.item = item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
