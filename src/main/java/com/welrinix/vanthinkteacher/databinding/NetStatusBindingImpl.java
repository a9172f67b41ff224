/*
 * Concrete binding for a network-status area that includes a loading layout and holds an error
 * layout in a ViewStub. The value passed to setConnected is kept in the loading field and reaches
 * the included ProgressLayoutBinding. The value passed to setError is kept in the connected field
 * and is set as variable 21 on the stub's binding once the stub is inflated. Invalidation,
 * lifecycle owner, pending checks and execution are all forwarded to the included binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.vanthinkteacher.R;

public class NetStatusBindingImpl extends NetStatusLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The loading layout is included inside the root at slot 0 and given slot 2, so
        // mapBindings creates its binding and places it in bindings[2].
        sIncludes.setIncludes(0, new String[] {"net_status_loading"},
            new int[] {2},
            new int[] {R.layout.net_status_loading});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the ViewStub, which the constructor wraps in a ViewStubProxy so a binding can
        // be made when it inflates.
        sViewsWithIds.put(R.id.vs_net_status_error, 1);
    }
    // all bits set until the first bind
    private long mDirtyFlags = -1L;
    @Nullable
    private final ProgressLayoutBinding mboundView2;

    public NetStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the stub and the included loading binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NetStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.mboundView2 = (ProgressLayoutBinding) bindings[2];
        // Registering the child routes its rebind requests through this binding.
        setContainedBinding(this.mboundView2);
        this.rootLayout.setTag(null);
        // Ties the stub's future binding to this one when the stub inflates.
        this.vsNetStatusError.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so one pass after invalidation
                // computes both flags.
                mDirtyFlags = 0x4L;
        }
        // This binding's flags do not cover the child's own expressions, so the child is
        // invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes under the same lifecycle owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while its child is, so executePendingBindings here also
        // flushes the loading layout.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 goes to setConnected and id 21 to setError; 21 is also the id set on the error
        // stub's binding in executeBindings.
        if (45 == variableId) {
            setConnected((Boolean) variable);
        }
        else if (21 == variableId) {
            setError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnected(@Nullable Boolean Connected) {
        // Held in the loading field, which executeBindings passes to the progress layout.
        this.loading = Connected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setError(@Nullable Boolean Error) {
        // Held in the connected field, which executeBindings passes to the error stub's binding.
        this.connected = Error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so values set mid-bind trigger another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingVariable = loading;
        java.lang.Boolean errorVariable = connected;
        boolean loadingNull = false;
        boolean errorNull = false;
        boolean loadingOrDefault = false;
        boolean errorOrDefault = false;

        // Mask 0x5 is bit 0x1 (setConnected) or 0x4 (invalidate).
        if ((dirtyFlags & 0x5L) != 0) {

                // read loading == null
                loadingNull = (loadingVariable) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(loadingNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x6 is bit 0x2 (setError) or 0x4 (invalidate).
        if ((dirtyFlags & 0x6L) != 0) {

                // read connected == null
                errorNull = (errorVariable) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(errorNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // a missing error flag counts as no error
        if ((dirtyFlags & 0x6L) != 0 && !errorNull) {
            errorOrDefault = errorVariable.booleanValue();
        }
        // a missing loading flag counts as loading
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, null gives true and Boolean.FALSE gives false.
            loadingOrDefault = loadingNull ? true : loadingVariable.booleanValue();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setLoading(loadingOrDefault);
        }
        // An uninflated stub has no binding, so the value is skipped; after inflation it arrives
        // only on a later pass with bit 0x2 or 0x4 set.
        if ((dirtyFlags & 0x6L) != 0 && vsNetStatusError.isInflated()) {

            this.vsNetStatusError.getBinding().setVariable(21, errorOrDefault);
        }
        // Child bindings run after their values are set, so the new loading and error flags show
        // in the same pass.
        executeBindingsOn(mboundView2);
         if(vsNetStatusError.getBinding() != null) {
            executeBindingsOn(vsNetStatusError.getBinding());
        }
    }
}
