/*
 * Binds a ChatMessageBean to a chat row holding an avatar image, a nickname text and a message
 * bubble. setMessage registers the message as an observed object in slot 0, so a later
 * whole-object change notice from it reaches onMessageChanged and marks bit 0x1 again.
 * invalidateAll marks bit 0x2, which also applies the oval clip to the avatar. executeBindings
 * snapshots and clears the flags, walks from message to account and from message to text with null
 * checks, and writes the image, the nickname, its visibility and the bubble text.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;
import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;

public class ChatMessageItemBinding extends ChatItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public ChatMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root and four views handed to the base class. Only the guideline in slot
		// 4 is found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves one observed-field slot, the one that setMessage fills through
		// updateRegistration(0, …).
		super(bindingComponent, root, 1
			, (ImageView) bindings[1]
			, (TextView) bindings[2]
			, (Guideline) bindings[4]
			, (CornerTextView) bindings[3]
			);
		this.avatar.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.content.setTag(null);
		this.bubble.setTag(null);
		setRootTag(root);
		// Sets bit 0x2, so the first bind both clips the avatar and writes the message values,
		// which stay null until a message is set.
		invalidateAll();
	}
	public void setMessage(@Nullable ChatMessageBean Message) {
		// Registration comes before the field is stored. It drops the listener on a previous
		// message and listens to the new one, so a replaced message no longer triggers rebinds.
		updateRegistration(0, Message);
		this.mMessage = Message;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces any pending message bit with 0x2; the 0x3 mask in executeBindings still
				// covers it.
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
		if (34 == variableId) {
			setMessage((ChatMessageBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the only registered slot, so any other id returns false and asks for no
		// rebind.
		switch (localFieldId) {
		case 0 :
			return onMessageChanged((ChatMessageBean) object, fieldId);
		}
		return false;
	}
	private boolean onMessageChanged(ChatMessageBean Message, int fieldId) {
		switch (fieldId) {
			// Field id 0 is the catch-all sent when the whole object reports a change. Notices for
			// a single property id fall through and return false, so they do not refresh this row.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = mMessage;
		com.welrinix.vanthinkteacher.v2.bean.account.AccountBean messageAccount = null;
		int tmpMessageAccountNickNameFlagTEXTVIEW0ViewGONE = 0;
		java.lang.String messageAccountNickName = null;
		java.lang.String messageAccountHeadUrl = null;
		com.welrinix.teacher.data.model.common.chat.ChatMessageBean.Text messageText = null;
		java.lang.String messageTextText = null;

		// 0x3 covers the message bit 0x1 and the invalidate bit 0x2.
		if ((dirtyFlags & 0x3L) != 0) {



				if (message != null) {
					// read message.account
					messageAccount = message.getAccount();
					// read message.text
					messageText = message.getText();
				}


				// A null message, or a message without an account, leaves the nickname and the
				// head URL null.
				if (messageAccount != null) {
					// read message.account.nickName
					messageAccountNickName = messageAccount.nickName;
					// read message.account.headUrl
					messageAccountHeadUrl = messageAccount.headUrl;
				}
				if (messageText != null) {
					// read message.text.text
					messageTextText = messageText.getText();
				}


				// read TextUtils.isEmpty(message.account.nickName)
				boolean messageAccountNickNameIsEmptyTmpMessageAccountNickNameFlagTEXTVIEW0ViewGONE = android.text.TextUtils.isEmpty(messageAccountNickName);
			// Bits 0x4 and 0x8 record which visibility branch was taken; the view writes below do
			// not read them.
			if((dirtyFlags & 0x3L) != 0) {
				if(messageAccountNickNameIsEmptyTmpMessageAccountNickNameFlagTEXTVIEW0ViewGONE) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				// read TextUtils.isEmpty(message.account.nickName) ? View.GONE : View.VISIBLE
				tmpMessageAccountNickNameFlagTEXTVIEW0ViewGONE = ((messageAccountNickNameIsEmptyTmpMessageAccountNickNameFlagTEXTVIEW0ViewGONE) ? (View.GONE) : (View.VISIBLE));
		}
		// Only bit 0x2 reaches this step. The oval clip is applied on the first bind and after
		// invalidateAll, not on each new message.
		if ((dirtyFlags & 0x2L) != 0) {

			ImageBindingAdaptersKt.setClipOval(this.avatar, true);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// The avatar is reloaded on every message or invalidate pass, even when only the text
			// has changed.
			ImageLoader.loadImage(this.avatar, messageAccountHeadUrl, 0, 0);
			// TextUtils.isEmpty treats null and "" alike. A nickname of "" therefore hides the
			// view with GONE, while "Teacher" shows it.
			this.content.setVisibility(tmpMessageAccountNickNameFlagTEXTVIEW0ViewGONE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, messageAccountNickName);
			// The bubble takes message.text.text, so a message with no text object shows null
			// text.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bubble, messageTextText);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(message.account.nickName) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(message.account.nickName) ? View.GONE : View.VISIBLE
	flag mapping end*/
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the guideline is registered by id; the other four views are reached without an id
		// entry.
		sViewsWithIds.put(R.id.right_line, 4);
	}
}
