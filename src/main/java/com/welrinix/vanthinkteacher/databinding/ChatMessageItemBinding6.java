/*
 * Binds a ChatMessageBean into a chat row. It observes the message and its voice object and turns
 * their fields into a duration label, a playing and side state, an avatar image, a send status and
 * the visibility of the content views versus the rollback views. It also routes row clicks to
 * Kotlin callbacks. Setters and observable field changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * meets them. The three callback setters only store lambdas, which the click methods read at click
 * time.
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

/**
 * Acts as its own click and long-click target: each listener built in the constructor carries a
 * source id, and onItemClick or onItemLongClick switches on that id.
 */
public class ChatMessageItemBinding6 extends ChatMessageBinding3 implements PositionClickListener.ItemClickCallback, PositionLongClickListener.ItemLongClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The right_line guideline is the only view mapped by id, at index 8 of the 9-slot array
        // built in the public constructor.
        sViewsWithIds.put(R.id.right_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnViewClickCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mOnViewLongClickCallback3;
    @Nullable
    private final android.view.View.OnClickListener mOnViewClickCallback1;

    public ChatMessageItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root and 2 the inner content layout; the parent class gets indices 1 and
        // 3 to 8, so the size 9 must cover index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatMessageItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: 0 for the voice and 1 for the message,
        // the same two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.welrinix.teacher.ui.chat.widget.ChatItemVoiceImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.welrinix.teacher.ui.chat.widget.ChatStatusView) bindings[3]
            );
        this.contentMine.setTag(null);
        this.contentTime.setTag(null);
        this.contentTop.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.iconContainer.setTag(null);
        this.nickname.setTag(null);
        this.sendState.setTag(null);
        setRootTag(root);
        // listeners
        mOnViewClickCallback2 = new PositionClickListener(this, 2);
        mOnViewLongClickCallback3 = new PositionLongClickListener(this, 3);
        mOnViewClickCallback1 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit after the listener fields exist, since that full pass is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 replaces every pending bit rather than adding to them; each view mask in
                // executeBindings contains 0x80, so one pass rebinds every view and is also the
                // only pass that attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a field change, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller learns this layout has no such variable; a
        // value of the wrong type for a known id fails with ClassCastException at its cast.
        boolean variableSet = true;
            if (34 == variableId) {
                setMessage((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) variable);
            }
            else if (39 == variableId) {
                setOnLongClick((kotlin.jvm.functions.Function2<ChatMessageBean, View, Boolean>) variable);
            }
            else if (36 == variableId) {
                setOnItemClick((kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit>) variable);
            }
            else if (40 == variableId) {
                setOnAvatarClick((kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit>) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.welrinix.teacher.data.model.common.chat.ChatMessageBean Message) {
        // Local field 1 now observes this message, so its property changes come back through
        // onMessageFieldChange.
        updateRegistration(1, Message);
        this.message = Message;
        synchronized(this) {
            // 0x2 is in the 0xa3, 0x83, 0xc2 and 0x82 masks, so a new message rereads voice,
            // duration, playing, status, rollback, account and side.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOnAvatarClick(@Nullable kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> OnAvatarClick) {
        this.onAvatarClick = OnAvatarClick;
        synchronized(this) {
            // 0x10 appears in no executeBindings mask, so no view changes; onItemClick reads this
            // field when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setOnLongClick(@Nullable kotlin.jvm.functions.Function2<ChatMessageBean, View, Boolean> OnLongClick) {
        this.onLongClick = OnLongClick;
        synchronized(this) {
            // 0x4 is in no view mask either; onItemLongClick reads the field when the press
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> OnItemClick) {
        this.onItemClick = OnItemClick;
        synchronized(this) {
            // Like the other callback bits, 0x8 triggers no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the voice registered in executeBindings and local field 1 is
                // the message registered in setMessage; any other id reports no change.
                return onVoiceFieldChange((com.welrinix.teacher.data.model.common.chat.ChatMessageBean.Voice) object, fieldId);
            case 1 :
                return onMessageFieldChange((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onVoiceFieldChange(com.welrinix.teacher.data.model.common.chat.ChatMessageBean.Voice Voice, int fieldId) {
        // fieldId 0 means the whole voice changed and sets 0x1, which reruns the voice, duration
        // and playing reads. Field 67 sets 0x20, which is only in the 0xe3 and 0xa3 masks, so it
        // reruns the voice read and setPlaying but leaves the duration text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageFieldChange(ChatMessageBean Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Field 89 sets 0x40, which is only in the 0xe3 and 0xc2 masks, so only the status read
        // and sendState.setStatus run again.
        if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean.Voice message_voice = null;
        java.lang.String message_voiceDurationText = null;
        com.welrinix.vanthinkteacher.v2.bean.account.AccountBean message_account = null;
        java.lang.String message_accountHeadUrl = null;
        int messageStatus = 0;
        boolean message_isShowRollback = false;
        boolean message_voicePlaying = false;
        boolean messageIsMySelf = false;
        boolean message_isShowRollbackNot = false;
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = this.message;

        // 0xe3 is the union of the masks used inside this block; the callback bits 0x4, 0x8 and
        // 0x10 skip it.
        if ((dirtyFlags & 0xe3L) != 0) {


            if ((dirtyFlags & 0xa3L) != 0) {

                    if (message != null) {
                        // read message.voice
                        message_voice = message.getVoice();
                    }
                // Runs on every voice pass, even when message_voice is null, so local field 0
                // tracks whichever voice the current message holds.
                updateRegistration(0, message_voice);


                    // A missing voice gives 0 followed by two apostrophes; a duration of 12 gives
                    // 12 followed by two apostrophes.
                    if ((dirtyFlags & 0x83L) != 0) {
                                // read (message.voice.duration) + ("''")
                                message_voiceDurationText = (message_voice != null ? message_voice.getDuration() : 0) + "''";
                    }

                    if (message_voice != null) {
                        // read message.voice.playing
                        message_voicePlaying = message_voice.getPlaying();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                if (message != null) {
                    // read message.status
                    messageStatus = message.getStatus();
                }
            }

            if ((dirtyFlags & 0x82L) != 0) {
                if (message != null) {
                    // read message.isShowRollback
                    message_isShowRollback = message.isShowRollback();
                    // read message.account
                    message_account = message.getAccount();
                    // read message.isMySelf
                    messageIsMySelf = message.isMySelf();
                }
                // read !(message.isShowRollback)
                message_isShowRollbackNot = !(message_isShowRollback);
                // Bits above 0x80 exist only in this local copy. 0x200 or 0x100 records
                // isShowRollback as true or false, and 0x800 or 0x400 records its negation, so
                // 0x100 and 0x800 are always set together and both mean not rolled back.
                if((dirtyFlags & 0x82L) != 0) {
                    if(message_isShowRollback) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x82L) != 0) {
                    if(message_isShowRollbackNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // headUrl stays null when the message or its account is null, and that null
                    // still goes to ImageLoader.loadImage below.
                    if (message_account != null) {
                        // read message.account.headUrl
                        message_accountHeadUrl = message_account.headUrl;
                    }
            }
                }
        // content views show when not rolled back and isDelete == 0,
        // the rollback views when rolled back or isDelete == 1
        boolean messageContentVisible = false;
        boolean messageRollbackVisible = false;

        int MessageIsDelete = 0;

        // 0x900 holds only when the message is not rolled back, so isDelete is read only then; any
        // isDelete value other than 0 or 1 leaves both flags false, which hides both groups of
        // views.
        if ((dirtyFlags & 0x900L) != 0) {



                if (message != null) {
                    // read message.isDelete
                    MessageIsDelete = message.isDelete();
                }

            messageContentVisible = (dirtyFlags & 0x800L) != 0 && MessageIsDelete == 0;
            messageRollbackVisible = (dirtyFlags & 0x100L) != 0 && MessageIsDelete == 1;
        }

        int messageContentVisibility = 0;
        int messageRollbackVisibility = 0;

        // A rolled-back message forces the rollback views visible and the content views hidden,
        // whatever isDelete holds; 0 is View.VISIBLE and 8 is View.GONE. For example,
        // isShowRollback false with isDelete 0 gives content 0 and rollback 8, while
        // isShowRollback true gives content 8 and rollback 0.
        if ((dirtyFlags & 0x82L) != 0) {
            if (message_isShowRollback) {
                messageRollbackVisible = true;
            }
            if (!message_isShowRollbackNot) {
                messageContentVisible = false;
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(messageRollbackVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(messageContentVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            messageRollbackVisibility = messageRollbackVisible ? 0 : 8;
            messageContentVisibility = messageContentVisible ? 0 : 8;
        }
        // Only the 0x80 full pass attaches the listeners and turns on oval clipping, so they are
        // set once per invalidateAll and not on each message change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.contentMine.setOnClickListener(mOnViewClickCallback2);
            this.contentMine.setOnLongClickListener(mOnViewLongClickCallback3);
            ImageBindingAdaptersKt.setClipOval(this.contentTop, true);
            this.sendState.setOnClickListener(mOnViewClickCallback1);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            this.contentMine.setPlaying(message_voicePlaying);
        }
        // contentTop and contentLayout share the content visibility, while iconContainer and
        // nickname share the rollback visibility.
        if ((dirtyFlags & 0x82L) != 0) {
            this.contentMine.setAudioSide(messageIsMySelf);
            this.contentTop.setVisibility(messageContentVisibility);
            ImageLoader.loadImage(this.contentTop, message_accountHeadUrl, 0, 0);
            this.contentLayout.setVisibility(messageContentVisibility);
            this.iconContainer.setVisibility(messageRollbackVisibility);
            this.nickname.setVisibility(messageRollbackVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTime, message_voiceDurationText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.sendState.setStatus(messageStatus);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // message
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = this.message;
        // onItemClick
        kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> onItemClick = this.onItemClick;
        // onAvatarClick
        kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> onAvatarClick = this.onAvatarClick;

        // Source 1 comes from sendState and calls onAvatarClick, and source 2 comes from
        // contentMine and calls onItemClick; a null callback makes the click do nothing, and any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                if (onAvatarClick != null) {
                    onAvatarClick.invoke(message);
                }
                break;
            }
            case 2: {
                if (onItemClick != null) {
                    onItemClick.invoke(message);
                }
                break;
            }
        }
    }
    @Override
    public final boolean onItemLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // message
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = this.message;
        // onLongClick
        kotlin.jvm.functions.Function2<ChatMessageBean, View, Boolean> onLongClick = this.onLongClick;

        // Returns false when no long-click callback is set, otherwise what the callback returns
        // for the current message and the pressed view.
        return onLongClick != null ? onLongClick.invoke(message, callbackArg_0) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
