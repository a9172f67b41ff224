/*
 * Binds one Ai2NodeBean.Node.Photo to a list row made of a check box, two text views and two
 * indicator views whose visibility follows the photo's chat counters. Setting the photo through
 * setPhoto or setVariable marks bit 0x1 in mDirtyFlags and asks for a rebind. invalidateAll marks
 * bit 0x4. executeBindings later takes and clears those bits under the object lock, reads the
 * photo once, and pushes the derived values to the views only when either bit was set. The node
 * variable is accepted by setVariable but stores nothing, so only the photo drives what is shown.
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

import com.welrinix.teacher.data.model.ai.Ai2NodeBean;
import com.welrinix.vanthinkteacher.R;

public class AiNodePhotoItemBinding extends ItemAi2NodeGroupPhotoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final TextView mboundView5;

	public AiNodePhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated root and fills a 12-slot array. Slots 6 to 11 are filled
		// by matching the ids registered in the static block; the rest hold the root and the views
		// this binding updates.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private AiNodePhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 is the number of observed fields. The photo is held as a plain object, so
		// onFieldChange never has a change to report.
		super(bindingComponent, root, 0
			, (CheckBox) bindings[1]
			, (TextView) bindings[8]
			, (ConstraintLayout) bindings[9]
			, (ConstraintLayout) bindings[11]
			, (ConstraintLayout) bindings[6]
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (ImageView) bindings[10]
			, (TextView) bindings[7]
			);
		// Tags are cleared on the root and on the five views this binding writes to; views found
		// by id keep their tags.
		this.checkBox.setTag(null);
		this.label.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.hint.setTag(null);
		// Links the root view back to this binding so the binding can be retrieved from the view
		// later.
		setRootTag(root);
		// Marks bit 0x4 so the first executeBindings pushes values even if setPhoto is never
		// called. With a null photo the check box ends up disabled and unchecked, both texts null
		// and both indicators GONE.
		invalidateAll();
	}
	public void setPhoto(@Nullable Ai2NodeBean.Node.Photo Photo) {
		this.mPhoto = Photo;
		// The lock is needed because executeBindings reads and clears the same field under it. A
		// set that arrives during a bind leaves its bit for the next pass.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Uses the same id, 34, that setVariable routes to this setter.
		notifyPropertyChanged(34);
		super.requestRebind();
	}
	public void setNode(@Nullable com.welrinix.teacher.data.model.ai.Ai2NodeBean.Node Node) {
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, which drops any pending photo bit. This is harmless
				// because 0x4 alone already passes the 0x5 test in executeBindings.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any remaining bit, including the all-ones starting value, means a bind is still
			// owed.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// An id that matches neither 34 nor 52 returns false, telling the caller the variable does
		// not belong to this layout.
		if (34 == variableId) {
			setPhoto((Ai2NodeBean.Node.Photo) variable);
		}
		else if (52 == variableId) {
			setNode((Ai2NodeBean.Node) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no field change can mark this binding dirty.
		return false;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the flags in one locked step. A setter running meanwhile re-marks its
		// bit for another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String photoHint = null;
		boolean photoChecked = false;
		int photoHasUndoneChat = 0;
		java.lang.String photoName = null;
		int photoCreatedChat = 0;
		int photoCanChat = 0;
		boolean photoCanChatOne = false;
		int photoHasUndoneChatVisibility = 0;
		int photoCreatedChatVisibility = 0;
		com.welrinix.teacher.data.model.ai.Ai2NodeBean.Node.Photo photo = mPhoto;

		// 0x5 combines the photo bit 0x1 and the invalidate bit 0x4; either one forces every value
		// below to be recomputed.
		if ((dirtyFlags & 0x5L) != 0) {



				// With a null photo the locals keep their defaults: null strings, false and 0
				// counters. The == 1 tests below turn these into disabled and hidden states.
				if (photo != null) {
					// read photo.hint
					photoHint = photo.getHint();
					// read photo.checked
					photoChecked = photo.isChecked();
					// read photo.hasUndoneChat
					photoHasUndoneChat = photo.getHasUndoneChat();
					// read photo.createdChat
					photoCreatedChat = photo.getCreatedChat();
					// read photo.name
					photoName = photo.getName();
					// read photo.canChat
					photoCanChat = photo.getCanChat();
				}


				// read photo.hasUndoneChat == 1
				boolean photoHasUndoneChatOne = (photoHasUndoneChat) == (1);
				// read photo.createdChat == 1
				boolean photoCreatedChatOne = (photoCreatedChat) == (1);
				// read photo.canChat == 1
				photoCanChatOne = (photoCanChat) == (1);
			// These steps record which side of each test was taken in bits above 0x4. The view
			// updates below test only the 0x5 bits.
			if((dirtyFlags & 0x5L) != 0) {
				dirtyFlags |= photoHasUndoneChatOne ? 0x40L : 0x20L;
			}
			if((dirtyFlags & 0x5L) != 0) {
				dirtyFlags |= photoCreatedChatOne ? 0x10L : 0x8L;
			}


				// read photo.hasUndoneChat == 1 ? View.VISIBLE : View.GONE
				photoHasUndoneChatVisibility = photoHasUndoneChatOne ? View.VISIBLE : View.GONE;
				// read photo.createdChat == 1 ? View.VISIBLE : View.GONE
				photoCreatedChatVisibility = photoCreatedChatOne ? View.VISIBLE : View.GONE;
		}
		// Each counter is tested against exactly 1. For example, createdChat 1 shows mboundView2,
		// while 0 or 2 hides it with GONE; hasUndoneChat does the same for mboundView5.
		if ((dirtyFlags & 0x5L) != 0) {

			// The check box is enabled only when canChat equals 1. Its checked state comes from
			// isChecked, independently of canChat.
			this.checkBox.setEnabled(photoCanChatOne);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, photoChecked);
			// label receives the photo's hint and hint receives its name, so the field names and
			// getters cross over here.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, photoHint);
			this.mboundView2.setVisibility(photoCreatedChatVisibility);
			this.mboundView5.setVisibility(photoHasUndoneChatVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, photoName);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): photo
        flag 2 (0x4L): null
	flag mapping end*/
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These six views are found by id and only handed to the base class; none of them is
		// updated in this binding.
		sViewsWithIds.put(R.id.head, 6);
		sViewsWithIds.put(R.id.title, 7);
		sViewsWithIds.put(R.id.chat, 8);
		sViewsWithIds.put(R.id.content, 9);
		sViewsWithIds.put(R.id.right_arrow, 10);
		sViewsWithIds.put(R.id.empty, 11);
	}
}
