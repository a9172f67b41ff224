/*
 * Connects a large screen layout to its views and to the child binding of the included
 * net_status_layout. The layout declares no variables, so nothing is bound from data. Twenty-five
 * views are found by id and handed to the base class, and the include is held as mboundView1.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the child;
 * executeBindings only clears its own 0x1 bit and runs the child's bindings.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.welrinix.vanthinkteacher.R;

public class TeacherHomeBinding extends FragmentAi2ChooseStudentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout mboundView0;
	@Nullable
	private final NetStatusLayoutBinding mboundView1;

	public TeacherHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 27 slots: the root in slot 0, the include's binding in slot 1, and slots 2 to 26 filled
		// from the id table below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}
	private TeacherHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[2]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (TextView) bindings[7]
			, (ImageView) bindings[21]
			, (Guideline) bindings[5]
			, (View) bindings[24]
			, (PageRefreshLayout) bindings[22]
			, (ImageView) bindings[18]
			, (ConstraintLayout) bindings[9]
			, (RecyclerView) bindings[23]
			, (EditText) bindings[20]
			, (ConstraintLayout) bindings[19]
			, (ConstraintLayout) bindings[16]
			, (TextView) bindings[17]
			, (RecyclerView) bindings[25]
			, (TextView) bindings[6]
			, (LinearLayout) bindings[8]
			, (TextView) bindings[10]
			, (TextView) bindings[11]
			, (TextView) bindings[12]
			, (TextView) bindings[13]
			, (TextView) bindings[14]
			, (TextView) bindings[15]
			, (RecyclerView) bindings[26]
			);
		this.mboundView1 = (NetStatusLayoutBinding) bindings[1];
		// Makes this binding the child's container, so rebind requests from the status layout go
		// through this binding.
		setContainedBinding(this.mboundView1);;
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Starts the first pass with bit 0x1 set; the initial all-ones value is overwritten here.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// The child is invalidated first, so the rebind requested next also refreshes the status
		// layout.
		mboundView1.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the child keeps this binding reported as pending.
		if (mboundView1.hasPendingBindings()) {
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
		// Forwarded so that any LiveData the child binds is observed against the same owner as
		// this screen.
		mboundView1.setLifecycleOwner(lifecycleOwner);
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
		// Runs the child's bindings on every pass; this binding itself writes nothing to its
		// views.
		executeBindingsOn(mboundView1);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(27);
		// The include hangs directly under the root (index 0), and its binding is placed in slot 1
		// from net_status_layout.
		sIncludes.setIncludes(0, 
			new String[] {"net_status_layout"},
			new int[] {1},
			new int[] {R.layout.net_status_layout});
		sViewsWithIds = new SparseIntArray();
		// Each id maps to the slot handed to the base-class constructor above. For example,
		// R.id.search at slot 20 becomes the EditText argument.
		sViewsWithIds.put(R.id.action_panel, 2);
		sViewsWithIds.put(R.id.choose_book, 3);
		sViewsWithIds.put(R.id.choose_class, 4);
		sViewsWithIds.put(R.id.guide_line, 5);
		sViewsWithIds.put(R.id.term_name, 6);
		sViewsWithIds.put(R.id.class_name, 7);
		sViewsWithIds.put(R.id.top_container, 8);
		sViewsWithIds.put(R.id.report_container, 9);
		sViewsWithIds.put(R.id.tv11, 10);
		sViewsWithIds.put(R.id.tv12, 11);
		sViewsWithIds.put(R.id.tv14, 12);
		sViewsWithIds.put(R.id.tv21, 13);
		sViewsWithIds.put(R.id.tv22, 14);
		sViewsWithIds.put(R.id.tv24, 15);
		sViewsWithIds.put(R.id.search_container, 16);
		sViewsWithIds.put(R.id.search_title, 17);
		sViewsWithIds.put(R.id.question, 18);
		sViewsWithIds.put(R.id.search_box, 19);
		sViewsWithIds.put(R.id.search, 20);
		sViewsWithIds.put(R.id.clear, 21);
		sViewsWithIds.put(R.id.page, 22);
		sViewsWithIds.put(R.id.rv, 23);
		sViewsWithIds.put(R.id.mask, 24);
		sViewsWithIds.put(R.id.tag_rv, 25);
		sViewsWithIds.put(R.id.jaldera_list, 26);
	}
}
