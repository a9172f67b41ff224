/*
 * Binds a screen with an included title bar, a sort text, a bottom row with two action texts, and
 * a RecyclerView. The only expression writes a fixed title string into the included title bar
 * during a full pass (bit 0x4). The title bar is also the one observed field: a change it reports
 * sets bit 0x1 and triggers a pass that forwards the rebinding to it. Invalidation, pending-work
 * checks and the lifecycle owner are all passed down to the title bar.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.vanthinkteacher.R;

public class TestbankBillBinding8 extends LayoutRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The include table has 7 slots; the include_title_bar layout sits at slot 1 inside the
        // root at slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        VIEW_IDS = new SparseIntArray();
        // Slots 2 to 6 hold views without binding tags, found by id.
        VIEW_IDS.put(R.id.tv_sort, 2);
        VIEW_IDS.put(R.id.bottom_button_container, 3);
        VIEW_IDS.put(R.id.tv_add_to_poll, 4);
        VIEW_IDS.put(R.id.tv_create_homework, 5);
        VIEW_IDS.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;

    public TestbankBillBinding8(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private TestbankBillBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; that single slot, local id 0, is the title bar
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so a full pass redraws it.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(com.welrinix.vanthinkteacher.databinding.ImageTextBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // A change reported with field id 0 sets bit 0x1 and returns true, which asks the base
            // class to schedule a pass; other field ids return false and change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this layout's lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 goes to setBean; any other id returns false.
        if (34 == variableId) {
            setBean((com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean Bean) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title is set only when bit 0x4 from invalidateAll is present: a pass started by bit
        // 0x1 alone skips this step and only rebinds the title bar below.
        if ((dirtyFlags & 0x4L) != 0) {
                    TestbankBillBinding8.this.includeTitle.setTitle("已选题目");
        }
        // Called on every pass, whatever bits were set, so changes inside the title bar are
        // applied here.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
