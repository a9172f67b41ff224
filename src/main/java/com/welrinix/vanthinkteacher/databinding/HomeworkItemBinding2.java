/*
 * Binds a layout from a HomeworkItemBean: the name, item count, creation time, creator nick name
 * and favourite flag of its nested testbank go to five views, and a fixed title goes to an
 * included title bar. A second included layout for network status has no values of its own but is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding. The included title binding is observed in slot 0, so a change in its field 0 marks this
 * binding dirty. Dirty bit 0x2 means a new item, 0x4 a full invalidation and 0x1 a title-bar
 * change.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeworkItemBinding2 extends ActivityTestBankTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts are registered on the root (index 0): include_title_bar fills slot 6
        // and net_status_layout slot 7 of the 18-slot array, and mapBindings puts their bindings
        // in those slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {6, 7},
            new int[] {com.welrinix.vanthinkteacher.R.layout.include_title_bar,
                com.welrinix.vanthinkteacher.R.layout.net_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 17 hold views found by id only; they are passed to the base class but get no
        // bound values here.
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.cl_top_container, 8);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.cl_info, 9);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.tv_to_school, 10);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.tv_collect, 11);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.tv_edit, 12);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.tv_answer, 13);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.detail, 14);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.cl_bottom_container, 15);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.cb_select, 16);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.tv_selected, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding netStatusBinding;

    public HomeworkItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeworkItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot. includeTitle is slot 0, matching the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[6]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[13]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[2]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[11]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[3]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[4]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[12]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[10]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // setContainedBinding links the network-status binding to this one, so its rebind requests
        // go through this binding.
        this.netStatusBinding = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[7];
        setContainedBinding(this.netStatusBinding);
        this.deleteButton.setTag(null);
        this.shareButton.setTag(null);
        this.detailButton.setTag(null);
        this.tvLabeling.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both included bindings are invalidated too, so a full refresh also redraws the
                // title bar and the status layout.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        netStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because this binding's
        // executeBindings is what runs them.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only id accepted; any other id returns false and is not stored.
        if (34 == variableId) {
            setHomeworkItem((com.welrinix.lib.game.bean.homework.HomeworkItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down to both included bindings, so all three bindings share one
        // lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.welrinix.vanthinkteacher.databinding.ImageTextBinding TitleBar, int fieldId) {
        // Only field 0 of includeTitle marks bit 0x1. That bit is outside the 0x6 mask, so it triggers
        // no text update here and only leads to executeBindingsOn(includeTitle).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHomeworkItem(@Nullable com.welrinix.lib.game.bean.homework.HomeworkItemBean HomeworkItem) {
        this.mHomeworkItem = HomeworkItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.welrinix.lib.game.bean.homework.HomeworkItemBean homeworkItem = mHomeworkItem;
        java.lang.String homeworkItemTestbankName = null;
        java.lang.String homeworkItemTestbankItemCountText = null;
        java.lang.String homeworkItemTestbankCreatedAt = null;
        java.lang.String homeworkItemTestbankAccountNickName = null;
        int homeworkItemTestbankIsFavorEqualsOneVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                com.welrinix.lib.game.bean.TestbankBean homeworkItemTestbank = null;
                com.welrinix.lib.core.bean.account.AccountBean homeworkItemTestbankAccount = null;
                int homeworkItemTestbankItemCount = 0;
                int homeworkItemTestbankIsFavor = 0;

                // Each link of homeworkItem.testbank.account is null-checked, so a missing item,
                // testbank or account leaves the matching values at their defaults instead of
                // throwing.
                if (homeworkItem != null) {
                    // read homeworkItem.testbank
                    homeworkItemTestbank = homeworkItem.testbank;
                }
                if (homeworkItemTestbank != null) {
                    homeworkItemTestbankItemCount = homeworkItemTestbank.itemCount;
                    homeworkItemTestbankCreatedAt = homeworkItemTestbank.createdAt;
                    homeworkItemTestbankIsFavor = homeworkItemTestbank.isFavor;
                    homeworkItemTestbankAccount = homeworkItemTestbank.account;
                    homeworkItemTestbankName = homeworkItemTestbank.name;
                }

                // read homeworkItem.testbank.itemCount + "小题"
                homeworkItemTestbankItemCountText = homeworkItemTestbankItemCount + "小题";

                // read homeworkItem.testbank.isFavor == 1
                boolean homeworkItemTestbankIsFavorEqualsOne = homeworkItemTestbankIsFavor == 1;
                if (homeworkItemTestbankIsFavorEqualsOne) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }

                // read homeworkItem.testbank.account.nickName
                if (homeworkItemTestbankAccount != null) {
                    homeworkItemTestbankAccountNickName = homeworkItemTestbankAccount.nickName;
                }

                // read homeworkItem.testbank.isFavor == 1 ? View.VISIBLE : View.GONE
                homeworkItemTestbankIsFavorEqualsOneVisibility = homeworkItemTestbankIsFavorEqualsOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title is a fixed string, so it is set only on a full invalidation (bit 0x4), not
            // when the item changes.
            this.includeTitle.setTitle("大题");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The account nick name goes to deleteButton, the count text to shareButton, createdAt
            // to detailButton and the testbank name to scoreText; any missing link above leaves
            // the matching text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, homeworkItemTestbankAccountNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, homeworkItemTestbankItemCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailButton, homeworkItemTestbankCreatedAt);
            this.tvLabeling.setVisibility(homeworkItemTestbankIsFavorEqualsOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, homeworkItemTestbankName);
        }
        // Both included bindings are executed on every pass, whatever bits were set, so their own
        // pending changes are flushed along with this binding's.
        executeBindingsOn(includeTitle);
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): homeworkItem
        flag 2 (0x4L): null
        flag 3 (0x8L): homeworkItem.testbank.isFavor == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): homeworkItem.testbank.isFavor == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
