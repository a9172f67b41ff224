/*
 * Binding base for a chat message layout with no view fields. It only carries two bindable
 * variables: the ChatMessageBean shown and a Kotlin callback that takes that bean, both left to a
 * subclass.
 */
package com.welrinix.vanthinkteacher.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageBinding4 extends ViewDataBinding {
    protected ChatMessageBinding4(Object _bindingComponent, android.view.View _root,
        int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> mClickCallback;
    @Bindable
    protected com.welrinix.teacher.data.model.common.chat.ChatMessageBean mChatMessage;
}
