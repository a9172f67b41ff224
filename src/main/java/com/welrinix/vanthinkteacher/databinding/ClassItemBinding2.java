/*
 * Concrete binding that finds three views by id and writes one class item's name into nameText.
 * setClassItem stores the item in the inherited classItem field, sets bit 0x1 and schedules a
 * rebind. invalidateAll sets 0x2, and executeBindings rewrites the name whenever either bit is
 * pending.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class ClassItemBinding2 extends ClassItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 after the root in slot 0, which gives the array size of 4 used
        // below.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.head_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClassItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the name is written on the first pass even if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2, dropping any pending 0x1. The 0x3 test in
                // executeBindings still fires on 0x2 alone.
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
        // Only id 34 is accepted, and its value must be a ClassItemBean or the cast throws
        // ClassCastException.
        if (34 == variableId) {
            setClassItem((com.welrinix.teacher.data.model.jaldera.ClassListBean.ClassItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassItem(@Nullable com.welrinix.teacher.data.model.jaldera.ClassListBean.ClassItemBean ClassItem) {
        this.classItem = ClassItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared together under the lock, so a setClassItem arriving
            // mid-pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.jaldera.ClassListBean.ClassItemBean item = classItem;
        java.lang.String itemName = null;
        // 0x3 matches a new item (0x1) or an invalidation (0x2). For example, after construction
        // and one setClassItem the mask is 0x3, and the name is written once.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read classItem.name
                itemName = item.getName();
            }
            // With a null item, itemName stays null, so the text view is handed null and shows no
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
