/*
 * Abstract binding for one chat message row: it holds the avatar, bubble, play icon, content text,
 * status icon, ChatStatusView and a guideline. It also declares four Bindable slots: the
 * ChatMessageBean shown and three Kotlin function callbacks for click, long click and retry. A
 * subclass implements the setters and the work of turning these values into view state. Callers
 * read the message back through getMessage.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;
import com.welrinix.teacher.ui.chat.widget.ChatStatusView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ChatMessageBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout bubbleLayout;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView contentText;
    /**
     * Kotlin Function1 that receives the tapped message and returns Unit, so it yields no result.
     * retryListener below has the same shape.
     */
    @Bindable
    protected Function1<ChatMessageBean, Unit> clickListener;
    /**
     * Unlike the single-argument callbacks, this one receives both the message and the pressed
     * View and returns a Boolean.
     */
    @Bindable
    protected Function2<ChatMessageBean, View, Boolean> longClickListener;
    @Bindable
    protected ChatMessageBean message;
    @Bindable
    protected Function1<ChatMessageBean, Unit> retryListener;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ChatStatusView statusView;
    @NonNull
    public final Guideline rightLine;

    protected ChatMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, ImageView statusIcon, ImageView ivPlay, Guideline rightLine,
        LinearLayout bubbleLayout, TextView contentText, ChatStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.ivPlay = ivPlay;
        this.rightLine = rightLine;
        this.bubbleLayout = bubbleLayout;
        this.contentText = contentText;
        this.statusView = statusView;
    }

    /**
     * Returns the stored field unchanged, so the result is null until a subclass assigns a
     * message.
     */
    @Nullable
    public ChatMessageBean getMessage() {
        return this.message;
    }

    /**
     * Declared abstract here, as are the two setters below, so each concrete subclass decides how
     * a new callback is stored and when the views are rebound.
     */
    public abstract void setClickListener(
        @Nullable Function1<ChatMessageBean, Unit> clickListener);

    public abstract void setLongClickListener(
        @Nullable Function2<ChatMessageBean, View, Boolean> longClickListener);

    public abstract void setRetryListener(
        @Nullable Function1<ChatMessageBean, Unit> retryListener);
}
