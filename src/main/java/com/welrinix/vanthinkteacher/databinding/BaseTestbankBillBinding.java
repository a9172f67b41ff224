/*
 * Abstract binding base with a RecyclerView, a title supplied by an included ImageTextBinding, a
 * container and four TextViews. setBean stores one bill bean in mBean and then passes it to the
 * abstract setBill so the subclass can bind it. getBean reads back whatever setBean stored.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTestbankBillBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomButtonContainer;

  @NonNull
  public final ImageTextBinding titleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvCreateHomework;

  @NonNull
  public final android.widget.TextView tvNoData;

  @NonNull
  public final android.widget.TextView tvSaveToPoll;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  @Bindable
  protected com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean mBean;

  protected BaseTestbankBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomButtonContainer,
      ImageTextBinding titleView,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvCreateHomework,
      android.widget.TextView tvNoData,
      android.widget.TextView tvSaveToPoll,
      android.widget.TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonContainer = bottomButtonContainer;
    this.titleView = titleView;
    // Registers titleView as contained in this binding, so its rebind requests are routed through
    // this parent binding rather than scheduled on their own.
    setContainedBinding(this.titleView);
    this.rv = rv;
    this.tvCreateHomework = tvCreateHomework;
    this.tvNoData = tvNoData;
    this.tvSaveToPoll = tvSaveToPoll;
    this.tvSelectAll = tvSelectAll;
  }

  public void setBean(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean bean) {
    // Stores the bean before calling setBill, so getBean already returns it while the subclass
    // binds. Calling setBill directly leaves mBean unchanged.
    this.mBean = bean;
    setBill(bean);
  }

  @Nullable
  public com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean getBean() {
    return mBean;
  }

  public abstract void setBill(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean bill);
}
