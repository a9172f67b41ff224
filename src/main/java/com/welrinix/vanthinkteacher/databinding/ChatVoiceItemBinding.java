/*
 * Binds one voice chat message into a row: avatar, nickname, voice duration text and the voice
 * view's playing state and side. Setters store a value, OR a bit into mDirtyFlags and request a
 * rebind, and executeBindings later refreshes only the views whose bits are set. The message and
 * its voice object are observed through registrations 1 and 0, so their property changes come back
 * through onFieldChange and set bits too. A tap on the voice view goes through a
 * PositionClickListener to onItemClick, which hands the current message to the click handler when
 * one is set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatVoiceItemBinding extends ChatItemLayoutBinding implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public ChatVoiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled by mapBindings: 0 root layout, 1 avatar, 2 content text, 3 voice
        // view and 4 time text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatVoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 (voice) and 1 (message), which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.welrinix.teacher.ui.chat.widget.ChatItemVoiceImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // carry no stray tag objects afterwards.
        this.voiceImage.setTag(null);
        this.timeText.setTag(null);
        this.avatarImage.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 1);
        // Sets bit 0x10, which is part of the masks 0x1b, 0x12 and 0x13, so the first pass writes
        // every view and also does the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x10 alone already selects every
                // branch in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only ids 34 (message) and 36 (click handler) are taken; any other id returns false so
        // the caller knows the value was not applied.
        if (34 == variableId) {
            setMessage((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) variable);
        }
        else if (36 == variableId) {
            setClickHandler((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.welrinix.teacher.data.model.common.chat.ChatMessageBean Message) {
        // Moves observation from the previous message to this one before storing it, so later
        // changes on the new message reach onChangeMessage.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        // The rebind is scheduled rather than run here; several setter calls before the next frame
        // merge into one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> clickHandler) {
        // The handler is not observed and its bit 0x4 is tested by no check in executeBindings, so
        // no view is rewritten; onItemClick reads the field at tap time.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the voice and 1 the message, matching the updateRegistration calls; any
        // other id returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVoice((com.welrinix.teacher.data.model.common.chat.ChatMessageBean.Voice) object, fieldId);
            case 1 :
                return onChangeMessage((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoice(com.welrinix.teacher.data.model.common.chat.ChatMessageBean.Voice Voice, int fieldId) {
        // Field 0 means the whole voice changed (bit 0x1); field 67 sets only 0x8, so the next
        // pass reaches the 0x1b branch and calls setPlaying but leaves the duration text alone,
        // since 0x13 lacks 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.welrinix.teacher.data.model.common.chat.ChatMessageBean Message, int fieldId) {
        // Any whole-message change sets 0x2, which lies in all three data masks, so voice,
        // account, side and duration are all read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock lets changes that arrive during binding
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = mMessage;
        boolean voicePlaying = false;
        int contentTextVISIBLEViewGONE = 0;
        boolean messageIsMySelf = false;
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean.Voice voice = null;
        java.lang.String messageAccountHeadUrl = null;
        java.lang.String intVoiceDuration = null;
        java.lang.String messageAccountNickName = null;
        com.welrinix.vanthinkteacher.v2.bean.account.AccountBean messageAccount = null;

        // 0x1b covers voice, message, playing and full rebind, the cases where the voice object or
        // its playing state may differ.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (message != null) {
                    // read message.voice
                    voice = message.getVoice();
                }
            // Re-registers slot 0 on whichever voice the current message holds, or drops it when
            // that is null, so a replaced voice object is the one observed.
            updateRegistration(0, voice);


            if((dirtyFlags & 0x13L) != 0) {

                    // read (message.voice.duration) + ("''")
                    intVoiceDuration = (voice != null ? voice.getDuration() : 0) + "''";
            }

                if (voice != null) {
                    // read message.voice.playing
                    voicePlaying = voice.getPlaying();
                }
            // Account, side and nickname depend only on the message, so they are read just for bit
            // 0x2 or the full-rebind bit 0x10.
            if((dirtyFlags & 0x12L) != 0) {

                if (message != null) {
                    // read message.account
                    messageAccount = message.getAccount();
                    // read message.isMySelf
                    messageIsMySelf = message.isMySelf();
                }

                if (messageAccount != null) {
                    // read message.account.nickName
                    messageAccountNickName = messageAccount.nickName;
                    // read message.account.headUrl
                    messageAccountHeadUrl = messageAccount.headUrl;
                }


                // read TextUtils.isEmpty(message.account.nickName)
                boolean messageAccountNickNameIsEmpty = TextUtils.isEmpty(messageAccountNickName);
            if((dirtyFlags & 0x12L) != 0) {
                if(messageAccountNickNameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // For example, nickname "Li" gives VISIBLE, while null gives GONE.
                contentTextVISIBLEViewGONE = messageAccountNickNameIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Bit 0x10 is set only by invalidateAll, so the oval clip and the click listener are
        // applied once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.setClipOval(this.avatarImage, true);
            this.voiceImage.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Because 0x8 is in this mask, a change to playing alone updates just this call.
            this.voiceImage.setPlaying(voicePlaying);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null message, isMySelf stays false and the head URL stays null when passed to
            // loadCircleImage.
            this.voiceImage.setAudioSide(messageIsMySelf);
            com.welrinix.lib.core.upload.binding.ImageLoader.loadCircleImage(this.avatarImage, messageAccountHeadUrl, 0, 0);
            this.contentText.setVisibility(contentTextVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageAccountNickName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Guarded by 0x13, which excludes 0x8, so a playing change does not rewrite the
            // duration text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, intVoiceDuration);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View v) {
        // message
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = mMessage;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> clickHandler = mClickHandler;



        // Handler and message are read at tap time, so the latest setter values are used; with no
        // handler the tap does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // The message is passed as stored and is null if setMessage was never called or was
            // given null.
            clickHandler.invoke(message);
        }
    }
    // dirty flags: 0x1 message.voice, 0x2 message, 0x4 clickHandler, 0x8 message.voice.playing,
    // 0x10 rebind all, 0x20/0x40 nickname present/empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
