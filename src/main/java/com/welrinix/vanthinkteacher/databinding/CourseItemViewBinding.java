/*
 * Keeps references to one course row: a root layout, an option list view, four tv text views, four
 * ordinal item texts, name, section, type name and jaldeRaName texts, and a type icon. It also
 * keeps the bindable course bean. Subclasses pass the views in constructor order and implement
 * setCourse. getItem returns whatever mCourse holds.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CourseItemViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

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
  public final android.widget.TextView firstItemText;

  @NonNull
  public final android.widget.TextView fourthItemText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView secondItemText;

  @NonNull
  public final android.widget.TextView sectionText;

  @NonNull
  public final android.widget.TextView thirdItemText;

  @NonNull
  public final android.widget.TextView typeNameText;

  @NonNull
  public final android.widget.ImageView typeIconImage;

  @NonNull
  public final android.widget.TextView jaldeRaNameText;

  /**
   * Bindable course for this row. It is protected so the concrete binding can assign it, and it is
   * null until assigned.
   */
  @Bindable
  protected com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean mCourse;

  /**
   * Thirteen parameters are TextViews. A swapped pair still compiles but fills the wrong field, so
   * this order is a contract with subclasses. Note that fourthItemText comes before
   * secondItemText.
   */
  protected CourseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.welrinix.teacher.widget.OptionListView option,
      android.widget.TextView tv11,
      android.widget.TextView tv12,
      android.widget.TextView tv13,
      android.widget.TextView tv14,
      android.widget.TextView firstItemText,
      android.widget.TextView fourthItemText,
      android.widget.TextView nameText,
      android.widget.TextView secondItemText,
      android.widget.TextView sectionText,
      android.widget.TextView thirdItemText,
      android.widget.TextView typeNameText,
      android.widget.ImageView typeIconImage,
      android.widget.TextView jaldeRaNameText) {
    // The super call runs first. Each final view field is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.option = option;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.firstItemText = firstItemText;
    this.fourthItemText = fourthItemText;
    this.nameText = nameText;
    this.secondItemText = secondItemText;
    this.sectionText = sectionText;
    this.thirdItemText = thirdItemText;
    this.typeNameText = typeNameText;
    this.typeIconImage = typeIconImage;
    this.jaldeRaNameText = jaldeRaNameText;
  }

  /**
   * Abstract: the concrete binding decides how a new course marks its bindings dirty and asks for
   * a rebind.
   */
  public abstract void setCourse(@Nullable com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean course);

  /**
   * Returns mCourse directly, with no locking. It is null if no course has been set.
   */
  @Nullable
  public com.welrinix.teacher.data.model.jaldera.ClassResourceBean.CourseBean getItem() {
    return mCourse;
  }
}
