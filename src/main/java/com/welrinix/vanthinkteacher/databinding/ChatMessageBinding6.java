/*
 * Abstract binding base for a chat-message layout. The constructor stores a root ConstraintLayout
 * and two ImageViews in final fields. Three bindable fields hold a ChatMessageBean, a no-argument
 * cancel callback and a callback that takes a ChatMessageBean. A concrete subclass must accept the
 * two callbacks through the abstract setters.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.common.chat.ChatMessageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ChatMessageBinding6 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  /**
   * The message has no setter or getter in this class, so only subclasses read or assign it.
   */
  @Bindable
  protected ChatMessageBean message;

  @Bindable
  protected Function0<Unit> cancelListener;

  @Bindable
  protected Function1<ChatMessageBean, Unit> messageListener;

  protected ChatMessageBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarImage, ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
  }

  /**
   * Implementations store the callback in cancelListener, and null is accepted.
   */
  public abstract void setCancelListener(@Nullable Function0<Unit> listener);

  /**
   * Implementations store a callback that receives a ChatMessageBean; null is accepted here too.
   */
  public abstract void setMessageListener(
      @Nullable Function1<ChatMessageBean, Unit> messageListener);
}
