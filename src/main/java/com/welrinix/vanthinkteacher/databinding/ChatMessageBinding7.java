/*
 * Declares a bindable ChatMessageBean slot, mMessage, for subclasses to fill and bind. No views
 * are held here.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;

public abstract class ChatMessageBinding7 extends ViewDataBinding {

    @Bindable
    protected ChatMessageBean mMessage;

    protected ChatMessageBinding7(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
