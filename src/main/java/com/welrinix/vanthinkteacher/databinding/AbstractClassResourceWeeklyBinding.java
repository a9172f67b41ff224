/*
 * Declares the views of a weekly class-resource row and its one bindable value, a WeeklyBean. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding, then
 * keeps each view it is given in a final field. Subclasses implement setWeekly, and getItem
 * returns whatever that method stored in weekly.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractClassResourceWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final com.welrinix.teacher.widget.OptionListView option;

  @NonNull
  public final android.widget.TextView tv11;

  @NonNull
  public final android.widget.TextView tv12;

  @NonNull
  public final android.widget.TextView tv13;

  @NonNull
  public final android.widget.TextView tv14;

  @NonNull
  public final android.widget.TextView firstItemView;

  @NonNull
  public final android.widget.TextView secondItemView;

  @NonNull
  public final android.widget.TextView thirdItemView;

  @NonNull
  public final android.widget.TextView fourthItemView;

  @NonNull
  public final android.widget.TextView jaldeRaNameView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView tvRecruitClass;

  @NonNull
  public final android.widget.ImageView typeIconView;

  @NonNull
  public final android.widget.TextView typeNameView;

  /**
   * Protected so a subclass's setWeekly can store it; it stays null until then.
   */
  @Bindable
  protected com.welrinix.teacher.data.model.jaldera.ClassResourceBean.WeeklyBean weekly;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields; each
   * view argument is kept as given, so callers must pass the views in parameter order.
   */
  protected AbstractClassResourceWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      com.welrinix.teacher.widget.OptionListView option,
      android.widget.TextView tv11,
      android.widget.TextView tv12,
      android.widget.TextView tv13,
      android.widget.TextView tv14,
      android.widget.TextView firstItemView,
      android.widget.TextView secondItemView,
      android.widget.TextView thirdItemView,
      android.widget.TextView fourthItemView,
      android.widget.TextView jaldeRaNameView,
      android.widget.TextView nameView,
      android.widget.TextView tvRecruitClass,
      android.widget.ImageView typeIconView,
      android.widget.TextView typeNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.option = option;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
    this.thirdItemView = thirdItemView;
    this.fourthItemView = fourthItemView;
    this.jaldeRaNameView = jaldeRaNameView;
    this.nameView = nameView;
    this.tvRecruitClass = tvRecruitClass;
    this.typeIconView = typeIconView;
    this.typeNameView = typeNameView;
  }

  /**
   * getItem reads the same field, so an implementation that does not store the value leaves
   * getItem returning null.
   */
  public abstract void setWeekly(@Nullable com.welrinix.teacher.data.model.jaldera.ClassResourceBean.WeeklyBean weekly);

  /**
   * Named getItem rather than getWeekly, so a caller asking for the row's item by that name gets
   * the WeeklyBean; null before setWeekly runs.
   */
  @Nullable
  public com.welrinix.teacher.data.model.jaldera.ClassResourceBean.WeeklyBean getItem() {
    return weekly;
  }
}
