/*
 * Binds a chapter list screen whose root holds two included layouts, a title bar and a network
 * status bar, plus a name view, chapter number and chapter name views and a RecyclerView. It has
 * no data variables of its own, and the only value it writes is a fixed title string pushed into
 * the title bar binding. Invalidation, pending-binding checks and lifecycle owner changes are
 * passed on to both included bindings, and executeBindings runs their bindings after its own step.
 * A change reported by the title bar binding sets bit 0x1, while invalidateAll sets bit 0x2, and
 * only 0x2 rewrites the title.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.vanthinkteacher.R;

public class ChapterListBinding extends TextListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Sized for the 7 binding slots, the same count the public constructor passes to
        // mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, includes two layouts, and their bindings are stored in slots 1 and 2
        // of the bindings array.
        includes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] {com.welrinix.vanthinkteacher.R.layout.include_title_bar,
                com.welrinix.vanthinkteacher.R.layout.net_status_layout});
        // Views that are looked up by id but get no bound expressions; mapBindings places them in
        // slots 3 to 6.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.name, 3);
        viewIds.put(R.id.chapter_num, 4);
        viewIds.put(R.id.chapter_name, 5);
        viewIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final NetStatusLayoutBinding netStatusBinding;

    public ChapterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views and included bindings by
        // slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ChapterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the title bar binding with local
        // id 0. The casts must follow the superclass constructor's parameter order, not the slot
        // order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.netStatusBinding = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[2];
        // Makes the net status binding send its rebind requests through this binding, so both are
        // bound in one pass.
        setContainedBinding(this.netStatusBinding);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Both included bindings are invalidated too, so a full rebind here also fully rebinds
        // them.
        includeTitle.invalidateAll();
        netStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding registered through the superclass.
                return onTitleBarChanged((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.welrinix.vanthinkteacher.databinding.ImageTextBinding TitleBarObj, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object reported a change.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title is written only after invalidateAll (0x2); a change reported by the title bar
        // alone (0x1) does not rewrite it.
        if ((dirtyFlags & 0x2L) != 0) {
                includeTitle.setTitle("Ai课");
        }
        // The included bindings run their own pending work here whatever this binding's flags
        // were.
        executeBindingsOn(includeTitle);
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
