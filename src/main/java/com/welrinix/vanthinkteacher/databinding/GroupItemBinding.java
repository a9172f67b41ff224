/*
 * Binds a group row: the group name goes into tvInfo, a member count goes into tvCount, and tvName
 * gets oval clipping. Taps on the root are forwarded to a Kotlin listener together with the bound
 * group item. The dirty bits are 0x1 for the group item, 0x4 for the listener and 0x8 for a full
 * pass. executeBindings reacts only to mask 0x9, because onItemClick reads the listener at tap
 * time instead of pushing it into a view; replacing the listener therefore changes behaviour
 * without any view work.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

public class GroupItemBinding extends ItemChooseGroupBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The check box has no binding tag, so it is found by id and stored at slot 4.
        VIEW_IDS.put(R.id.check, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public GroupItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private GroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.tvName.setTag(null);
        this.tvCount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 34, 29 and 35 route to the group item, position and click-listener setters; any
        // other id returns false.
        if (34 == variableId) {
            setGroupItem((com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setGroupClickListener((kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroupItem(@Nullable com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean GroupItem) {
        this.mGroupItem = GroupItem;
        synchronized(this) {
            // Set under the executeBindings lock before the rebind request, so the scheduled pass
            // sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer position) {

    }

    @Override
    public void setGroupClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean, kotlin.Unit> GroupClickListener) {
        // Bit 0x4 still schedules a pass, but executeBindings masks it out: with flags of 0x4
        // alone, neither 0x9 nor 0x8 matches and no view is touched.
        this.mGroupClickListener = GroupClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean groupItem = mGroupItem;
        java.lang.String groupItemName = null;
        java.lang.String groupItemGetName = null;
        int groupItemStudentSum = 0;
        java.lang.String memberValue = null;

        // Mask 0x9 means a new item or a full pass. A group with 12 students shows "12" followed
        // by the fixed suffix. A null item leaves the name null and the count at its default of 0,
        // so tvCount shows "0" followed by the suffix.
        if ((dirtyFlags & 0x9L) != 0) {

                if (groupItem != null) {
                    // read groupItem.getName()
                    groupItemName = groupItem.getName();
                    // read groupItem.getStudentSum()
                    groupItemStudentSum = groupItem.getStudentSum();
                }

                // read (groupItem.getName())
                groupItemGetName = (groupItemName);
                // read (groupItem.getStudentSum()) + ("人")
                memberValue = java.lang.String.valueOf(groupItemStudentSum) + "人";
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, memberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, groupItemGetName);
        }
        // Oval clipping and the root listener are applied only on the full-pass bit set by
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.setClipOval(this.tvName, true);
            this.rootLayout.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int pos, android.view.View callbackArg_0) {
        // groupClickListener
        kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean, kotlin.Unit> groupClickListener = mGroupClickListener;
        // groupItem
        com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean groupItem = mGroupItem;
        // groupClickListener != null
        boolean groupClickListenerJavaLangObjectNull = false;



        // The listener and the item are both read at tap time. A null listener makes the tap a
        // no-op, while a null group item is still passed to the listener as it is.
        groupClickListenerJavaLangObjectNull = (groupClickListener) != (null);
        if (groupClickListenerJavaLangObjectNull) {



            groupClickListener.invoke(groupItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupItem
        flag 2 (0x4L): groupClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
