/*
 * Binds a tab bar of five tabs, each made of a container, an icon and a label, plus two more text
 * views; it has no nested layouts and no expressions. The constructor maps 18 slots and passes
 * them all to the base class, which holds every view. The flag word only records whether a rebind
 * is pending. invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class MainTabBinding extends GridItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and drops to 1 in the constructor's invalidateAll; executeBindings resets it to
     * 0.
     */
    private long dirtyFlags = -1L;

    static {
        // Null because no other layout is included.
        sIncludes = null;
        // The root occupies slot 0 and these ids fill slots 1 to 17, which gives the 18 slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_hw, 1);
        sViewsWithIds.put(R.id.tab_hw_icon, 2);
        sViewsWithIds.put(R.id.tab_hw_tv, 3);
        sViewsWithIds.put(R.id.class_unread_count, 4);
        sViewsWithIds.put(R.id.tab_bank, 5);
        sViewsWithIds.put(R.id.tab_bank_icon, 6);
        sViewsWithIds.put(R.id.tab_bank_tv, 7);
        sViewsWithIds.put(R.id.tab_publish, 8);
        sViewsWithIds.put(R.id.tab_publish_icon, 9);
        sViewsWithIds.put(R.id.tab_publish_tv, 10);
        sViewsWithIds.put(R.id.tab_class, 11);
        sViewsWithIds.put(R.id.tab_class_icon, 12);
        sViewsWithIds.put(R.id.tab_class_tv, 13);
        sViewsWithIds.put(R.id.tab_profile, 14);
        sViewsWithIds.put(R.id.tab_profile_icon, 15);
        sViewsWithIds.put(R.id.tab_profile_tv, 16);
        sViewsWithIds.put(R.id.unread_count, 17);
    }

    public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * There is nothing to evaluate, so running bindings only marks the binding clean.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * There are no observed fields, matching the 0 given to the base constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order. The base class first takes class_unread_count (slot 4)
        // and the root LinearLayout (slot 0). It then takes the tab_bank, tab_class, tab_hw,
        // tab_profile and tab_publish groups, and finally unread_count (slot 17).
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[0], (RelativeLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (RelativeLayout) bindings[11], (ImageView) bindings[12], (TextView) bindings[13], (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[14], (ImageView) bindings[15], (TextView) bindings[16], (RelativeLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[17]);
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Sets the pending flag and schedules the first bind pass.
        this.invalidateAll();
    }
}
