/*
 * Holds the views of one report row, namely an icon, a divider, a title, an OptionListView and an
 * answer panel with score, rate, time and comment texts, together with the Ai2ReportItemBean it
 * shows and a click callback. The constructor only stores the views it is given, a subclass
 * supplies setListener, and getItem reads back the bound item.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2ReportItemBean;
import com.welrinix.teacher.widget.OptionListView;

public abstract class Ai2ReportItemBinding extends ViewDataBinding {
  /**
   * Only read in this class, through getItem, so it is null until a subclass assigns it.
   */
  @Bindable
  protected Ai2ReportItemBean mItem;

  /**
   * Kotlin function type seen from Java: it takes the row's bean and returns Unit, so a Java
   * lambda must return Unit.INSTANCE.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<Ai2ReportItemBean, kotlin.Unit> mListener;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OptionListView optionList;

  @NonNull
  public final ConstraintLayout answerPanel;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView commentText;

  protected Ai2ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, ConstraintLayout container, TextView titleText,
      OptionListView optionList, ConstraintLayout answerPanel, TextView scoreText,
      TextView rateText, TextView timeText, TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.optionList = optionList;
    this.answerPanel = answerPanel;
    this.scoreText = scoreText;
    this.rateText = rateText;
    this.timeText = timeText;
    this.commentText = commentText;
  }

  public abstract void setListener(
      @Nullable kotlin.jvm.functions.Function1<Ai2ReportItemBean, kotlin.Unit> listener);

  @Nullable
  public Ai2ReportItemBean getItem() {
    // May return null, for example when the row is read before any item was bound.
    return mItem;
  }
}
