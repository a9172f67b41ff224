/*
 * Binds one chat message row. The setters store a message bean and three Kotlin callbacks, set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. The message is registered as local field 0, so its
 * own change notices reach onFieldChange and set bits there. Show-rollback and delete decide which
 * of two view groups is visible, and the message status goes to the status view. Clicks on the
 * right avatar and status, and long clicks on the right avatar, come back through position
 * listeners into onItemClick and onItemLongClick, which call whichever callback is set at that
 * moment.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

/**
 * Extends ChatMessageBinding5, whose fields hold the views and variables read here. It implements
 * both listener callbacks so that this one object receives every click and long click from its
 * views.
 */
public class ChatMessageItemBinding9 extends ChatMessageBinding5 implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback, com.welrinix.vanthinkteacher.listener.PositionLongClickListener.ItemLongClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // right_line has no binding expression. It is still mapped to index 7 of the bindings
        // array so the constructor can pass it to the superclass as the Guideline.
        sViewsWithIds.put(R.id.right_line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mStatusClickListener;
    @Nullable
    private final android.view.View.OnLongClickListener mAvatarRightLongClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAvatarRightClickListener;

    public ChatMessageItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 8 entries. Indices 0 to 6 come
        // from tagged views, and index 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatMessageItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable field slots. Only the message uses one, slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.welrinix.teacher.ui.chat.widget.ChatStatusView) bindings[3]
            );
        // The tags that marked these views in the layout are cleared once the views have been
        // found.
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.content.setTag(null);
        this.time.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // listeners
        mStatusClickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 3);
        mAvatarRightLongClickListener = new com.welrinix.vanthinkteacher.listener.PositionLongClickListener(this, 2);
        mAvatarRightClickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 1);
        // The first pass therefore runs with bit 0x20 set. That installs the listeners and also
        // computes every view value, even when no message has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops pending bits. Nothing is lost, because
                // 0x20 falls inside every mask tested in executeBindings (0x21, 0x31 and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the callback bits 0x2, 0x4 and 0x8, which executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The numbers are data binding variable ids. An unknown id returns false so the caller
            // can tell the variable is not part of this layout. A value of the wrong type makes
            // the cast throw ClassCastException.
            if (34 == variableId) {
                setMessage((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) variable);
            }
            else if (39 == variableId) {
                setOnLongClick((kotlin.jvm.functions.Function2<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, android.view.View, java.lang.Boolean>) variable);
            }
            else if (36 == variableId) {
                setOnResend((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
            }
            else if (40 == variableId) {
                setOnClick((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMessage(@Nullable com.welrinix.teacher.data.model.common.chat.ChatMessageBean Message) {
        // Slot 0 is moved to the new bean before it is stored, so change notices from the previous
        // message stop setting bits here. Passing null just empties the slot.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // requestRebind schedules executeBindings. That pass reads all the bits that have been set
        // by the time it runs.
        super.requestRebind();
    }
    @Override
    public void setOnLongClick(@Nullable kotlin.jvm.functions.Function2<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, android.view.View, java.lang.Boolean> OnLongClick) {
        // The callbacks are read only when a click happens, so bit 0x2 causes no view update. It
        // only keeps hasPendingBindings true until the next pass.
        this.mOnLongClick = OnLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setOnResend(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnResend) {
        this.mOnResend = OnResend;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the message) is ever registered. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.welrinix.teacher.data.model.common.chat.ChatMessageBean MessageObj, int fieldId) {
        // fieldId 0 means the whole bean changed, so the message bit 0x1 is set. For 89 only 0x10
        // is set; that bit matches the 0x31 masks but not 0x21, so only the status is recomputed
        // and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under one lock. A setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so that the whole pass works on the same message.
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = mMessage;
        boolean messageShowRollback = false;
        boolean notMessageShowRollback = false;
        int messageStatus = 0;
        java.lang.String messageAccountHeadUrl = null;
        com.welrinix.vanthinkteacher.v2.bean.account.AccountBean messageAccount = null;
        int messageDelete = 0;
        boolean messageDeleteEquals0 = false;
        boolean messageDeleteEquals1 = false;
        boolean messageShowRollbackOrDeleted = false;
        boolean notMessageShowRollbackAndNotDeleted = false;
        int contentVisibility = 0;
        int avatarVisibility = 0;

        // 0x31 is set for a new message, a status change or the initial pass.
        if ((dirtyFlags & 0x31L) != 0) {

            // 0x21 leaves out 0x10, so a status-only change skips the rollback, delete and avatar
            // work.
            if((dirtyFlags & 0x21L) != 0) {

                // With a null message, showRollback stays false and account stays null, so
                // notMessageShowRollback becomes true.
                if (message != null) {
                    // read message.show_rollback
                    messageShowRollback = message.isShowRollback();
                    // read message.account
                    messageAccount = message.getAccount();
                }
                // read !message.show_rollback
                notMessageShowRollback = !messageShowRollback;

                // These branches record which side was taken in bits 0x40 to 0x200 of the local
                // copy. The only bits read later are 0x40 and 0x200, which decide whether delete
                // is read.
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
                // A null account leaves the head URL null, and that null is still passed to
                // loadImage.
                if (messageAccount != null) {
                    // read message.account.headUrl
                    messageAccountHeadUrl = messageAccount.headUrl;
                }
            }

                // This runs whenever 0x31 matches, including a status-only change. A null message
                // gives status 0.
                if (message != null) {
                    // read message.status
                    messageStatus = message.getStatus();
                }
        }
        // 0x240 is 0x40 | 0x200. Both bits are set only when showRollback is false, so delete is
        // read only in that case. When showRollback is true, delete stays 0.
        if ((dirtyFlags & 0x240L) != 0) {

                if (message != null) {
                    // read message.delete
                    messageDelete = message.isDelete();
                }
                // read !message.show_rollback && message.delete == 0
                messageDeleteEquals0 = (dirtyFlags & 0x200L) != 0 && messageDelete == 0;
                // read message.delete == 1 when message.show_rollback is false
                messageDeleteEquals1 = (dirtyFlags & 0x40L) != 0 && messageDelete == 1;
        }
        // Example: showRollback false and delete 1 make content and time VISIBLE and the avatar
        // group GONE. Delete 0 does the reverse. Delete 2 hides both groups. showRollback true
        // shows content and time whatever delete is.
        if ((dirtyFlags & 0x21L) != 0) {

                // read message.show_rollback || message.delete == 1
                messageShowRollbackOrDeleted = ((messageShowRollback) ? (true) : (messageDeleteEquals1));
                // read !message.show_rollback && message.delete == 0
                notMessageShowRollbackAndNotDeleted = ((notMessageShowRollback) ? (messageDeleteEquals0) : (false));
            // Bits 0x400 to 0x2000 record the chosen branch only; nothing later in this pass reads
            // them.
            if((dirtyFlags & 0x21L) != 0) {
                if(messageShowRollbackOrDeleted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(notMessageShowRollbackAndNotDeleted) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                contentVisibility = ((messageShowRollbackOrDeleted) ? (View.VISIBLE) : (View.GONE));
                avatarVisibility = ((notMessageShowRollbackAndNotDeleted) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The left avatar and mboundView2 share avatarVisibility, while content and time share
            // contentVisibility. The two groups are therefore shown in turn, or both hidden.
            this.avatarLeft.setVisibility(avatarVisibility);
            com.welrinix.lib.core.upload.binding.ImageLoader.loadImage(this.avatarLeft, messageAccountHeadUrl, 0,0);
            this.mboundView2.setVisibility(avatarVisibility);
            this.content.setVisibility(contentVisibility);
            this.time.setVisibility(contentVisibility);
        }
        // Only invalidateAll sets 0x20. Oval clipping and the three listeners are applied on the
        // first pass and after each invalidateAll, not on each message change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.setClipOval(this.avatarLeft, true);
            this.avatarRight.setOnLongClickListener(mAvatarRightLongClickListener);
            this.avatarRight.setOnClickListener(mAvatarRightClickListener);
            this.status.setOnClickListener(mStatusClickListener);
        }
        // This also runs on a status-only change (0x10), so a status notice from the bean updates
        // the status view without touching the other views.
        if ((dirtyFlags & 0x31L) != 0) {
            this.status.setStatus(messageStatus);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean onItemLongClick(int sourceId , android.view.View callbackArg_0) {
        // onLongClick != null
        boolean onLongClickJavaLangObjectNull = false;
        // message
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message1 = mMessage;
        // onLongClick.invoke(message, v)
        java.lang.Boolean onLongClickInvokeMessageV = null;
        // onLongClick
        kotlin.jvm.functions.Function2<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, android.view.View, java.lang.Boolean> onLongClick = mOnLongClick;
        // no long click handled without a handler
        boolean callbackReturnValue = false;

        // With no callback set, the long click returns false, which tells the view the event was
        // not consumed.
        onLongClickJavaLangObjectNull = (onLongClick) != (null);
        if (onLongClickJavaLangObjectNull) {

            // The current message, which may be null, is passed together with the long-clicked
            // view.
            onLongClickInvokeMessageV = onLongClick.invoke(message1, callbackArg_0);

            callbackReturnValue = onLongClickInvokeMessageV;
        }
        return callbackReturnValue;
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the right avatar click and 3 is the status click. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // message
                com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = mMessage;
                // onClick.invoke(message)
                kotlin.Unit onClickInvokeMessage = null;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                // onClick
                kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> onClick = mOnClick;

                // Nothing happens when no onClick callback is set. The Unit result is never used.
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClickInvokeMessage = onClick.invoke(message);
                }
                break;
            }
            case 3: {
                // onResend
                kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> onResend = mOnResend;
                // message
                com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = mMessage;
                // onResend.invoke(message)
                kotlin.Unit onResendInvokeMessage = null;
                // onResend != null
                boolean onResendJavaLangObjectNull = false;

                // A status click hands the current message to onResend, if one is set.
                onResendJavaLangObjectNull = (onResend) != (null);
                if (onResendJavaLangObjectNull) {

                    onResendInvokeMessage = onResend.invoke(message);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): onLongClick
        flag 2 (0x4L): onResend
        flag 3 (0x8L): onClick
        flag 4 (0x10L): message.status
        flag 5 (0x20L): null
        flag 6 (0x40L): message.show_rollback
        flag 7 (0x80L): message.show_rollback
        flag 8 (0x100L): !message.show_rollback
        flag 9 (0x200L): !message.show_rollback
        flag 10 (0x400L): message.show_rollback || message.delete == 1
        flag 11 (0x800L): message.show_rollback || message.delete == 1
        flag 12 (0x1000L): !message.show_rollback && message.delete == 0
        flag 13 (0x2000L): !message.show_rollback && message.delete == 0
    flag mapping end*/
}
