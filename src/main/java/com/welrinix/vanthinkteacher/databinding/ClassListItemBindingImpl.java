/*
 * Concrete binding that copies the fields of a ClassListBean.ClassItemBean into a class-list row.
 * Setting the item through setVariable or setClassItem raises dirty bit 0x1 and asks for a rebind,
 * and invalidateAll raises bit 0x4. executeBindings then takes and clears the flags under the
 * lock; when either bit is present (mask 0x5) it reloads every bound view from a local copy of the
 * item. Every read and write of mDirtyFlags happens inside a block synchronized on this object.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class ClassListItemBindingImpl extends ClassListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by resource id rather than by tag: top_container goes to slot
        // 6 and rv to slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    public ClassListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array. Slots 0 to 5 come from the tagged views and slots 6
        // and 7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClassListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot. A local field count of 0 means no
        // observable fields are registered, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // These tags only served mapBindings' lookup, so they are cleared once the views are
        // found.
        this.rootLayout.setTag(null);
        this.headImage.setTag(null);
        this.typeImage.setTag(null);
        this.nameText.setTag(null);
        this.createDateText.setTag(null);
        this.studentCountText.setTag(null);
        // Marks the root view so that looking up a binding from the root returns this instance.
        setRootTag(root);
        // Starts with bit 0x4 so the first pass fills every view even if no item is ever set. In
        // that case the views show the null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because every view write is
                // guarded by the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it holds no contained child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 carries the item. Id 29 returns true even though setPosition discards the value.
        // Any other id returns false so the caller knows the variable is not for this layout.
        if (34 == variableId) {
            setClassItem((com.welrinix.teacher.data.model.jaldera.ClassListBean.ClassItemBean) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is raised, so the pass started by requestRebind reads the
     * new item. notifyPropertyChanged(34) informs any registered property listeners.
     */
    public void setClassItem(@Nullable com.welrinix.teacher.data.model.jaldera.ClassListBean.ClassItemBean ClassItem) {
        this.classItem = ClassItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // not used, ignore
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welrinix.teacher.data.model.jaldera.ClassListBean.ClassItemBean classItem = this.classItem;
        int typeImageVisibility = 0;
        java.lang.String classItemType = null;
        java.lang.String classItemHeadUrl = null;
        // A nonzero result means the item changed (0x1) or a full invalidation (0x4) was
        // requested.
        long classItemDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String classItemName;
        java.lang.String classItemCreateDate;
        java.lang.String studentCountLabel;
        java.lang.String classItemIdText;

        if (classItemDirtyFlags != 0) {
                int classItemStudentCount;
                int classItemId;

                // A null item gives a null name and date, a count of 0 and an id of 0. The count
                // label then reads "0人" and the content description reads "0".
                if (classItem != null) {
                    // read classItem.headUrl
                    classItemHeadUrl = classItem.getHeadUrl();
                    // read classItem.studentCount
                    classItemStudentCount = classItem.getStudentCount();
                    // read classItem.name
                    classItemName = classItem.getName();
                    // read classItem.type
                    classItemType = classItem.getType();
                    // read classItem.id
                    classItemId = classItem.getId();
                    // read classItem.createDate
                    classItemCreateDate = classItem.getCreateDate();
                }
                else {
                    classItemName = null;
                    classItemCreateDate = null;
                    classItemStudentCount = 0;
                    classItemId = 0;
                }

                // The count gets the 人 suffix, so a studentCount of 12 gives "12人".
                studentCountLabel = classItemStudentCount + "人";
                // read classItem.type.equals("normal")
                boolean classItemTypeNormal = android.text.TextUtils.equals(classItemType, ("normal"));
                // The id becomes decimal text, so 1042 gives "1042". It is later used as the name
                // view's content description.
                classItemIdText = java.lang.String.valueOf(classItemId);
                if (classItemDirtyFlags != 0) {
                    dirtyFlags |= classItemTypeNormal ? 0x10L : 0x8L;
                }
                // the type image is hidden for normal classes
                if (classItemTypeNormal) {
                    // The type string must equal "normal" exactly. TextUtils.equals treats a null
                    // type as unequal, so a missing type keeps the default 0, which is
                    // View.VISIBLE.
                    typeImageVisibility = android.view.View.GONE;
                }
        }
        else {
                // These nulls are never applied, because the write block below tests the same 0x5
                // mask.
                studentCountLabel = null;
                classItemName = null;
                classItemCreateDate = null;
                classItemIdText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The same ic_class_img drawable is passed for both drawable arguments, and a null
                // headUrl is handed on unchanged.
                com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.loadCircleImage(this.headImage, classItemHeadUrl, getDrawableFromResource(headImage, R.drawable.ic_class_img), getDrawableFromResource(this.headImage, R.drawable.ic_class_img));
                this.typeImage.setVisibility(typeImageVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, classItemName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDateText, classItemCreateDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentCountText, studentCountLabel);
                // The content description is set only when getBuildSdkInt reports level 4 or
                // higher.
                if (getBuildSdkInt() >= 4) {
                    this.nameText.setContentDescription(classItemIdText);
                }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
