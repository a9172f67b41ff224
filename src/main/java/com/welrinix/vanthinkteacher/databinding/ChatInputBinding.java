/*
 * Exposes the six views of a chat input bar as public final fields, filled once by a subclass
 * through the protected constructor and never reassigned.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.ui.chat.widget.ChatEditText;
import com.welrinix.teacher.ui.chat.widget.ChatRecordView;
import com.welrinix.teacher.widget.CornerTextView;

abstract public class ChatInputBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ChatEditText input;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final CornerTextView inputSend;
    @NonNull
    public final ImageView inputStatus;
    @NonNull
    public final ImageView more;
    @NonNull
    public final ChatRecordView record;

    /**
     * The ImageViews inputStatus and more share a type, so passing them in the wrong order
     * compiles and binds each field to the other's view.
     */
    protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChatEditText input, ConstraintLayout containerLayout, CornerTextView inputSend
        , ImageView inputStatus, ImageView more, ChatRecordView record) {
        // _localFieldCount sizes ViewDataBinding's table of observable fields that the subclass
        // will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.containerLayout = containerLayout;
        this.inputSend = inputSend;
        this.inputStatus = inputStatus;
        this.more = more;
        this.record = record;
    }

}
