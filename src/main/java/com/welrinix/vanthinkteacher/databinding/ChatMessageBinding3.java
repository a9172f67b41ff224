/*
 * Holds the views of a chat message row whose content is a ChatItemVoiceImageView, plus four
 * bindable variables: the message and three Kotlin callbacks for item click, long click and avatar
 * click. The constructor only stores the views it receives. The setters are abstract, so storing a
 * callback and requesting a rebind is up to a subclass. The message can be read back through
 * getMessage, but this class declares no setter for it, while the three callbacks have setters and
 * no getters.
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
import com.welrinix.teacher.ui.chat.widget.ChatItemVoiceImageView;
import com.welrinix.teacher.ui.chat.widget.ChatStatusView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ChatMessageBinding3 extends ViewDataBinding {
  @NonNull
  public final ChatItemVoiceImageView contentMine;

  @NonNull
  public final TextView contentTime;

  @NonNull
  public final ImageView contentTop;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ChatStatusView sendState;

  @Bindable
  protected ChatMessageBean message;

  @Bindable
  protected Function1<ChatMessageBean, Unit> onItemClick;

  /**
   * The long-click callback gets the message and the pressed View and returns a Boolean, unlike
   * the two click callbacks, which return Unit.
   */
  @Bindable
  protected Function2<ChatMessageBean, View, Boolean> onLongClick;

  @Bindable
  protected Function1<ChatMessageBean, Unit> onAvatarClick;

  protected ChatMessageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ChatItemVoiceImageView contentMine, TextView contentTime, ImageView contentTop, Guideline rightLine,
      LinearLayout iconContainer, TextView nickname, ChatStatusView sendState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMine = contentMine;
    this.contentTime = contentTime;
    this.contentTop = contentTop;
    this.rightLine = rightLine;
    this.iconContainer = iconContainer;
    this.nickname = nickname;
    this.sendState = sendState;
  }

  /**
   * Returns null until a subclass has assigned message.
   */
  @Nullable
  public ChatMessageBean getMessage() {
    return message;
  }

  public abstract void setOnItemClick(
      @Nullable Function1<ChatMessageBean, Unit> onItemClick);

  public abstract void setOnLongClick(
      @Nullable Function2<ChatMessageBean, View, Boolean> onLongClick);

  public abstract void setOnAvatarClick(
      @Nullable Function1<ChatMessageBean, Unit> onAvatarClick);
}
