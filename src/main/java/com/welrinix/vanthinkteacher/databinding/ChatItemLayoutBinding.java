package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;
import com.welrinix.teacher.ui.chat.widget.ChatItemVoiceImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds a chat mMessage row: a voice image, time, avatar and content text bound to a
 * ChatMessageBean.
 */
public abstract class ChatItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ChatItemVoiceImageView voiceImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected ChatMessageBean mMessage;

  /**
   * Invoked with the bound mMessage. It is a separate variable from the mMessage, so it can be
   * replaced without rebinding the content.
   */
  @Bindable
  protected Function1<ChatMessageBean,Unit> mClickHandler;

  protected ChatItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatItemVoiceImageView voiceImage, TextView timeText, ImageView avatarImage,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceImage = voiceImage;
    this.timeText = timeText;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
  }

  /**
   * Null is allowed. Implementations store it and request a rebind.
   */
  public abstract void setClickHandler(
      @Nullable Function1<ChatMessageBean,Unit> mClickHandler);

  @Nullable
  public ChatMessageBean getMessage() {
    return mMessage;
  }
}
