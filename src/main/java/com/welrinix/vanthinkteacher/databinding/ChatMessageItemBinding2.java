/*
 * Holds the views of one chat message row (avatar, name, a bubble with content, a status view and
 * a badge, placed between two guidelines), plus the ChatMessageBean it shows and four callbacks.
 * Each callback is a Kotlin function type that receives the bean. A subclass implements the four
 * setters, while this class only stores the views handed to its constructor.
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
import com.welrinix.teacher.widget.CornerTextView;

public abstract class ChatMessageItemBinding2 extends ViewDataBinding {
  /**
   * No setter for item is declared in this class, so it stays null until a subclass writes it.
   */
  @Bindable
  protected ChatMessageBean item;

  @Bindable
  protected kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> onClick;

  /**
   * Unlike the other three callbacks, this one also receives the pressed View and returns a
   * Boolean instead of Unit.
   */
  @Bindable
  protected kotlin.jvm.functions.Function2<ChatMessageBean, View, Boolean> onLongClick;

  /**
   * The avatar and status callbacks share the click signature: they take only the bean and return
   * Unit.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> onAvatarClick;

  @Bindable
  protected kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> onStatusClick;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ChatStatusView status;

  @NonNull
  public final CornerTextView badge;

  protected ChatMessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView avatar, Guideline leftLine, Guideline rightLine,
      LinearLayout bubble, TextView nameText, ChatStatusView status, CornerTextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.avatar = avatar;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.bubble = bubble;
    this.nameText = nameText;
    this.status = status;
    this.badge = badge;
  }

  public abstract void setOnClick(
      @Nullable kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> onClick);

  /**
   * Takes the Function2 form, so callers pass a lambda of bean and View that yields a Boolean.
   */
  public abstract void setOnLongClick(
      @Nullable kotlin.jvm.functions.Function2<ChatMessageBean, View, Boolean> onLongClick);

  public abstract void setOnAvatarClick(
      @Nullable kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> onAvatarClick);

  public abstract void setOnStatusClick(
      @Nullable kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> onStatusClick);
}
