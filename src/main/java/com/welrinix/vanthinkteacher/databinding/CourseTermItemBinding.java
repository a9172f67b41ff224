/*
 * Binds an Ai2CourseDetailBean.Terms to a row showing a name and an introduction. setTerms, or
 * setVariable with id 34, stores the terms and marks bit 0x1; invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it copies
 * terms.name and terms.introduction into the two text views, passing null for both when terms is
 * null.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean;
import com.welrinix.vanthinkteacher.R;

public class CourseTermItemBinding extends TermsItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public CourseTermItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root, two text views located without ids, and the arrow image and check
		// box found by the ids in the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private CourseTermItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No observed fields. Changes made inside a Terms object are shown only after setTerms is
		// called again.
		super(bindingComponent, root, 0
			, (CheckBox) bindings[4]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			, (ImageView) bindings[3]
			);
		this.name.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.desc.setTag(null);
		setRootTag(root);
		// Forces a first bind with bit 0x2, so both texts are written, as null, even before any
		// terms are set.
		invalidateAll();
	}
	public void setTerms(@Nullable Ai2CourseDetailBean.Terms Terms) {
		this.mTerms = Terms;
		// Locked because executeBindings reads and clears mDirtyFlags under the same lock.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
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
		// Any id other than 34 returns false and stores nothing.
		if (34 == variableId) {
			setTerms((Ai2CourseDetailBean.Terms) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear happen together, so a setTerms call arriving during the bind sets its
		// bit again for a later pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String termsName = null;
		java.lang.String termsIntroduction = null;
		com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms terms = mTerms;

		if ((dirtyFlags & 0x3L) != 0) {



				if (terms != null) {
					// read terms.name
					termsName = terms.getName();
					// read terms.introduction
					termsIntroduction = terms.getIntroduction();
				}
		}
		// The check box and the arrow are passed to the base class but never touched here.
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, termsName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, termsIntroduction);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): terms
        flag 1 (0x2L): null
	flag mapping end*/
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text_arrow, 3);
		sViewsWithIds.put(R.id.cb_select, 4);
	}
}
