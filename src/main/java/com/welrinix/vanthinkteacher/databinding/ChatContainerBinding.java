/*
 * Holds the views of the chat container layout for a concrete subclass that maps them: the
 * container, the content layout, two frames, a RecyclerView and three included bindings. The
 * constructor stores each one in a final field. Each included binding is registered through
 * setContainedBinding, so that its rebind requests go through this binding rather than being
 * scheduled on their own.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.ui.chat.widget.ChatContainerLayout;

public abstract class ChatContainerBinding extends ViewDataBinding {

    @NonNull
    public final ChatContainerLayout chatContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TriangleTextBinding chatLongClickMenuInput;
    @NonNull
    public final TriangleItemBinding chatLongClickMenu;
    @NonNull
    public final ImageTextBinding netStatusLayout;
    @NonNull
    public final FrameLayout inputContainer;
    @NonNull
    public final FrameLayout menuContainer;
    @NonNull
    public final RecyclerView rv;

    protected ChatContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChatContainerLayout chatContainer, ConstraintLayout contentLayout
        , TriangleTextBinding chatLongClickMenuInput, TriangleItemBinding chatLongClickMenu
        , ImageTextBinding netStatusLayout, FrameLayout inputContainer, FrameLayout menuContainer
        , RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatContainer = chatContainer;
        this.contentLayout = contentLayout;
        this.chatLongClickMenuInput = chatLongClickMenuInput;
        // Each include is registered right after it is stored, so the child knows its parent
        // before any binding pass runs.
        setContainedBinding(this.chatLongClickMenuInput);
        this.chatLongClickMenu = chatLongClickMenu;
        setContainedBinding(this.chatLongClickMenu);
        this.netStatusLayout = netStatusLayout;
        setContainedBinding(this.netStatusLayout);
        this.inputContainer = inputContainer;
        this.menuContainer = menuContainer;
        this.rv = rv;
    }

}
