/*
 * Binds a photo puzzle screen with a division image view, a name label, an included title bar and
 * an included network status bar. mapBindings fills five slots and passes all four typed parts to
 * the superclass. The two includes are the two observed local fields: changes to either set a
 * dirty bit. executeBindings sets the fixed title when bit 0x4 is set and always runs both
 * includes.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class PhotoPuzzleBinding extends DivisionImageLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: root in 0, title bar in 1, status bar in 2, the image in 3 and the name in
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_title_bar", "net_status_layout"}, new int[]{1, 2},
                new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.name, 4);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts fully dirty until the constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;

    public PhotoPuzzleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhotoPuzzleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field 0 for the title bar and field 1 for the status bar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (com.welrinix.teacher.widget.DivisionImageView) bindings[3],
                (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1],
                (android.widget.TextView) bindings[4],
                (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Issued after the root field is set, so the first pass can set the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit; the two lower bits belong to the observed includes.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        childBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either include counts, not only in this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (childBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the includes were reserved in: 0 for the title bar, 1
        // for the status bar.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
            case 1 :
                return onNetStatusChange((com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(com.welrinix.vanthinkteacher.databinding.ImageTextBinding TitleBar, int fieldId) {
        // Only fieldId 0, a change to the whole included binding, sets bit 0x1; any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNetStatusChange(com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding NetStatus, int fieldId) {
        // Same rule for the status bar, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        childBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: any id returns true with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under one lock keeps a change that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 do not reach this branch, so the title is set only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                includeTitle.setTitle("查看拼图");
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        // Each include is executed on every pass, which is how their own changes get applied.
        androidx.databinding.ViewDataBinding.executeBindingsOn(childBinding);
    }
	/* flag mapping
        flag 0 (0x1L): includedTitleBar
        flag 1 (0x2L): childBinding
        flag 2 (0x4L): null
	flag mapping end*/
}
