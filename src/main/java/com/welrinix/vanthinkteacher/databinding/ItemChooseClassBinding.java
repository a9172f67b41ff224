/*
 * Binds one class row in a choose-class list. setClassItem and setItemClickListener store their
 * values in base-class fields, set a dirty bit and request a rebind, and executeBindings later
 * writes the class name and student count to tvName. Clicks on the root view pass through a
 * generated OnClickListener back into onItemClick, which reads the current item and listener at
 * click time. Dirty bits are 0x1 for the item, 0x4 for the listener and 0x8 for a full invalidate,
 * and mDirtyFlags is only read or written while synchronized on the binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;
import com.welrinix.vanthinkteacher.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemChooseClassBinding extends ItemTestBankClassBinding implements OnClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 6 are found by id; slot 1, tvName, is found through its binding tag because
        // it carries a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_select, 2);
        sViewsWithIds.put(R.id.tv_class_info, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    /**
     * Source id 1 is what onItemClick receives when this listener fires on the root view.
     */
    @Nullable
    private final View.OnClickListener mRootClickListener;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemChooseClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemChooseClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2]
                , (View) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickListener = new OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone stands for a full rebind, because both masks in executeBindings
            // include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by generated variable id; any id other than 34, 29 or 36 returns false, and a
        // value of the wrong type fails its cast.
        if (34 == variableId) {
            setClassItem((ChooseClassItemBean) variable);
        }
        else if (29 == variableId) {
            setPlaceholder((Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((Function1<ChooseClassItemBean, Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClassItem(@Nullable ChooseClassItemBean classItem) {
        this.mClassItem = classItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPlaceholder(@Nullable Integer placeholder) {

    }
    @Override
    public void setItemClickListener(@Nullable Function1<ChooseClassItemBean, Unit> itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings: onItemClick reads mItemClickListener on
            // each click, so a new listener needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String classItemStudentCountTvNameJavaLangString = null;
        String classItemName = null;
        int classItemStudentCount = 0;
        ChooseClassItemBean classItem = mClassItem;

        // Mask 0x9 covers a new item (0x1) or a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the name stays null and the count stays 0, so tvName is cleared
                // and its description becomes "0".
                if (classItem != null) {
                    // read classItem.studentCount
                    classItemStudentCount = classItem.getStudentCount();
                    // read classItem.name
                    classItemName = classItem.getName();
                }


                // read String.valueOf(classItem.studentCount)
                classItemStudentCountTvNameJavaLangString = String.valueOf(classItemStudentCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object is final, so it is attached only when bit 0x8 is set, as it is
            // after the constructor's invalidateAll.
            this.mboundView0.setOnClickListener(mRootClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, classItemName);
            // The student count goes into tvName's content description, not its visible text.
            if (getBuildSdkInt() >= 4) {
                tvName.setContentDescription(classItemStudentCountTvNameJavaLangString);
            }
        }
    }

    /**
     * sourceId is not checked because only listener id 1 exists. With no listener set the click
     * does nothing; a set listener receives the current item even when that item is null.
     */
    @Override
    public final void onItemClick(int sourceId, View v) {
        // classItem
        ChooseClassItemBean classItem = mClassItem;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        Function1<ChooseClassItemBean, Unit> itemClickListener = mItemClickListener;

        // itemClickListener != null
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.invoke(classItem);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
