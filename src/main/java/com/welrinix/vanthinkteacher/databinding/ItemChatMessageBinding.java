/*
 * Holds four view references and two bindable values, a ChatMessageBean and a Kotlin function from
 * that bean to Unit. Both setters are abstract, and getItem and getItemClick read the fields back.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline rightLine;

  /**
   * Null until setMessage runs; protected so the subclass writes it directly.
   */
  @Bindable
  protected com.welrinix.teacher.data.model.common.chat.ChatMessageBean mMessage;

  /**
   * Null until setClickListener runs; the holder invokes it with a ChatMessageBean and gets Unit
   * back.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> mclickListener;

  protected ItemChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivStatus,
      android.widget.TextView tvContent,
      androidx.constraintlayout.widget.Guideline rightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.rightLine = rightLine;
  }

  /**
   * An implementation must write mMessage, the field getItem returns.
   */
  public abstract void setMessage(@Nullable com.welrinix.teacher.data.model.common.chat.ChatMessageBean message);

  @Nullable
  public com.welrinix.teacher.data.model.common.chat.ChatMessageBean getItem() {
    return mMessage;
  }

  /**
   * An implementation must write mclickListener, which getItemClick returns.
   */
  public abstract void setClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> clickListener);

  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.chat.ChatMessageBean, kotlin.Unit> getItemClick() {
    return mclickListener;
  }
}
