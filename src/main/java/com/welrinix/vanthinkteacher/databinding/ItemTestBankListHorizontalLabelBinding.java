/*
 * Holds the views of a horizontal filter-label row in a test bank list: a round check background,
 * a label background view, the row's root layout and the label text. The bound FilterLabelBean and
 * a click callback that takes that bean are the bindable variables for the layout to use.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.ui.testbank.list.LabelRoundView;
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean;

public abstract class  ItemTestBankListHorizontalLabelBinding extends ViewDataBinding {
  @NonNull
  public final LabelRoundView checkBackground;

  @NonNull
  public final View labelBackground;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected kotlin.jvm.functions.Function1<FilterLabelBean, kotlin.Unit> onLabelClick;

  /**
   * Exposed through getItem. It is null until a label has been bound.
   */
  @Bindable
  protected FilterLabelBean label;

  protected ItemTestBankListHorizontalLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelRoundView checkBackground, View labelBackground, ConstraintLayout rootLayout, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBackground = checkBackground;
    this.labelBackground = labelBackground;
    this.rootLayout = rootLayout;
    this.tvLabel = tvLabel;
  }

  /**
   * Concrete subclasses store the callback. It takes the clicked FilterLabelBean and returns
   * nothing.
   */
  public abstract void setOnLabelClick(@Nullable kotlin.jvm.functions.Function1<FilterLabelBean, kotlin.Unit> onLabelClick);

  @Nullable
  public FilterLabelBean getItem() {
    return label;
  }
}
