/*
 * Shows the hint text of a chat message in one TextView and wires a click listener onto the whole
 * row. setChatMessage registers the message as observed field 0 and sets dirty bit 0x1, and
 * setClickCallback stores the callback under bit 0x2; both request a rebind. executeBindings takes
 * and clears the flags, reads chatMessage.hint.text with a null check at each step, sets the text
 * when bit 0x1 or the initial bit 0x4 is set, and attaches the listener only on the initial pass.
 * onItemClick, the callback given to that listener, reads the current callback and message at call
 * time and passes the message on.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatHintItemBinding extends ChatMessageBinding4 implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ChatHintItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2-slot array holds the root at index 0 and the hint TextView at index 1, both found
        // through binding tags because no view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatHintItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, holds the chat message registered in setChatMessage.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-binding bit; it makes the next pass set both the text and the
                // root click listener.
                mDirtyFlags = 0x4L;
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
        // 34 and 36 are the generated ids for the message and the click callback; any other id
        // returns false so the caller knows the variable was not handled here.
        if (34 == variableId) {
            setChatMessage((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) variable);
        } else if (36 == variableId) {
            setClickCallback((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatMessage(@Nullable com.welrinix.teacher.data.model.common.chat.ChatMessageBean ChatMessage) {
        // Registering on slot 0 routes changes of an observable message to onFieldChange as
        // localFieldId 0; passing null drops the previous registration.
        updateRegistration(0, ChatMessage);
        this.mChatMessage = ChatMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setClickCallback(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // Bit 0x2 marks the callback, but executeBindings tests no mask containing it, so a
            // new callback alone changes no view; the click path reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot id falls through to
                // false.
                return onChatMessageChanged((com.welrinix.teacher.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChatMessageChanged(com.welrinix.teacher.data.model.common.chat.ChatMessageBean ChatMessage, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id; other property ids return false and leave
            // the binding clean.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean chatMessage = mChatMessage;
        java.lang.String chatMessageHintText = null;
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean.Hint chatMessageHint = null;

        // 0x5 is the message bit 0x1 or the initial bit 0x4; for example flags of 0x2 from only a
        // callback change skip this block and leave the text as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                if (chatMessage != null) {
                    // read chatMessage.hint
                    chatMessageHint = chatMessage.getHint();
                }


                // A null message or a null hint leaves the text null, which empties the TextView.
                if (chatMessageHint != null) {
                    // read chatMessage.hint.text
                    chatMessageHintText = chatMessageHint.getText();
                }
        }
        // Only the initial pass attaches the listener; later passes keep the same mCallback8 on
        // the root.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chatMessageHintText);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Both fields are read at click time, so the click uses the latest values even if no
        // rebind has run since they were set.
        kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> clickCallback = mClickCallback;
        // clickCallback != null
        boolean clickCallbackJavaLangObjectNull = false;
        com.welrinix.teacher.data.model.common.chat.ChatMessageBean chatMessage = mChatMessage;



        clickCallbackJavaLangObjectNull = (clickCallback) != (null);
        if (clickCallbackJavaLangObjectNull) {



            // The message may be null and is passed as is; the position and view arguments are not
            // used.
            clickCallback.invoke(chatMessage);
        }
    }
    // dirty flags: 0x1 chatMessage, 0x2 clickCallback, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
