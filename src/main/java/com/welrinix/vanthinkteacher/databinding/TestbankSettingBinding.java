/*
 * Binds a test bank settings layout whose root includes a title bar and a network status layout,
 * mapped once into 28 slots. The private constructor hands 25 views and the title bar to the base
 * class and keeps the root and the status binding. The nested bindings are then reached as toolbar
 * and netStatusBinding. A synchronized flag word tracks pending work: bit 1 for a title-bar change
 * and bit 4 for a full invalidation. executeBindings clears it and flushes both nested bindings.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.widget.CustomGridLayout;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;

public class TestbankSettingBinding extends ActivityHomeworkAssignBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only under synchronized(this). Bit 1 marks a title-bar change and bit 4 a
     * full invalidation; the initial -1 is replaced by 4 during construction.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final NetStatusLayoutBinding netStatusBinding;

    static {
        // There are 28 slots: slot 0 is the root, slots 1 and 2 are the included title bar and
        // status layout, and slots 3 to 27 are the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"include_title_bar", "net_status_layout"}, new int[]{1, 2}, new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help, 3);
        sViewsWithIds.put(R.id.cl_name_container, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.cl_topic_container, 7);
        sViewsWithIds.put(R.id.tv_topic, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.cl_mode_container, 11);
        sViewsWithIds.put(R.id.tv_mode, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(R.id.rb_free, 14);
        sViewsWithIds.put(R.id.rb_stander, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.tv_intro, 17);
        sViewsWithIds.put(R.id.cl_timing_container, 18);
        sViewsWithIds.put(R.id.tv_timing, 19);
        sViewsWithIds.put(R.id.tv_timing_add, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.rv_timing, 22);
        sViewsWithIds.put(R.id.send_time_container, 23);
        sViewsWithIds.put(R.id.tv_send_to, 24);
        sViewsWithIds.put(R.id.rv_class, 25);
        sViewsWithIds.put(R.id.bottom_button_container, 26);
        sViewsWithIds.put(R.id.tv_save, 27);
    }

    public TestbankSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0, a whole-object change of the title bar, sets bit 1 and returns true so a rebind
     * is scheduled; any other id returns false.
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
     * Clears the flags first, then flushes toolbar and netStatusBinding so their pending changes
     * apply in the same pass; no expressions are evaluated here.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.netStatusBinding);
    }

    /**
     * This binding's own flags are read under the lock; the nested bindings are queried outside
     * it, toolbar first and then the status binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else if (this.netStatusBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask rather than OR-ing into it, so a pending bit 1 is dropped; bit 4
            // alone still marks the binding pending.
            this.dirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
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

    /**
     * Forwards the owner to both nested bindings so they observe with the same owner as this
     * binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setTestbank(@Nullable TestbankBean testbank) {
    }

    /**
     * Returns true only for id 34, whose value is cast to TestbankBean and passed to setTestbank.
     * A value of another type throws ClassCastException, and every other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (34 == variableId) {
            this.setTestbank((TestbankBean) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private TestbankSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field, the title bar, handled in onFieldChange. Argument
        // order differs from slot order and starts with bottom_button_container (slot 26); a slot
        // of the wrong view type throws ClassCastException.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[7], (EditText) bindings[6], (TextView) bindings[3], (ImageTextBinding) bindings[1], (ImageView) bindings[10], (RadioGroup) bindings[13], (RadioButton) bindings[14], (RadioButton) bindings[15], (RecyclerView) bindings[25], (RecyclerView) bindings[22], (CustomGridLayout) bindings[23], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[27], (TextView) bindings[24], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[8], (View) bindings[16], (View) bindings[21]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.netStatusBinding = (NetStatusLayoutBinding) bindings[2];
        this.setContainedBinding(this.netStatusBinding);
        this.setRootTag(root);
        // Called after netStatusBinding is set, because invalidateAll reaches into it; it also
        // schedules the first bind.
        this.invalidateAll();
    }
}
