/*
 * Binds one ChatMessageBean to a chat row. The sender avatar is loaded from the account's head
 * URL, and the nick name is shown in tvContent, which is hidden when the name is empty. ivStatus
 * gets a PositionClickListener built around this binding, and its onItemClick passes the current
 * message to a Kotlin click listener. Setters and observed field changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The message is observed in slot 0, so
 * changes the bean reports itself also reach the views.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.text.TextUtils;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

public class ChatMessageItemBinding8 extends ItemChatMessageBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline is found by its id and stored at index 4 of the array that mapBindings
        // returns; indices 0 to 3 come from the tagged views.
        sViewsWithIds.put(R.id.right_line, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;

    // Bit flags of the bindings that still need a rebind.
    private long mDirtyFlags = -1L;

    public ChatMessageItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots: 0 is the root
        // ConstraintLayout, 1 ivAvatar, 2 tvContent, 3 ivStatus and 4 the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatMessageItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and the message is registered in it as slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (Guideline) bindings[4]
            );
        // Each mapped view's tag is reset to null once the view has been found.
        this.ivAvatar.setTag(null);
        this.ivStatus.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        // setRootTag ties this binding to its root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 1);
        // invalidateAll replaces the initial -1 with 4, so the first executeBindings runs both the
        // one-time setup block and the message block.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the registered message; any other slot id falls through to false.
                return setMessageDirty((ChatMessageBean) object, fieldId);
        }
        return false;
    }
    public void setMessage(@Nullable ChatMessageBean Message) {
        // updateRegistration moves the observer from the previous message to the new one, so later
        // property changes on this bean arrive in onFieldChange as slot 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message as changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Variable id 34 is the message and 36 the click listener; any other id changes
            // nothing and returns false, so the caller knows it was not handled.
            if (34 == variableId) {
                setMessage((ChatMessageBean) variable);
            }
            else if (36 == variableId) {
                setClickListener((kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> clickListener) {
        this.mclickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 is set, but no block in executeBindings tests it: the listener is only read
            // inside onItemClick, so a new listener applies from the next tap without touching any
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String MessageAccountNickName = null;
        int tvContentAndroidViewViewGONETvContentMessageAccountNickNameJavaLangStringNull = 0;
        String MessageAccountHeadUrl = null;
        ChatMessageBean Message = mMessage;
        AccountBean MessageAccount = null;
        boolean messageAccountNickNameJavaLangStringNull = false;

        // Mask 0x5 means the message changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (Message != null) {
                // read Message.account
                MessageAccount = Message.getAccount();
            }


            // A null message or account leaves both name and URL null, which hides the name view
            // and passes a null URL to ImageLoader.
            if (MessageAccount != null) {
                // read Message.account.nickName
                MessageAccountNickName = MessageAccount.nickName;
                // read Message.account.headUrl
                MessageAccountHeadUrl = MessageAccount.headUrl;
            }

            // read !TextUtils.isEmpty(Message.account.nickName)
            messageAccountNickNameJavaLangStringNull = !TextUtils.isEmpty(MessageAccountNickName);


            if((dirtyFlags & 0x5L) != 0) {
                if(messageAccountNickNameJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // the name view is hidden when the nick name is empty
            tvContentAndroidViewViewGONETvContentMessageAccountNickNameJavaLangStringNull = ((messageAccountNickNameJavaLangStringNull) ? View.VISIBLE : View.GONE);
        }

        // Only a full invalidate (bit 0x4) sets the oval clip and attaches the click wrapper, so a
        // new message alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindingAdaptersKt.setClipOval(this.ivAvatar, true);
            this.ivStatus.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.load(this.ivAvatar, MessageAccountHeadUrl, 0, 0);
            // TextUtils.isEmpty treats null and "" alike: a nick name "Ann" gives VISIBLE and the
            // text Ann, while null or "" gives GONE and null text.
            this.tvContent.setVisibility(tvContentAndroidViewViewGONETvContentMessageAccountNickNameJavaLangStringNull);
            TextViewBindingAdapter.setText(this.tvContent, MessageAccountNickName);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        ChatMessageBean Message = mMessage;
        // Both values are read once into locals, so a concurrent setter cannot change them between
        // the null check and the call. The message may still be null and is passed as is, and the
        // position argument is ignored.
        kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> clickListener = mclickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.invoke(Message);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4, not OR-ing it in, discards any pending bits, since the full pass
            // rewrites every view anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including 0x2 left by setClickListener,
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean setMessageDirty(ChatMessageBean Message, int fieldId) {
        // Only a change reported with field id 0 marks the message dirty and returns true; other
        // field ids return false, so they do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
