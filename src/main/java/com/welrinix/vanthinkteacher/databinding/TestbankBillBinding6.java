/*
 * Binds a list screen made of an included title bar, an included network status layout and a
 * RecyclerView. It has no views of its own to fill: executeBindings sets the title to "" on a full
 * rebind, then runs the pending bindings of both included layouts. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both included bindings, so the three
 * stay in step. The bill variable is accepted through setVariable but neither stored nor shown.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.vanthinkteacher.R;

public class TestbankBillBinding6 extends RecyclerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots; the root at index 0 includes the title bar into slot 1
        // and the status layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] {com.welrinix.vanthinkteacher.R.layout.include_title_bar,
                com.welrinix.vanthinkteacher.R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no bound value, so it gets slot 3 for the base class.
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding mNetStatusLayout;

    public TestbankBillBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title bar, status layout and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TestbankBillBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, the title bar binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNetStatusLayout = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[2];
        // Marks the status binding as contained in this one, so its rebind requests go through
        // this parent and its bindings run from executeBindings.
        setContainedBinding(this.mNetStatusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After setting 0x4, both included bindings are invalidated too, so a full rebind
                // here also redraws the title bar and the status layout.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        mNetStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if its own bits are set or either included binding still
        // has work.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mNetStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner so their LiveData-backed values follow the
        // same lifecycle as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mNetStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 returns true even though setBill does nothing with the value; other ids return
        // false.
        if (34 == variableId) {
            setBill((com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBill(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean Bill) {
        // the bill is not bound to any view
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title bar binding; other ids return false.
                return onChangeTitleBar((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.welrinix.vanthinkteacher.databinding.ImageTextBinding TitleBar, int fieldId) {
        // A whole-object change sets 0x1, which executeBindings does not test; the pass still runs
        // executeBindingsOn for both includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only on full rebind is the title reset to "".
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setTitle("");
        }
        // Runs on every pass regardless of the bits, so each included binding applies whatever it
        // has pending.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mNetStatusLayout);
    }
    // dirty flags: 0x1 title bar binding, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
