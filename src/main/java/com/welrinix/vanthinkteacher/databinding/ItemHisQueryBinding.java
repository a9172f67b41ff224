/*
 * Holds one text view and two bindable values, a HisQueryBean and a Kotlin function from that bean
 * to Unit, with abstract setters and getters that read the fields back.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHisQueryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  @Bindable
  protected com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean mhisQuery;

  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean, kotlin.Unit> mqueryListener;

  protected ItemHisQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * Named setQuery while the field is mhisQuery; an implementation must write mhisQuery for
   * getItem to see the value.
   */
  public abstract void setQuery(@Nullable com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean query);

  @Nullable
  public com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean getItem() {
    return mhisQuery;
  }

  /**
   * An implementation must write mqueryListener, which getItemClick returns.
   */
  public abstract void setQueryListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean, kotlin.Unit> queryListener);

  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean, kotlin.Unit> getItemClick() {
    return mqueryListener;
  }
}
