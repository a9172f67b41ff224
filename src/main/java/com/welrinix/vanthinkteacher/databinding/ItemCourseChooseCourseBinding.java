/*
 * Holds five view references and three bindable values, a CourseBean and two Kotlin functions from
 * CourseBean to Unit, each with an abstract setter. The getter names do not follow the fields:
 * getItemClick returns the delete function and getItemCheckClick the edit function.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCourseChooseCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.welrinix.teacher.data.model.course.CourseBean mCourse;

  /**
   * Both function fields are null until their setters run.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseBean, kotlin.Unit> mDeleteListener;

  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseBean, kotlin.Unit> mEditListener;

  protected ItemCourseChooseCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrow,
      android.widget.ImageView ivStatus,
      android.view.View divider,
      android.widget.TextView tvTime,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.ivStatus = ivStatus;
    this.divider = divider;
    this.tvTime = tvTime;
    this.tvName = tvName;
  }

  /**
   * An implementation must write mCourse, which getItem returns.
   */
  public abstract void setCourse(@Nullable com.welrinix.teacher.data.model.course.CourseBean course);

  @Nullable
  public com.welrinix.teacher.data.model.course.CourseBean getItem() {
    return mCourse;
  }

  /**
   * An implementation must write mDeleteListener, which getItemClick returns.
   */
  public abstract void setDeleteListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseBean, kotlin.Unit> deleteListener);

  /**
   * Reads mDeleteListener; code wanting the edit function must use getItemCheckClick instead.
   */
  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseBean, kotlin.Unit> getItemClick() {
    return mDeleteListener;
  }

  /**
   * An implementation must write mEditListener, since getItemCheckClick returns that field.
   */
  public abstract void setEditListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseBean, kotlin.Unit> editListener);

  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseBean, kotlin.Unit> getItemCheckClick() {
    return mEditListener;
  }
}
