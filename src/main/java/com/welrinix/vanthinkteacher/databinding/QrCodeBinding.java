/*
 * Holds a root ConstraintLayout that contains an included network-status layout, a name text, a QR
 * button inside a box, and a RecyclerView, all handed to the parent class. It binds no variables
 * itself. Its work is keeping the included NetStatusLayoutBinding in step: invalidation,
 * pending-work checks, the lifecycle owner and each rebind pass are all forwarded to the child.
 * Callers can therefore drive the child through this binding alone.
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

public class QrCodeBinding extends LayoutLinearRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The include table has 6 slots, matching the size passed to mapBindings; the
        // net_status_layout include inside the root at slot 0 is bound into slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                new String[] {"net_status_layout"},
                new int[] {1},
                new int[] {R.layout.net_status_layout});
        VIEW_IDS = new SparseIntArray();
        // The remaining views have no binding tag and are found by id at slots 2 to 5.
        VIEW_IDS.put(R.id.name, 2);
        VIEW_IDS.put(R.id.qr_button_box, 3);
        VIEW_IDS.put(R.id.qr_button, 4);
        VIEW_IDS.put(R.id.rv, 5);
    }
    // views
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding statusLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QrCodeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.statusLayout = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[1];
        // Registering the child as contained links it to this binding, so its rebind requests go
        // through the parent.
        setContainedBinding(this.statusLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full pass redraws it along with this layout.
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle as
        // this layout.
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, right after this binding's own flags
        // are cleared.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
