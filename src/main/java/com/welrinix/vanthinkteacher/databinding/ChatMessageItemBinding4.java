/*
 * Binds one chat message row from a ChatMessageBean. It loads the sender's avatar into the left
 * image, shows the sender's nickname in the content text view and hides that view when the
 * nickname is empty, and sends clicks on the right image to a callback. setMessage and setOnClick,
 * also reached through setVariable ids 34 and 36, store the value, set a dirty bit and request a
 * rebind, and executeBindings later writes only the views those bits affect. Bit 0x1 stands for
 * the message, 0x2 for the callback and 0x4 for a full invalidation, which also does the one-time
 * work of clipping the avatar and attaching the click listener.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChatMessageItemBinding4 extends ChatMessageBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The guideline is only looked up and stored in slot 4; nothing is bound to it.
        viewIds.put(R.id.right_line, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener6;

    public ChatMessageItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ChatMessageItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the message, registered as local id 0 in setMessage.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        this.leftImageView.setTag(null);
        this.rightImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener6 = new PositionClickListener(this, 1);
        // Sets bit 0x4 so the first bind also runs the one-time avatar clip and listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout.
        if (34 == variableId) {
            setMessage((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) variable);
        } else if (36 == variableId) {
            setOnClick((Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable com.welrinix.teacher.data.model.common.chat.ChatMessageBean message) {
        // Observes the message as local field 0, so its own change notifications reach
        // onMessageChanged and set bit 0x1 again.
        updateRegistration(0, message);
        this.chatMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, Unit> onClick) {
        // Only the callback reference changes. Bit 0x2 triggers no view writes because onItemClick
        // reads the callback when the click happens.
        this.clickListener = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(com.welrinix.teacher.data.model.common.chat.ChatMessageBean MessageObj, int fieldId) {
        switch (fieldId) {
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
        String messageNickName = null;
        String messageHeadUrl = null;
        int contentVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ChatMessageBean message = this.chatMessage;

        // 0x5 combines the message bit 0x1 with the full-invalidation bit 0x4. For example, after
        // setMessage alone the flags are 0x1, so this block runs but the 0x4 block below is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read message.account
            AccountBean messageAccount = message != null ? message.getAccount() : null;
            // A null message or a null account leaves the nickname and head URL null, so the
            // content view ends up GONE and the avatar is loaded with a null URL.
            if (messageAccount != null) {
                // read message.account.nickName
                messageNickName = messageAccount.nickName;
                // read message.account.headUrl
                messageHeadUrl = messageAccount.headUrl;
            }

            // read TextUtils.isEmpty(message.account.nickName)
            boolean nickNameEmpty = TextUtils.isEmpty(messageNickName);
            if((dirtyFlags & 0x5L) != 0) {
                if(nickNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // For example, a nickname of "" or null gives GONE, and any other text gives VISIBLE.
            contentVisibility = nickNameEmpty ? View.GONE : View.VISIBLE;
        }
        // Only a full invalidation reaches this block, so the clip and the listener are not set
        // again on each message change.
        if ((dirtyFlags & 0x4L) != 0) {
                ImageBindingAdaptersKt.setClipOval(this.leftImageView, true);
                this.rightImageView.setOnClickListener(this.clickListener6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                ImageLoader.loadImage(this.leftImageView, messageHeadUrl, 0, 0);
                this.contentView.setVisibility(contentVisibility);
                TextViewBindingAdapter.setText(this.contentView, messageNickName);
        }
    }

    /**
     * The PositionClickListener created in the constructor with id 1 calls this method. It reads
     * the message and callback at click time, so the latest setMessage and setOnClick values are
     * used.
     */
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // localize variables for thread safety
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean message = this.chatMessage;
        Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, Unit> onClick = this.clickListener;

        // With no callback set, the click is ignored.
        boolean onClickJavaLangObject = (onClick) != (null);
        if (onClickJavaLangObject) {
            onClick.invoke(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
