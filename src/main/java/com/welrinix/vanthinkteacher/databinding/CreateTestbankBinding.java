/*
 * Binds a form layout whose root contains an included title bar and an included network status
 * layout, and it evaluates no expressions of its own. The public constructor maps the view tree
 * once into a 17-slot array. The private constructor gives most views to the base class and keeps
 * the root and the status binding here. A synchronized flag word tracks pending work:
 * invalidateAll and title-bar changes set bits, and executeBindings clears them and then flushes
 * both nested bindings.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.R;

public class CreateTestbankBinding extends EditFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bits, read and written only under synchronized(this): bit 1 is a title-bar
     * change and bit 2 is a full invalidation. The initial -1 lasts only until the constructor's
     * invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final NetStatusLayoutBinding netStatusBinding;

    static {
        // The array has 17 slots: slot 0 is the root, slots 1 and 2 hold the two layouts included
        // under it, and sViewsWithIds places the other views at slots 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"include_title_bar", "net_status_layout"}, new int[]{1, 2}, new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.name_container, 5);
        sViewsWithIds.put(R.id.name_hint, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.resource_num_container, 8);
        sViewsWithIds.put(R.id.resource_num_hint, 9);
        sViewsWithIds.put(R.id.resource_num, 10);
        sViewsWithIds.put(R.id.title2, 11);
        sViewsWithIds.put(R.id.label_container, 12);
        sViewsWithIds.put(R.id.label_hint, 13);
        sViewsWithIds.put(R.id.label, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.create, 16);
    }

    public CreateTestbankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Called for local field 0, the title bar. Only fieldId 0, the library's whole-object change,
     * sets bit 1 and returns true, which makes the base class schedule a rebind; any other id
     * returns false.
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

    /**
     * Flags are cleared before the nested flush, so a change arriving mid-flush leaves fresh bits
     * for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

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

    /**
     * Accepts any id and stores nothing, because no variable is read here.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private CreateTestbankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field handled in onFieldChange. Each cast throws
        // ClassCastException if a slot holds a different view type.
        super(bindingComponent, root, 1, (TextView) bindings[16], (TextView) bindings[3], (ImageTextBinding) bindings[1], (TextView) bindings[14], (ConstraintLayout) bindings[12], (TextView) bindings[13], (EditText) bindings[7], (ConstraintLayout) bindings[5], (TextView) bindings[6], (EditText) bindings[10], (ConstraintLayout) bindings[8], (TextView) bindings[9], (RecyclerView) bindings[15], (TextView) bindings[4], (TextView) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.netStatusBinding = (NetStatusLayoutBinding) bindings[2];
        this.setContainedBinding(this.netStatusBinding);
        this.setRootTag(root);
        // Runs after netStatusBinding is assigned, because invalidateAll calls into it; it also
        // schedules the first bind.
        this.invalidateAll();
    }
}
