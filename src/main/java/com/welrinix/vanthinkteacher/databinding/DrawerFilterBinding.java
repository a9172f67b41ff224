/*
 * Holds the views of a drawer-based filter layout and binds no data to them. mapBindings fills
 * seven slots with no includes, and the superclass receives typed references to the drawer, the
 * search container, the label and list containers and the filter text view. The only state is a
 * dirty-bit word that executeBindings clears without setting any view.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class DrawerFilterBinding extends DrawerLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the drawer root in 0, the search container in 1 and the id-only views in 2
        // to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_labels, 2);
        sViewsWithIds.put(R.id.fl_horizontal_label, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.fl_list, 5);
        sViewsWithIds.put(R.id.fl_drawer, 6);
    }

    private long mDirtyFlags = -1L;

    public DrawerFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DrawerFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange is never given work.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                (android.widget.FrameLayout) bindings[6],
                (android.widget.FrameLayout) bindings[3],
                (android.widget.FrameLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[4]);
        // Clears the tags that marked slots 0 and 1 for mapBindings.
        this.drawerLayout.setTag(null);
        this.searchContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit only makes hasPendingBindings report true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
