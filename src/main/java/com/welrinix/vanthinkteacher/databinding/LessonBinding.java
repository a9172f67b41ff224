/*
 * Abstract binding base for a lesson row with title, subtitle and icon views. Its bindable fields
 * hold a LessonBean and a callback that takes a LessonBean. Subclasses must provide the callback
 * setter, while getLesson exposes the stored lesson.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.course.LessonBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LessonBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected LessonBean lesson;

  /**
   * This class never reads the callback; it is assigned only through the abstract setter that a
   * subclass implements.
   */
  @Bindable
  protected Function1<LessonBean, Unit> lessonListener;

  protected LessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  public abstract void setLessonListener(
      @Nullable Function1<LessonBean, Unit> lessonListener);

  /**
   * Returns null until a subclass stores a lesson.
   */
  @Nullable
  public LessonBean getLesson() {
    return lesson;
  }
}
