/*
 * Binds one chat message row. The message's rollback and delete state decides whether the avatar
 * block or the bubble block shows; the avatar loads from the account's head URL, and a status view
 * shows the message status. The message is registered as observable slot 0, so its property
 * changes arrive through onFieldChange and only set dirty bits; executeBindings then updates just
 * the views those bits cover. The three listener setters only store a function, because the
 * position listeners attached on the first bind call back into onItemClick and onItemLongClick,
 * which read the current fields on each event.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;
import com.welrinix.vanthinkteacher.listener.PositionLongClickListener;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ChatMessageItemBinding5 extends ChatMessageBinding2 implements PositionLongClickListener.ItemLongClickCallback, PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the guideline to slot 7 and the play icon to slot 8, the indexes the private
     * constructor passes to the base binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.right_line, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
    }

    // views

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootContainer;

    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mLongClickListener;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    @Nullable
    private final android.view.View.OnClickListener mMenuClickListener;

    public ChatMessageItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: tagged views in slots 0 to 6 and id-only views in slots 7 and
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setMessage fills with the message through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.welrinix.teacher.ui.chat.widget.ChatStatusView) bindings[3]
            );

        this.avatarImage.setTag(null);
        this.statusIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mRootContainer.setTag(null);
        this.bubbleLayout.setTag(null);
        this.contentText.setTag(null);
        this.statusView.setTag(null);

        setRootTag(root);
        // listeners
        mLongClickListener = new PositionLongClickListener(this, 3);
        // The click ids come back as the position argument: 1 is attached to statusView and 2 to
        // statusIcon, and onItemClick branches on them. onItemLongClick ignores its id 3.
        mClickListener = new PositionClickListener(this, 1);
        mMenuClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-bind bit. It sits inside masks 0x31 and 0x21, so every
                // message-driven view is recomputed, and it is the only bit that sets up avatar
                // clipping and the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setMessage((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) variable);
        }
        else if (39 == variableId) {
            setLongClickListener((Function2<ChatMessageBean, View, Boolean>) variable);
        }
        else if (36 == variableId) {
            setClickListener((Function1<ChatMessageBean, Unit>) variable);
        }
        else if (40 == variableId) {
            setRetryListener((Function1<ChatMessageBean, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the message, is observed; changes from any other slot return false.
                return updateFlagsForField((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean updateFlagsForField(com.welrinix.teacher.data.model.common.chat.ChatMessageBean object, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole message changed, so it sets the message bit 0x1 and every
            // message-driven view is recomputed.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // Field id 89 sets only bit 0x10. In executeBindings that bit passes the outer 0x31
            // test but not the 0x21 tests, so only the status is reread and pushed to statusView.
            // Visibility and the avatar stay as they were.
            case 89 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }

    public void setMessage(@Nullable com.welrinix.teacher.data.model.common.chat.ChatMessageBean message) {
        // Registering before assigning moves the observer from the old message to the new one, so
        // later changes to the replaced message no longer mark this row dirty.
        updateRegistration(0, message);
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLongClickListener(@Nullable Function2<ChatMessageBean, View, Boolean> longClickListener) {
        this.longClickListener = longClickListener;
        synchronized(this) {
            // Bits 0x2, 0x4 and 0x8 lie outside every mask in executeBindings, so the listener
            // setters change no view and only store the function for the callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable Function1<ChatMessageBean, Unit> clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setRetryListener(@Nullable Function1<ChatMessageBean, Unit> retryListener) {
        this.retryListener = retryListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = this.message;
        boolean messageShowRollback = false;
        boolean notMessageShowRollback = false;
        int messageStatus = 0;
        int messageIsDelete = 0;
        AccountBean messageAccount = null;
        java.lang.String messageAccountHeadUrl = null;
        boolean messageIsDeleteInt0 = false;
        boolean messageIsDeleteInt1 = false;
        boolean showRollbackOrDeleted = false;
        boolean notShowRollbackAndNotDeleted = false;
        int avatarImageVisibility = 0;
        int bubbleLayoutVisibility = 0;

        // 0x31 means a message change, a status-only change or a full bind. The nested 0x21 test
        // leaves out the status-only case.
        if ((dirtyFlags & 0x31L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                // With a null message, showRollback stays false and account stays null. The head
                // URL is then null, and the row falls into the isDelete() == 0 case because that
                // value stays 0.
                if (message != null) {
                    // read message.showRollback
                    messageShowRollback = message.isShowRollback();
                    // read message.account
                    messageAccount = message.getAccount();
                }

                // read !message.showRollback
                notMessageShowRollback = !messageShowRollback;
                // These bits are set only in the local copy. 0x40 and 0x200 both mean showRollback
                // is false, and they gate the isDelete() read below.
                if((dirtyFlags & 0x21L) != 0) {
                    if(messageShowRollback) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(notMessageShowRollback) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (messageAccount != null) {
                    // read message.account.headUrl
                    messageAccountHeadUrl = messageAccount.headUrl;
                }
            }

            if (message != null) {
                // read message.status
                messageStatus = message.getStatus();
            }
        }

        // isDelete() is read only when showRollback is false, matching the short-circuit of the
        // two expressions below. When showRollback is true, both comparisons stay false.
        if ((dirtyFlags & 0x240L) != 0) {

            if (message != null) {
                // read message.isDelete()
                messageIsDelete = message.isDelete();
            }
            // read message.isDelete() == 0
            messageIsDeleteInt0 = (dirtyFlags & 0x200L) != 0 && messageIsDelete == 0;
            // read message.isDelete() == 1
            messageIsDeleteInt1 = (dirtyFlags & 0x40L) != 0 && messageIsDelete == 1;
        }

        // Cases: showRollback true gives bubble VISIBLE and avatar GONE. False with isDelete() 1
        // gives the same result. False with isDelete() 0 gives avatar VISIBLE and bubble GONE.
        // False with any other isDelete() value, for example 2, leaves both GONE.
        if ((dirtyFlags & 0x21L) != 0) {

                // read message.showRollback || message.isDelete() == 1
                showRollbackOrDeleted = messageShowRollback ? true : messageIsDeleteInt1;
                // read !message.showRollback && message.isDelete() == 0
                notShowRollbackAndNotDeleted = notMessageShowRollback ? messageIsDeleteInt0 : false;
            if((dirtyFlags & 0x21L) != 0) {
                if(showRollbackOrDeleted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(notShowRollbackAndNotDeleted) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                bubbleLayoutVisibility = ((showRollbackOrDeleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                avatarImageVisibility = ((notShowRollbackAndNotDeleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // The root container always shares the avatar's visibility, and the content text
            // always shares the bubble's, so each pair shows or hides together.
            this.avatarImage.setVisibility(avatarImageVisibility);
            // The head URL is loaded on every message pass, even when the avatar is GONE.
            ImageLoader.loadImage(this.avatarImage, messageAccountHeadUrl, 0, 0);
            this.mRootContainer.setVisibility(avatarImageVisibility);
            this.bubbleLayout.setVisibility(bubbleLayoutVisibility);
            this.contentText.setVisibility(bubbleLayoutVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full bind. The listener objects are final, so attaching them once
            // covers every later message bound to this row.
            ImageBindingAdaptersKt.setClipOval(this.avatarImage, true);
            this.statusIcon.setOnClickListener(mMenuClickListener);
            this.statusIcon.setOnLongClickListener(mLongClickListener);
            this.statusView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Reached on a message change, a status-only change or a full bind; a null message
            // passes status 0.
            this.statusView.setStatus(messageStatus);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean onItemLongClick(int position, android.view.View callbackArg) {
        // localize variables for thread safety
        // message
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = this.message;
        // longClickListener
        Function2<ChatMessageBean, View, Boolean> longClickListener = this.longClickListener;
        // longClickListener != null
        boolean longClickListenerJavaLangObjectNull = false;
        // longClickListener.invoke(message, callbackArg)
        java.lang.Boolean longClickListenerInvokeMessageCallbackArg = null;



        // Without a listener the long press returns false, leaving the event unconsumed. Otherwise
        // the listener's Boolean result is returned as is.
        longClickListenerJavaLangObjectNull = (longClickListener) != (null);
        if (longClickListenerJavaLangObjectNull) {
            longClickListenerInvokeMessageCallbackArg = longClickListener.invoke(message, callbackArg);
            return longClickListenerInvokeMessageCallbackArg;
        }
        return false;
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg) {
        // Position 1 comes from the statusView tap and calls retryListener; position 2 comes from
        // the statusIcon tap and calls clickListener. Any other position does nothing.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // message
                com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = this.message;
                // retryListener
                Function1<ChatMessageBean, Unit> retryListener = this.retryListener;
                // retryListener != null
                boolean retryListenerJavaLangObjectNull = false;



                // With no retry listener the tap is dropped; the message passed may be null.
                retryListenerJavaLangObjectNull = (retryListener) != (null);
                if (retryListenerJavaLangObjectNull) {
                    retryListener.invoke(message);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // message
                com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = this.message;
                // clickListener
                Function1<ChatMessageBean, Unit> clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // With no click listener the tap is dropped; the message passed may be null.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.invoke(message);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): longClickListener
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): retryListener
        flag 4 (0x10L): message.status
        flag 5 (0x20L): null
        flags 6-13 (0x40L-0x2000L): branches of message.showRollback and message.isDelete()
    flag mapping end*/
}
