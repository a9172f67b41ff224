package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.ui.chat.widget.ChatEditText;
import com.welrinix.teacher.ui.chat.widget.ChatRecordView;
import com.welrinix.teacher.widget.CornerTextView;

/**
 * Abstract base for the chat input bar. It holds the edit text, send button, two image buttons and
 * the record view in one container. No variables are declared.
 */
abstract public class ChatInputBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ChatEditText editText;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final CornerTextView sendTextView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ChatRecordView recordView;

    /**
     * Nothing here is an included binding, so no contained binding is registered. All six views
     * are plain fields.
     */
    protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChatEditText editText, ConstraintLayout containerLayout, CornerTextView sendTextView
        , ImageView firstImageView, ImageView secondImageView, ChatRecordView recordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.containerLayout = containerLayout;
        this.sendTextView = sendTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recordView = recordView;
    }

}
