/*
 * Binds a screen layout holding two included layouts and ten id-only views, and drives the
 * included bindings along with its own. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to includeTitle and mTitleBarBinding. The children are therefore
 * invalidated, queried, given the owner and bound in the same pass as this binding. Its own work
 * is sending a fixed title string to includeTitle on a full bind.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class TestbankBillBinding5 extends BannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots in total: the root at 0, the two includes at 1 and 2, and the ten id-only views
        // at 3 to 12. setIncludes(0, ...) places both includes directly under slot 0 and names
        // their layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_ai_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_title_ai_bar,
                R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_text, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.head_container, 5);
        sViewsWithIds.put(R.id.vp, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.btn, 9);
        sViewsWithIds.put(R.id.sure_evaluate, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.unify, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding mTitleBarBinding;

    public TestbankBillBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TestbankBillBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot; onFieldChange reads slot 0 as an
        // ImageTextLayoutBinding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.welrinix.vanthinkteacher.databinding.ImageTextLayoutBinding) bindings[1]
            , (com.welrinix.teacher.widget.IndicatorView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (com.welrinix.vanthinkteacher.widgets.BroadcastViewPaper) bindings[6]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 2 is held here and registered with setContainedBinding as a child of this binding.
        this.mTitleBarBinding = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[2];
        setContainedBinding(this.mTitleBarBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit, the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind also redraws the included layouts.
        includeTitle.invalidateAll();
        mTitleBarBinding.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole layout.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setBill((com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes from slot 0 are forwarded with the child's field id, and only field id 0
                // is acted on.
                return onChildFieldChange((com.welrinix.vanthinkteacher.databinding.ImageTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildFieldChange(com.welrinix.vanthinkteacher.databinding.ImageTextLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        // Returning true asks for a rebind, and that pass runs executeBindingsOn
                        // for both children.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    public void setBill(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean bill) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title value is pushed only on a full or invalidated pass; later passes leave it as
        // set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitle.setValue("Ai课");
        }
        // The children are bound on every pass, after this binding's own step, so a value set
        // above can be bound by the child in the same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
