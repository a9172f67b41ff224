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
import com.welrinix.teacher.widget.CornerTextView;

/**
 * Row binding for one ChatMessageBean with four separate callbacks for the message, long press,
 * avatar and status. Each may be null.
 */
public abstract class ChatMessageItemBinding2 extends ViewDataBinding {
  @Bindable
  protected ChatMessageBean mItem;

  @Bindable
  protected h.a0.c.l_2<ChatMessageBean, h.t> mOnClick;

  /**
   * Unlike the other three callbacks, this one receives the View as well as the message and yields
   * a Boolean.
   */
  @Bindable
  protected h.a0.c.p<ChatMessageBean, View, Boolean> mOnLongClick;

  @Bindable
  protected h.a0.c.l_2<ChatMessageBean, h.t> mOnAvatarClick;

  @Bindable
  protected h.a0.c.l_2<ChatMessageBean, h.t> mOnStatusClick;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ChatStatusView status;

  @NonNull
  public final CornerTextView badge;

  protected ChatMessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView avatar, Guideline startGuide, Guideline endGuide,
      LinearLayout bubble, TextView nameText, ChatStatusView status, CornerTextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.avatar = avatar;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.bubble = bubble;
    this.nameText = nameText;
    this.status = status;
    this.badge = badge;
  }

  public abstract void setOnClick(
      @Nullable h.a0.c.l_2<ChatMessageBean, h.t> onClick);

  public abstract void setOnLongClick(
      @Nullable h.a0.c.p<ChatMessageBean, View, Boolean> onLongClick);

  public abstract void setOnAvatarClick(
      @Nullable h.a0.c.l_2<ChatMessageBean, h.t> onAvatarClick);

  public abstract void setOnStatusClick(
      @Nullable h.a0.c.l_2<ChatMessageBean, h.t> onStatusClick);
}
