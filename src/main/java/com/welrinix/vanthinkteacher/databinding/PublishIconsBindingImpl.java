/*
 * Concrete binding for a layout with a name TextView and a RecyclerView under a ConstraintLayout
 * root. It accepts a HomePublishBean.IconListBean through setVariable or setIconList and stores it
 * in the field. No dirty bit is raised and no property change is sent. executeBindings clears the
 * flags and writes to no view.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class PublishIconsBindingImpl extends PublishIconsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // name goes to slot 1 and rv to slot 2 by id; slot 0 is the root.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PublishIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PublishIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 and 2 go to the base class. The root from slot 0 is kept below in a private
        // field of this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the all-ones starting value, 0x2 is the only bit ever written to the
                // flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 is the only id accepted, and any other id returns false.
        if (34 == variableId) {
            setIconList((com.welrinix.teacher.data.model.home.HomePublishBean.IconListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconList(@Nullable com.welrinix.teacher.data.model.home.HomePublishBean.IconListBean IconList) {
        // Only the field is updated, so this call alone neither marks the binding dirty nor
        // refreshes any view.
        this.iconList = IconList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings report false after each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
