/*
 * Ties a layout holding an included title bar to an ImageTextBinding child and six views found by
 * id. The layout declares no variables, so the only state is a single invalidate bit, 0x1. Each
 * lifecycle step is forwarded to the child: invalidateAll invalidates it, hasPendingBindings also
 * asks it, setLifecycleOwner passes the owner on, and executeBindings only clears its own flag and
 * runs the child's bindings.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.vanthinkteacher.R;

public class ProfileEditBinding extends ActivityInputBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout mboundView0;
	@Nullable
	private final ImageTextBinding mboundView10;

	public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots: the root in slot 0, the included title bar's binding in slot 1, and the six
		// id-mapped views in slots 2 to 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (CornerTextView) bindings[7]
			, (ImageView) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[4]
			, (LinearLayout) bindings[5]
			, (EditText) bindings[6]
			);
		this.mboundView10 = (ImageTextBinding) bindings[1];
		// Makes this binding the child's container, so the child's rebind requests are routed
		// through this binding.
		setContainedBinding(this.mboundView10);;
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// The child is invalidated before this binding's rebind is requested, so the pass
		// triggered here refreshes the title bar as well.
		mboundView10.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending child bind counts as pending here, so callers that wait on this binding also
		// wait on the title bar.
		if (mboundView10.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView10.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// The child's bindings run on every pass, even when this binding's own flag was already
		// clear.
		executeBindingsOn(mboundView10);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		// Index 0 is the root, so the include_title_bar layout sits directly under it; its binding
		// goes into slot 1.
		sIncludes.setIncludes(0, 
			new String[] {"include_title_bar"},
			new int[] {1},
			new int[] {R.layout.include_title_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.help, 2);
		sViewsWithIds.put(R.id.head, 3);
		sViewsWithIds.put(R.id.hint_text, 4);
		sViewsWithIds.put(R.id.input_container, 5);
		sViewsWithIds.put(R.id.nick_name, 6);
		sViewsWithIds.put(R.id.confirm, 7);
	}
}
