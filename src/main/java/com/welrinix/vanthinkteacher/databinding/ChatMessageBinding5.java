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

/**
 * Binding for one chat mMessage row. It has left and right avatars, a rightLine, the content area,
 * and the time and status views.
 */
public abstract class  ChatMessageBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarLeft;

  @NonNull
  public final ImageView avatarRight;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView time;

  @NonNull
  public final ChatStatusView status;

  /**
   * The resend, long-click and click callbacks all receive the mMessage. The long-click callback
   * also gets the View and returns a Boolean.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> mOnResend;

  @Bindable
  protected kotlin.jvm.functions.Function2<ChatMessageBean, View, Boolean> mOnLongClick;

  @Bindable
  protected ChatMessageBean mMessage;

  @Bindable
  protected kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> mOnClick;

  protected ChatMessageBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarLeft, ImageView avatarRight, Guideline rightLine, LinearLayout content,
      TextView time, ChatStatusView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.rightLine = rightLine;
    this.content = content;
    this.time = time;
    this.status = status;
  }

  /**
   * These setters are abstract, so the concrete subclass stores each callback and handles its
   * rebinding.
   */
  public abstract void setOnResend(@Nullable kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> mOnResend);

  public abstract void setOnLongClick(@Nullable kotlin.jvm.functions.Function2<ChatMessageBean, View, Boolean> mOnLongClick);

  public abstract void setOnClick(@Nullable kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> mOnClick);

  /**
   * Returns null until a mMessage has been bound.
   */
  @Nullable
  public ChatMessageBean getMessage() {
    return mMessage;
  }
}
