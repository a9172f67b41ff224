/*
 * Binds a screen layout that has no variables of its own and exists to hold its views and drive
 * its two included bindings. Construction maps twelve views, links the net status include as a
 * contained binding and requests a full pass. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to both includes, so the includes rebind and report pending
 * work together with this binding.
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

/**
 * A screen with two included layouts: includeTitle (include_title_bar, index 1) and
 * includedNetStatus (net_status_layout, index 2). It binds no variable of its own.
 */
public class ClassChooseBinding extends PagerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 must equal the array size passed to mapBindings; setIncludes(0, ...) places both
        // includes inside the root at index 0 and puts their bindings at indices 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] { R.layout.include_title_bar,
                            R.layout.net_status_layout});
        // Views 3 to 11 are found by id and handed to the parent class by index, so each index
        // here must match its cast position in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_student, 3);
        sViewsWithIds.put(R.id.choose_student_underline, 4);
        sViewsWithIds.put(R.id.choose_node, 5);
        sViewsWithIds.put(R.id.choose_node_underline, 6);
        sViewsWithIds.put(R.id.title_guide_line, 7);
        sViewsWithIds.put(R.id.hack_vp, 8);
        sViewsWithIds.put(R.id.mask, 9);
        sViewsWithIds.put(R.id.tag_rv, 10);
        sViewsWithIds.put(R.id.jaldera_list, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @Nullable
    private final NetStatusLayoutBinding includedNetStatus;

    public ClassChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ClassChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which lets onFieldChange receive local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.welrinix.vanthinkteacher.library.widgets.HackViewPager) bindings[8]
            , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.includedNetStatus = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[2];
        // includeTitle goes to the parent constructor, while the net status include is linked here
        // with this binding as its container.
        setContainedBinding(this.includedNetStatus);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; both includes are invalidated too, so one call
                // reaches all three bindings.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        includedNetStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding has no
        // dirty bits.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includedNetStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value; nothing is stored or bound.
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includedNetStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildFieldChange((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildFieldChange(com.welrinix.vanthinkteacher.databinding.ImageTextBinding Child, int fieldId) {
        // A whole-object change on local field 0 sets 0x1; other field ids are ignored.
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
        synchronized(this) {
            // Only the flags are cleared, since there are no expressions of its own; the pass
            // consists of running the two includes' bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(includedNetStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Child
        flag 1 (0x2L): null
    flag mapping end*/
}
