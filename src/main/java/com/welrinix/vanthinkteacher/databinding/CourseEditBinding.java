/*
 * Binds the course edit layout into a 24-slot array and passes 22 of those views to
 * ActivityCourseHomeworkAssignBinding. It keeps the root and the net_status_layout include for
 * itself. Only one include is watched: a change reported for local field 0 sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings does not check which bit is set; it clears the flags
 * and runs both includes. invalidateAll, hasPendingBindings and setLifecycleOwner each pass their
 * work to includeTitle and then titleBar.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Course edit screen binding with no expressions of its own. It drives two includes:
 * includeTitle, declared in the base, and titleBar, declared here.
 */
public class CourseEditBinding extends ActivityCourseHomeworkAssignBinding {

    /**
     * Set up in the static block; it records that slot 0 contains two includes, placed in slots 1
     * and 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    /**
     * Slot 0, the layout root; the constructor only clears its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2, inflated from net_status_layout. It is registered as a contained binding, so its
     * rebind requests go through this binding.
     */
    @Nullable private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding titleBar;

    public CourseEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot index, 23, plus one. With 21 ids in viewIds and two includes,
        // every slot from 0 to 23 is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewIds));
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true, so the base schedules a rebind. Other field
     * ids leave the flags alone and return false.
     */
    private boolean onNetStatusChanged(ImageTextBinding NetStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with the full-rebind bit 0x2 instead of OR-ing it in.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated so that their own views rebind on the next pass as well.
        includeTitle.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; the first include with pending
        // work ends the search.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything; no variable field is declared in
        // this class.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is a single local field, matching the 1 passed to the super constructor. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onNetStatusChanged((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so a change arriving during the pass sets a new bit
            // and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(titleBar);
    }

    // bit 0x1: included binding changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private CourseEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the base constructor, so the 22 casts must line up with
        // its parameters. For example, bindings[1], the include_title_bar include, goes eighth
        // among the view arguments as an ImageTextBinding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        this.titleBar = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[2];
        setContainedBinding(this.titleBar);
        // Ties this binding to the root view so it can be found from the view.
        setRootTag(root);
        // Runs after the field initializer has set every bit, so before the first pass the flags
        // are exactly 0x2 and both includes are invalidated.
        invalidateAll();
    }
    static {
        // Only slot 0 hosts includes: include_title_bar fills slot 1 and net_status_layout fills
        // slot 2.
        includes = new ViewDataBinding.IncludedLayouts(24);
        includes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] {com.welrinix.vanthinkteacher.R.layout.include_title_bar,
            com.welrinix.vanthinkteacher.R.layout.net_status_layout});
        viewIds = new android.util.SparseIntArray();
        // Views reached by id rather than by binding tag take slots 3 to 23, one slot per id.
        // Adding an id needs a free slot and a larger count in both the mapBindings call and
        // IncludedLayouts.
        viewIds.put(com.welrinix.vanthinkteacher.R.id.delete, 3);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.cl_name_container, 4);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.tv_name, 5);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.et_name, 6);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.cl_topic_container, 7);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.tv_topic, 8);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.tv_hint, 9);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.iv_topic_arrow, 10);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.cl_mode_container, 11);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.tv_mode, 12);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.radio_group, 13);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.rb_free, 14);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.rb_stander, 15);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.view, 16);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.tv_intro, 17);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.cl_course_container, 18);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.tv_course, 19);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.tv_course_select, 20);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.iv_arrow, 21);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.bottom_button_container, 22);
        viewIds.put(com.welrinix.vanthinkteacher.R.id.tv_save, 23);
    }
}
