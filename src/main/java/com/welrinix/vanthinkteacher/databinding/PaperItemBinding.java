/*
 * Holds the views of a paper list item and its two bindable values, a paper bean and a click
 * function taking that bean. The constructor stores the views passed in. Subclasses implement
 * setPaper and setOnPaperClickListener, and the accessors here read the protected mPaper and
 * mListener fields directly.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PaperItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomContainer;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView levelTag;

  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.TextView recommendTag;

  @NonNull
  public final android.widget.TextView antiTheftTag;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.welrinix.vanthinkteacher.bean.paper.PaperBean mPaper;

  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.paper.PaperBean, kotlin.Unit> mListener;

  protected PaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBottomContainer,
      android.widget.ImageView ivArrow,
      android.widget.TextView levelTag,
      android.widget.ImageView ivLock,
      android.widget.TextView recommendTag,
      android.widget.TextView antiTheftTag,
      android.widget.TextView title) {
    // The local field count goes to the superclass, and each view is stored exactly as given, with
    // no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomContainer = clBottomContainer;
    this.ivArrow = ivArrow;
    this.levelTag = levelTag;
    this.ivLock = ivLock;
    this.recommendTag = recommendTag;
    this.antiTheftTag = antiTheftTag;
    this.title = title;
  }

  public abstract void setPaper(@Nullable com.welrinix.vanthinkteacher.bean.paper.PaperBean paper);

  /**
   * Returns mPaper, which is null until something assigns it.
   */
  @Nullable
  public com.welrinix.vanthinkteacher.bean.paper.PaperBean getBean() {
    return mPaper;
  }

  public abstract void setOnPaperClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.paper.PaperBean, kotlin.Unit> onPaperClickListener);

  /**
   * Does nothing itself; it forwards to the abstract setOnPaperClickListener, so that setter's
   * behavior applies unchanged.
   */
  public void setClickCallback(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.paper.PaperBean, kotlin.Unit> clickCallback) {
    setOnPaperClickListener(clickCallback);
  }

  /**
   * Returns the current mListener, which may be null.
   */
  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.paper.PaperBean, kotlin.Unit> getClickCallback() {
    return mListener;
  }
}
