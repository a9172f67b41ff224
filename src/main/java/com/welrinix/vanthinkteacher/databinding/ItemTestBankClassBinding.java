/*
 * Abstract holder for a class-choice row with two image views, a divider view and three text
 * views. It also has two bindable values: the ChooseClassItemBean shown and a Kotlin function
 * taking that bean. A subclass fills both through the abstract setters, and the two getters return
 * the stored fields unchanged.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTestBankClassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cbSelect;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView tvClassInfo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvHint;

  @Bindable
  protected com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean mClassItem;

  /**
   * Function1 with a Unit result is how a Kotlin lambda looks from Java; calling invoke passes the
   * bean in.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean, kotlin.Unit> mItemClickListener;

  protected ItemTestBankClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cbSelect,
      android.view.View divider,
      android.widget.ImageView ivArrow,
      android.widget.TextView tvClassInfo,
      android.widget.TextView tvName,
      android.widget.TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvClassInfo = tvClassInfo;
    this.tvName = tvName;
    this.tvHint = tvHint;
  }

  public abstract void setClassItem(@Nullable com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean classItem);

  @Nullable
  public com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean getItem() {
    return mClassItem;
  }

  public abstract void setItemClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean, kotlin.Unit> itemClickListener);

  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean, kotlin.Unit> getItemClick() {
    return mItemClickListener;
  }
}
