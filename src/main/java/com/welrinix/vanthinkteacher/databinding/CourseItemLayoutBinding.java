/*
 * Abstract data-binding base for a course card layout. It exposes seventeen view references, each
 * assigned once in the constructor, and two bindable variables, the course and the click handler.
 * Storing those variables and writing them into the views is left to a concrete subclass.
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

import com.welrinix.teacher.data.model.course.CourseBean;
import com.welrinix.teacher.widget.OptionListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds a mCourse card bound to one CourseBean. It has an option area, a footer with teacher, class
 * and time, and an action text.
 */
public abstract class CourseItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View areaBottomLine;

  @NonNull
  public final TextView classCountText;

  @NonNull
  public final TextView sectionsText;

  @NonNull
  public final TextView cornerTextView1;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView homeworkCountText;

  @NonNull
  public final ConstraintLayout medArea;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final OptionListView option;

  @NonNull
  public final TextView studentCountText;

  @NonNull
  public final TextView cornerTextView2;

  @NonNull
  public final ConstraintLayout topArea;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  /**
   * Read through getCourse; this class declares no setter for it, so a subclass writes it.
   */
  @Bindable
  protected CourseBean mCourse;

  /**
   * Invoked with the bound mCourse when clicked. Null is allowed, per the setter.
   */
  @Bindable
  protected Function1<CourseBean,Unit> mClickHandler;

  /**
   * The view parameters must arrive in exactly this order from the subclass's mapped bindings
   * array; swapping two views of the same type would still compile but bind the wrong widgets.
   */
  protected CourseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View areaBottomLine, TextView classCountText, TextView sectionsText, TextView cornerTextView1,
      TextView messageText, ImageView messageImage, TextView homeworkCountText,
      ConstraintLayout medArea, TextView nameText, OptionListView option,
      TextView studentCountText, TextView cornerTextView2, ConstraintLayout topArea, TextView tv21,
      TextView tv22, TextView tv23, TextView tv24) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaBottomLine = areaBottomLine;
    this.classCountText = classCountText;
    this.sectionsText = sectionsText;
    this.cornerTextView1 = cornerTextView1;
    this.messageText = messageText;
    this.messageImage = messageImage;
    this.homeworkCountText = homeworkCountText;
    this.medArea = medArea;
    this.nameText = nameText;
    this.option = option;
    this.studentCountText = studentCountText;
    this.cornerTextView2 = cornerTextView2;
    this.topArea = topArea;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
  }

  /**
   * Abstract so the concrete binding decides how to store the handler and refresh; passing null is
   * allowed.
   */
  public abstract void setClickHandler(
      @Nullable Function1<CourseBean,Unit> mClickHandler);

  /**
   * Returns whatever was last stored, which is null before any course has been set.
   */
  @Nullable
  public CourseBean getCourse() {
    return mCourse;
  }
}
