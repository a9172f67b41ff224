package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;
import com.welrinix.teacher.widget.CornerTextView;

public abstract class ChatItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final CornerTextView bubble;
    @NonNull
    public final TextView content;
    @NonNull
    public final Guideline rightLine;

    /**
     * The parameter order is avatar, content, rightLine, bubble, which differs from the field
     * order. Callers must pass the views in this order.
     */
    protected ChatItemBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView avatar, TextView content, Guideline rightLine, CornerTextView bubble) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.rightLine = rightLine;
        this.bubble = bubble;
    }

    /**
     * This class has no getter for mMessage, so only subclasses read it.
     */
    @Bindable
    protected ChatMessageBean mMessage;

}
