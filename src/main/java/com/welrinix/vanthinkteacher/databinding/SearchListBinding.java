/*
 * Binds a list screen with a title bar, a network status include, a search bar, a filter, a
 * refreshable RecyclerView and a create view. The constructor maps fifteen slots and passes the
 * views and the title bar binding to the superclass. It keeps the root, a nested layout and the
 * network status binding. invalidateAll sets bit 2, which executeBindings turns into a fixed title
 * on the title bar before running both includes' pending bindings. Title bar changes set only bit
 * 1, so they rebind the includes without setting the title again.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;
import com.welrinix.vanthinkteacher.R;

public class SearchListBinding extends RefreshListBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Fifteen slots: 0 is the root, 1 a nested layout, 2 and 3 the includes, and 4 to 14 the
        // views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // The title bar is included under the root (slot 0), and its binding lands in slot 2.
        includedLayouts.setIncludes(0, new String[]{"include_title_bar"}, new int[]{2}, new int[]{R.layout.include_title_bar});
        // The network status layout is included under the nested layout in slot 1, not under the
        // root, and its binding lands in slot 3.
        includedLayouts.setIncludes(1, new String[]{"net_status_layout"}, new int[]{3}, new int[]{R.layout.net_status_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty, 4);
        viewIds.put(R.id.search_bar_container, 5);
        viewIds.put(R.id.search_group, 6);
        viewIds.put(R.id.search_container, 7);
        viewIds.put(R.id.search_img, 8);
        viewIds.put(R.id.search_text, 9);
        viewIds.put(R.id.filter_text, 10);
        viewIds.put(R.id.filter, 11);
        viewIds.put(R.id.refresh, 12);
        viewIds.put(R.id.rv, 13);
        viewIds.put(R.id.create, 14);
    }

    /**
     * Slot 0; like secondaryLayout, it is used only in the constructor to clear its mapping tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout3;

    @NonNull
    private final ConstraintLayout secondaryLayout;

    @Nullable
    private final NetStatusLayoutBinding netStatusBinding;

    private long dirtyFlags = -1L;

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the title bar, handled as id 0 in onFieldChange.
        // Argument order differs from slot order: slot 14 (create) is the first argument and slot
        // 2 goes in as the ImageTextBinding.
        super(bindingComponent, root, 1, (TextView) bindings[14], (ImageView) bindings[4], (ImageView) bindings[11], (TextView) bindings[10], (ImageTextBinding) bindings[2], (RefreshLayout) bindings[12], (RecyclerView) bindings[13], (ConstraintLayout) bindings[5], (View) bindings[7], (Group) bindings[6], (ImageView) bindings[8], (EditText) bindings[9]);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.secondaryLayout = (ConstraintLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        this.netStatusBinding = (NetStatusLayoutBinding) bindings[3];
        // Makes this binding the container of the network status binding, so the child's rebind
        // requests run through this binding.
        this.setContainedBinding(this.netStatusBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means the whole binding is invalid and is the bit executeBindings checks
            // before setting the title; bit 1 marks title bar changes.
            this.dirtyFlags = 2L;
        }

        // The includes keep their own dirty state, so they are invalidated as well or they would
        // not refresh.
        this.includeTitle.invalidateAll();
        this.netStatusBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set or either included binding reports pending work,
            // checked in that order.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includeTitle.hasPendingBindings()) {
            return true;
        } else {
            if (this.netStatusBinding.hasPendingBindings()) {
                return true;
            }

            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; every id and value yields true.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed on to both included bindings.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
        this.netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar binding, is observed; other ids return false.
        switch (localFieldId) {
            case 0:
                return this.onTitleBarChanged((ImageTextBinding) object, fieldId);
        }

        return false;
    }

    private boolean onTitleBarChanged(ImageTextBinding object, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to request a rebind; other field ids are
        // ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // After invalidateAll the flags are 2, and 2 & 2 is non-zero, so the title is set. A later
        // title bar change leaves the flags at 1, and 1 & 2 is 0, so the title is not set again.
        if ((dirtyFlags & 2L) != 0L) {
            this.includeTitle.setTitle("我的课程");
        }

        // Runs after the title is set, so the title bar binding applies it in the same pass.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
        ViewDataBinding.executeBindingsOn(this.netStatusBinding);
    }
}
