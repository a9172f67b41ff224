/*
 * Abstract binding base for an item with a title, lock and arrow images, a bottom container and
 * three further texts. It is tied to one bill bean and one click callback, held in the bindable
 * fields bill and billClickListener, which this class never writes itself. getBean,
 * setClickCallback and getClickCallback are aliases over those same two fields and the abstract
 * setters.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BillItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomContainer;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView baseLevelText;

  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.TextView recommendText;

  @NonNull
  public final android.widget.TextView tvAntiTheftText;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean bill;

  /**
   * A Kotlin function that takes a bill and returns Unit; it stays null until one is set.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean, kotlin.Unit> billClickListener;

  protected BillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBottomContainer,
      android.widget.ImageView ivArrow,
      android.widget.TextView baseLevelText,
      android.widget.ImageView ivLock,
      android.widget.TextView recommendText,
      android.widget.TextView tvAntiTheftText,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomContainer = clBottomContainer;
    this.ivArrow = ivArrow;
    this.baseLevelText = baseLevelText;
    this.ivLock = ivLock;
    this.recommendText = recommendText;
    this.tvAntiTheftText = tvAntiTheftText;
    this.title = title;
  }

  public abstract void setBill(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean bill);

  @Nullable
  public com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean getBean() {
    return bill;
  }

  public abstract void setBillClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean, kotlin.Unit> billClickListener);

  public void setClickCallback(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean, kotlin.Unit> clickCallback) {
    // Forwards to the abstract setBillClickListener, so whatever the subclass does there also
    // happens for this alias.
    setBillClickListener(clickCallback);
  }

  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean, kotlin.Unit> getClickCallback() {
    // Reads billClickListener, so it reflects a callback set through either setter.
    return billClickListener;
  }
}
