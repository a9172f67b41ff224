/*
 * Ties a schedule layout with two number pickers, three id-only views, an included title bar and
 * an included network status bar to typed fields, then applies fixed settings to them. The public
 * constructor walks the view tree once through mapBindings into eight slots and passes the typed
 * views to the superclass. One dirty-bit word, read and written while synchronized on the
 * instance, records pending work. invalidateAll and title bar changes set bits, and
 * executeBindings takes and clears them. The two included bindings are invalidated, queried, given
 * the lifecycle owner and executed along with this one.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class ArrangeScheduleBinding extends NumPickerLayoutBinding {

    /**
     * Slot layout for mapBindings: root in 0, the two pickers in 1 and 2, the includes in 3 and 4,
     * and the id-only views in 5 to 7.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_title_bar", "net_status_layout"}, new int[]{3, 4},
                new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srcTitle, 5);
        sViewsWithIds.put(R.id.dstTitle, 6);
        sViewsWithIds.put(R.id.confirm, 7);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final NetStatusLayoutBinding netStatusBinding;
    /**
     * Starting at -1L sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ArrangeScheduleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ArrangeScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title bar, routed in
        // onFieldChange.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[7],
                (com.welrinix.vanthinkteacher.widgets.CustomNumPicker) bindings[2],
                (android.widget.TextView) bindings[6],
                (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[3],
                (com.welrinix.vanthinkteacher.widgets.CustomNumPicker) bindings[1],
                (android.widget.TextView) bindings[5]);
        // Clears the tag that marked this view for mapBindings, so the view's tag is free for
        // other use.
        this.leftPicker.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netStatusBinding = (NetStatusLayoutBinding) bindings[4];
        // Registers the status bar binding as a child of this one.
        setContainedBinding(this.netStatusBinding);
        this.rightPicker.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because it touches both includes and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 alone is enough to
            // reapply every fixed setting.
            mDirtyFlags = 0x2L;
        }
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
        // Pending work in either include also counts, even when this binding's own bits are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(com.welrinix.vanthinkteacher.databinding.ImageTextBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole title bar binding changed; only then is bit 0x1 set and true
        // returned so a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // getDimension returns pixels, so the clip radius scales with screen density.
                com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.setClipRound(this.leftPicker, leftPicker.getResources().getDimension(R.dimen.dp_10));
                includeTitle.setTitle("调课");
                netStatusBinding.setConnected(false);
                com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.setClipRound(this.rightPicker, rightPicker.getResources().getDimension(R.dimen.dp_10));
        }
        // The includes run on every pass, even when only bit 0x1 was set or no bit was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(netStatusBinding);
    }
	/* flag mapping
        flag 0 (0x1L): includedTitleBar
        flag 1 (0x2L): null
	flag mapping end*/
}
