/*
 * Binds a list layout with a reset button whose root includes a title bar and a network status
 * layout. The private constructor gives the title bar, reset button and list to the base class and
 * keeps the root and the status binding. Two flag bits track pending work: a title-bar change sets
 * bit 1 and a full invalidation sets bit 2. Only bit 2 makes executeBindings push a title into the
 * title bar before both nested bindings are flushed.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.R;

public class ResetRecyclerBinding extends RecyclerBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is a title-bar change and bit 2 is a full invalidation; both are guarded by
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final NetStatusLayoutBinding netStatusBinding;

    static {
        // Slot 0 is the root, slots 1 and 2 are the included title bar and status layout, and
        // slots 3 and 4 are the reset button and list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_title_bar", "net_status_layout"}, new int[]{1, 2}, new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public ResetRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * A title-bar change with fieldId 0, a whole-object change, sets bit 1 and returns true to
     * schedule a rebind; any other field id is ignored.
     */
    private boolean updateTitleBarRegistration(ImageTextBinding includeTitle, int index) {
        if (index != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // When only bit 1 is set, from a title-bar change, this step is skipped, so the title is
        // written only on a full invalidation such as the first bind.
        if ((dirtyFlags & 2L) != 0) {
            this.includeTitle.setTitle("");
        }

        // Flushes the title bar after setTitle, so the new title is applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
        ViewDataBinding.executeBindingsOn(this.netStatusBinding);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includeTitle.hasPendingBindings()) {
            return true;
        } else if (this.netStatusBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing the mask with 2 discards any pending bit 1, which bit 2 already covers.
            this.dirtyFlags = 2L;
        }

        this.includeTitle.invalidateAll();
        this.netStatusBinding.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.updateTitleBarRegistration((ImageTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
        this.netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private ResetRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field, the title bar, handled in onFieldChange.
        super(bindingComponent, root, 1, (ImageTextBinding) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.netStatusBinding = (NetStatusLayoutBinding) bindings[2];
        this.setContainedBinding(this.netStatusBinding);
        this.setRootTag(root);
        // Comes last because invalidateAll uses both nested bindings, so netStatusBinding must
        // already be set.
        this.invalidateAll();
    }
}
