/*
 * Abstract holder for a homework row: a subclass constructor hands over one image view and two
 * text views, kept as final references. The row's LessonHomework lives in one bindable field that
 * subclasses fill through setLessonHomework.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLessonHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView eg;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.welrinix.teacher.data.model.course.LessonBean.LessonHomework mlessonHomework;

  protected ItemLessonHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView eg,
      android.widget.TextView tvCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eg = eg;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setLessonHomework(@Nullable com.welrinix.teacher.data.model.course.LessonBean.LessonHomework lessonHomework);

  @Nullable
  public com.welrinix.teacher.data.model.course.LessonBean.LessonHomework getItem() {
    return mlessonHomework;
  }
}
