/*
 * Concrete binding for a task-creation layout. It resolves 26 view slots from the inflated tree,
 * hands 24 of them to CreateTaskBinding, keeps the root, and owns a second included layout,
 * netStatusLayout, beside includeTitle. No variables or expressions are bound, so executeBindings
 * only clears the dirty flags and runs the two child bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner likewise fan out to both children. onFieldChange watches only
 * includeTitle, as local field 0.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class CreateTaskBindingImpl extends CreateTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count and must match the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Both includes sit under the root view at index 0. include_title_bar fills slot 1 and
        // net_status_layout fills slot 2, which is why bindings[1] and bindings[2] are cast to
        // binding types below.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_title_bar, R.layout.net_status_layout});
        // Maps view ids to slots 3 to 25, so each id-bearing view lands at a fixed index in the
        // array mapBindings returns. Changing an index here means changing the matching cast in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help, 3);
        sViewsWithIds.put(R.id.create, 4);
        sViewsWithIds.put(R.id.object_container, 5);
        sViewsWithIds.put(R.id.object_title, 6);
        sViewsWithIds.put(R.id.object_rv, 7);
        sViewsWithIds.put(R.id.start_time_container, 8);
        sViewsWithIds.put(R.id.start_time_title, 9);
        sViewsWithIds.put(R.id.time_day_container, 10);
        sViewsWithIds.put(R.id.time_day_rv, 11);
        sViewsWithIds.put(R.id.start_time_choose_container, 12);
        sViewsWithIds.put(R.id.arrow_start_time, 13);
        sViewsWithIds.put(R.id.start_time_choose_text, 14);
        sViewsWithIds.put(R.id.start_time_hint, 15);
        sViewsWithIds.put(R.id.send_time_container, 16);
        sViewsWithIds.put(R.id.send_time_title, 17);
        sViewsWithIds.put(R.id.send_time_choose_before_container, 18);
        sViewsWithIds.put(R.id.arrow_before_time, 19);
        sViewsWithIds.put(R.id.send_time_choose_before_text, 20);
        sViewsWithIds.put(R.id.send_time_choose_before_text_title, 21);
        sViewsWithIds.put(R.id.send_time_choose_after_container, 22);
        sViewsWithIds.put(R.id.arrow_after_time, 23);
        sViewsWithIds.put(R.id.send_time_choose_after_text, 24);
        sViewsWithIds.put(R.id.send_time_choose_after_text_title, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreateTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[26]. The private constructor then picks
        // entries out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CreateTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange handles as includeTitle
        // in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (ImageTextBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked this view for mapBindings, since the view is already
        // held in slot 0.
        this.mboundView0.setTag(null);
        // netStatusLayout is not a superclass field, so it is assigned and registered here, after
        // super() has set includeTitle.
        this.netStatusLayout = (NetStatusLayoutBinding) bindings[2];
        setContainedBinding(this.netStatusLayout);
        // Records this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Must come last, because it calls into both includeTitle and netStatusLayout, which are
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any earlier bits, including 0x1 from includeTitle, are
                // dropped, and only flag 1, the bit this method owns, is set.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so the next pass refreshes them even though this binding
        // sets nothing on them.
        includeTitle.invalidateAll();
        netStatusLayout.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the same lock writers use, then each child. A
            // change pending only in a child therefore still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (netStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing. This binding has no variable fields to
        // write.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both children so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        netStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, includeTitle, is observed. Any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ImageTextBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // ORs in flag 0 so that a pending flag 1 from invalidateAll is kept.
                    mDirtyFlags |= 0x1L;
                }
                // True tells the base class the change matters, so it requests a rebind. Other
                // field ids from the title bar fall through to false.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags without reading them, because no step here depends on which flag
            // was set.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass instead of leaving them to a
        // separate frame.
        executeBindingsOn(includeTitle);
        executeBindingsOn(netStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private final NetStatusLayoutBinding netStatusLayout;
}
