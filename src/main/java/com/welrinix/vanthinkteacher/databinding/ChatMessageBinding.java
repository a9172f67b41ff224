/*
 * Declares the views of a chat message row and two bindable variables: the message bean and a
 * Kotlin callback that takes that bean.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;

abstract public class ChatMessageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView leftImageView;
    @NonNull
    public final ImageView rightImageView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final Guideline rightLine;
    // variables
    @Bindable
    protected ChatMessageBean chatMessage;
    /**
     * Typed as Function1<ChatMessageBean, Unit>, the same type that the abstract setOnClick takes,
     * so a Kotlin lambda fits directly. No setter for chatMessage is declared in this class.
     */
    @Bindable
    protected kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> clickListener;
    // getters
    @Nullable
    public ChatMessageBean getChatMessage() {
        // Returns the stored bean as is. It starts null, and because the field is protected, only
        // subclasses or this package can assign it.
        return chatMessage;
    }
    // setters
    public abstract void setOnClick(@Nullable kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> vClickListener);

    protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImageView, ImageView rightImageView, TextView contentView
        , Guideline rightLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.contentView = contentView;
        this.rightLine = rightLine;
    }

}
