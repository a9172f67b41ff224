/*
 * Abstract base for a test-bank item layout: it holds the item's views, a bindable TestbankBean
 * and a bindable callback that takes the bean, with subclasses implementing the two setters.
 * Several members are second names for the same state. container is the bottom container view,
 * getBean matches getTestbank, and the click-callback pair goes through setListener and reads
 * mListener.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TopicItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View actionPanelView;

  @NonNull
  public final android.widget.ImageView cbAdd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomContainer;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivDrag;

  @NonNull
  public final android.widget.TextView actionPanel;

  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.TextView recommendIcon;

  @NonNull
  public final android.widget.TextView testbankAntiTheftIcon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @Bindable
  protected com.welrinix.vanthinkteacher.bean.testbank.TestbankBean mTestbank;

  /**
   * A Kotlin function of one bean returning Unit, so it yields no value to the caller.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, kotlin.Unit> mListener;

  protected TopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View actionPanelView,
      android.widget.ImageView cbAdd,
      androidx.constraintlayout.widget.ConstraintLayout clBottomContainer,
      android.widget.ImageView ivDelete,
      android.widget.ImageView ivDrag,
      android.widget.TextView actionPanel,
      android.widget.ImageView ivLock,
      android.widget.TextView recommendIcon,
      android.widget.TextView testbankAntiTheftIcon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPanelView = actionPanelView;
    this.cbAdd = cbAdd;
    this.clBottomContainer = clBottomContainer;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.actionPanel = actionPanel;
    this.ivLock = ivLock;
    this.recommendIcon = recommendIcon;
    this.testbankAntiTheftIcon = testbankAntiTheftIcon;
    this.title = title;
    // container is not a separate view: it points at the same object as clBottomContainer, so
    // changes through either affect one view.
    this.container = clBottomContainer;
  }

  public abstract void setTestbank(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBean testbank);

  @Nullable
  public com.welrinix.vanthinkteacher.bean.testbank.TestbankBean getTestbank() {
    return mTestbank;
  }

  /**
   * Reads the same field as getTestbank; both return mTestbank, null until it is assigned.
   */
  @Nullable
  public com.welrinix.vanthinkteacher.bean.testbank.TestbankBean getBean() {
    return mTestbank;
  }

  public abstract void setListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, kotlin.Unit> listener);

  /**
   * Delegates to setListener, so a callback set here takes the same path as the listener variable;
   * getClickCallback reads mListener.
   */
  public void setClickCallback(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, kotlin.Unit> clickCallback) {
    setListener(clickCallback);
  }

  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, kotlin.Unit> getClickCallback() {
    return mListener;
  }
}
