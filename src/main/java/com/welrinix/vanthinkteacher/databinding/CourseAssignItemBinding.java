/*
 * Binds one choice row whose only view is a CheckBox, which is also the root: chooseData's name
 * becomes its text and isChoose becomes its checked state. setChooseData stores the value, sets
 * bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings writes both
 * properties whenever either bit is present. No observable fields are registered, so an edit
 * inside a ChooseData object shows only after the next setChooseData or invalidateAll.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CourseAssignItemBinding extends ChooseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public CourseAssignItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a single slot, the tagged CheckBox at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CourseAssignItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved; the CheckBox in slot 0 is handed to the base binding
        // as checkBox.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );

        this.checkBox.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setChooseData((com.welrinix.teacher.data.model.course.CourseAssignBean.ChooseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field callback returns false and schedules no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setChooseData(@Nullable com.welrinix.teacher.data.model.course.CourseAssignBean.ChooseData chooseData) {
        this.chooseData = chooseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chooseDataName = null;
        boolean chooseDataIsChoose = false;
        com.welrinix.teacher.data.model.course.CourseAssignBean.ChooseData chooseData = this.chooseData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null chooseData leaves the box unchecked with null text.
                if (chooseData != null) {
                    // read chooseData.name
                    chooseDataName = chooseData.getName();
                    // read chooseData.isChoose
                    chooseDataIsChoose = chooseData.isChoose();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the checked state and the text are rewritten on every pass that carries bit 0x1
            // or 0x2.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, chooseDataIsChoose);
            TextViewBindingAdapter.setText(this.checkBox, chooseDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseData
        flag 1 (0x2L): null
    flag mapping end*/
}
