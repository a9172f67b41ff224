/*
 * Holds thirteen view references of one layout and two bindable values, a ClassReport and a Kotlin
 * function from ClassReport to Unit. Both setters are abstract. getClassReport and getItem return
 * the same report field, and getItemClick returns the function.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCourseReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView createdByText;

  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topArea;

  /**
   * tv11 to tv14 and info0Text to info3Text are separate fields, not arrays, so code choosing one
   * by index must map the index to the field itself.
   */
  @NonNull
  public final android.widget.TextView tv11;

  @NonNull
  public final android.widget.TextView tv12;

  @NonNull
  public final android.widget.TextView tv13;

  @NonNull
  public final android.widget.TextView tv14;

  @NonNull
  public final android.widget.TextView info0Text;

  @NonNull
  public final android.widget.TextView info1Text;

  @NonNull
  public final android.widget.TextView info2Text;

  @NonNull
  public final android.widget.TextView info3Text;

  /**
   * Null until setClassReport runs; both report getters below read this one field.
   */
  @Bindable
  protected com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport mClassReport;

  @Bindable
  protected kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport, kotlin.Unit> mItemClickListener;

  /**
   * Views are stored in parameter order; eleven are TextViews, so swapping two of them still
   * compiles.
   */
  protected ItemCourseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView createdByText,
      android.widget.ImageView headImage,
      android.widget.TextView nameText,
      android.widget.TextView statusText,
      androidx.constraintlayout.widget.ConstraintLayout topArea,
      android.widget.TextView tv11,
      android.widget.TextView tv12,
      android.widget.TextView tv13,
      android.widget.TextView tv14,
      android.widget.TextView info0Text,
      android.widget.TextView info1Text,
      android.widget.TextView info2Text,
      android.widget.TextView info3Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdByText = createdByText;
    this.headImage = headImage;
    this.nameText = nameText;
    this.statusText = statusText;
    this.topArea = topArea;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.info0Text = info0Text;
    this.info1Text = info1Text;
    this.info2Text = info2Text;
    this.info3Text = info3Text;
  }

  /**
   * An implementation must write mClassReport, or neither getter sees the value.
   */
  public abstract void setClassReport(@Nullable com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport classReport);

  @Nullable
  public com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport getClassReport() {
    return mClassReport;
  }

  /**
   * Returns the same field as getClassReport, so the two always agree.
   */
  @Nullable
  public com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport getItem() {
    return mClassReport;
  }

  /**
   * An implementation must write mItemClickListener, the field getItemClick returns.
   */
  public abstract void setItemClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport, kotlin.Unit> itemClickListener);

  @Nullable
  public kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport, kotlin.Unit> getItemClick() {
    return mItemClickListener;
  }
}
