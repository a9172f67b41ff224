/*
 * Binds a list screen to its fields: a RecyclerView, a create button, an included title bar and an
 * included network status bar. mapBindings fills five slots, and the superclass receives the list,
 * the button and the title bar. The network status binding is held here as a contained child. A
 * dirty-bit word, guarded by the instance lock, decides when the fixed title is applied. Each
 * included binding is invalidated, queried, given the lifecycle owner and executed together with
 * this one.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class ClassListBinding extends ListLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: root in 0, title bar include in 1, status include in 2, the list in 3 and
        // the create button in 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_title_bar", "net_status_layout"}, new int[]{1, 2},
                new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.create, 4);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final NetStatusLayoutBinding netStatusBinding;
    /**
     * All bits start set, and the constructor's invalidateAll then narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ClassListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClassListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field, index 0, is the title bar.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[4],
                (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.netStatusBinding = (NetStatusLayoutBinding) bindings[2];
        // Makes the status bar a child binding of this one.
        setContainedBinding(this.netStatusBinding);
        setRootTag(root);
        // Schedules the first pass that sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings acts on; writing it replaces any pending
            // 0x1.
            mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        netStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending when this binding or either include still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(com.welrinix.vanthinkteacher.databinding.ImageTextBinding TitleBar, int fieldId) {
        // Bit 0x1 is set only for fieldId 0, a change to the whole title bar object; other field
        // ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and zeroed atomically so a change during binding schedules a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the title is set again only on invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                includeTitle.setTitle("AI课程");
        }
        // Included bindings run unconditionally at the end of each pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(netStatusBinding);
    }
	/* flag mapping
        flag 0 (0x1L): includedTitleBar
        flag 1 (0x2L): null
	flag mapping end*/
}
