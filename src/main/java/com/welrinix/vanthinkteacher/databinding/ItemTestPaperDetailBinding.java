/*
 * Abstract holder for a test-paper row: it keeps one constraint layout, one image view and four
 * text views, plus a bindable TestbankBean and a Kotlin click function over that bean. getItem
 * returns testbank and getOnItemClick returns onItemClick, and both are null until assigned.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTestPaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomContainer;

  @NonNull
  public final android.widget.TextView gameLevelView;

  @NonNull
  public final android.widget.ImageView lock;

  @NonNull
  public final android.widget.TextView perfect;

  @NonNull
  public final android.widget.TextView antiTheftView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Read back by getItem; unlike the sibling row classes, this field carries no m prefix.
   */
  @Bindable
  protected com.welrinix.vanthinkteacher.bean.testbank.TestbankBean testbank;

  /**
   * Click handler over the row's bean; storing it here does not by itself attach it to any view.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, kotlin.Unit> onItemClick;

  /**
   * Arguments are stored in declaration order. The super call receives the binding component, root
   * view and local field count before any field is set.
   */
  protected ItemTestPaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBottomContainer,
      android.widget.TextView gameLevelView,
      android.widget.ImageView lock,
      android.widget.TextView perfect,
      android.widget.TextView antiTheftView,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomContainer = clBottomContainer;
    this.gameLevelView = gameLevelView;
    this.lock = lock;
    this.perfect = perfect;
    this.antiTheftView = antiTheftView;
    this.title = title;
  }

  public abstract void setTestbank(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBean testbank);

  @Nullable
  public com.welrinix.vanthinkteacher.bean.testbank.TestbankBean getItem() {
    return testbank;
  }

  public abstract void setOnItemClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, kotlin.Unit> onItemClick);

  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, kotlin.Unit> getOnItemClick() {
    return onItemClick;
  }
}
