/*
 * Applies one fixed styling step to a layout with no variables: a rounded-corner clip on the inner
 * ConstraintLayout held in the base-class field root. invalidateAll sets bit 0x1, and
 * executeBindings applies the clip only when that bit was set. The clip is therefore redone after
 * each invalidateAll and skipped on other passes. The other three views are found by id and passed
 * to the base class untouched.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.TriangleView;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;

public class RollbackTriangleBinding extends TriangleItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final FrameLayout mboundView0;

	public RollbackTriangleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the FrameLayout root in slot 0, the ConstraintLayout in slot 1, and the
		// other, triangle and rollback views in slots 2 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private RollbackTriangleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[1]
			, (View) bindings[2]
			, (TextView) bindings[4]
			, (TriangleView) bindings[3]
			);
		// this.root is the base class's ConstraintLayout field, not the View parameter of the same
		// name, which setRootTag uses below.
		this.root.setTag(null);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets bit 0x1 so the first pass applies the clip; the all-ones initial value is
		// overwritten here.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		// The flag is read under the same lock that executeBindings uses to clear it.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Bit 0x1 comes only from invalidateAll, because the layout has no variables that could
		// mark it.
		if ((dirtyFlags & 0x1L) != 0) {

				// getDimension converts the dimension resource to pixels for the current screen
				// density, so the radius is passed as a pixel float.
				ImageBindingAdaptersKt.setClipRound(this.root, this.root.getResources().getDimension(R.dimen.dp_5));
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.other, 2);
		sViewsWithIds.put(R.id.triangle, 3);
		sViewsWithIds.put(R.id.rollback, 4);
	}
}
