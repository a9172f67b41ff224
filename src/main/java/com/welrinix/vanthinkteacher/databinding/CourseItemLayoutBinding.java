package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.course.CourseBean;
import com.welrinix.teacher.widget.OptionListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds a course card bound to one CourseBean. It has an option area, a footer with teacher, class
 * and time, and an action text.
 */
public abstract class CourseItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final OptionListView optionList;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected CourseBean course;

  /**
   * Invoked with the bound course when clicked. Null is allowed, per the setter.
   */
  @Bindable
  protected Function1<CourseBean,Unit> clickHandler;

  /**
   * View arguments come in layout order. Each must match the field it is assigned to below,
   * because several share the TextView type and a swap would still compile.
   */
  protected CourseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, TextView titleText, TextView subtitleText, TextView countText,
      TextView statusText, ImageView iconImage, TextView labelText,
      ConstraintLayout optionContainer, TextView priceText, OptionListView optionList,
      TextView scoreText, TextView dateText, ConstraintLayout footerContainer, TextView teacherText,
      TextView classText, TextView timeText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.optionContainer = optionContainer;
    this.priceText = priceText;
    this.optionList = optionList;
    this.scoreText = scoreText;
    this.dateText = dateText;
    this.footerContainer = footerContainer;
    this.teacherText = teacherText;
    this.classText = classText;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  public abstract void setClickHandler(
      @Nullable Function1<CourseBean,Unit> clickHandler);

  @Nullable
  public CourseBean getCourse() {
    return course;
  }
}
