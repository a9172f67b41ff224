/*
 * Binds the media picking layout, which registers no observables and writes nothing to its views.
 * The constructor maps twelve view slots through the id table, hands slots 1 to 11 to the base
 * class and keeps slot 0 as the root layout. invalidateAll sets bit 0x1, and executeBindings only
 * clears the flags.
 */
package com.welrinix.lib.media.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.ViewIds;

public class MediaPickBinding extends MediaPickBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 11 of the bindings array, and slot 0 is the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.all_vp, 1);
        sViewsWithIds.put(ViewIds.top_area, 2);
        sViewsWithIds.put(ViewIds.back, 3);
        sViewsWithIds.put(ViewIds.num, 4);
        sViewsWithIds.put(ViewIds.confirm, 5);
        sViewsWithIds.put(ViewIds.bottom_area, 6);
        sViewsWithIds.put(ViewIds.select_rv, 7);
        sViewsWithIds.put(ViewIds.division_line, 8);
        sViewsWithIds.put(ViewIds.select_container, 9);
        sViewsWithIds.put(ViewIds.is_select, 10);
        sViewsWithIds.put(ViewIds.select_hint, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public MediaPickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MediaPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots means onFieldChange never has a registration to report.
        super(bindingComponent, root, 0
                , (com.welrinix.lib.media.picture.PhotoViewPager) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.welrinix.lib.media.pick.widget.MediaPickConfirmTextView) bindings[5]
                , (android.view.View) bindings[8]
                , (com.welrinix.lib.media.pick.widget.MediaPickView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // The root ConstraintLayout, taken from slot 0 and cleared of its binding tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 pending until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass runs, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
