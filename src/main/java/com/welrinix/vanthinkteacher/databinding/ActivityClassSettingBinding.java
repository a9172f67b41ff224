/*
 * Holds direct references to every view of a layout with name, code, school, member and notice
 * rows, plus one included title binding, and carries a nullable ClassInfoBean property for that
 * layout. A subclass finds each view and passes it to the protected constructor, which only stores
 * the views and registers the included binding with the base class. The property is set through
 * the abstract setClassInfo, whose body lives in that subclass, and read back through getItem.
 * Nothing in this class writes to a view.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClassSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.welrinix.teacher.widget.HeadContainerView headView;

  @NonNull
  public final android.widget.TextView classCodeText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout classIdContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout memberContainer;

  @NonNull
  public final android.widget.TextView classNameText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout classNameContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noticeContainer;

  /**
   * This is a nested binding for an included layout, not a plain view. The constructor registers
   * it with this parent, so its rebind requests are routed through this binding.
   */
  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivArrowId;

  @NonNull
  public final android.widget.ImageView ivArrowMember;

  @NonNull
  public final android.widget.ImageView ivArrowNotice;

  @NonNull
  public final android.widget.ImageView ivArrowSchool;

  @NonNull
  public final android.widget.TextView studentCountText;

  @NonNull
  public final android.widget.TextView noticeInfo;

  @NonNull
  public final android.widget.TextView schoolNameText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout schoolNameContainer;

  @NonNull
  public final android.widget.TextView tvClassId;

  @NonNull
  public final android.widget.TextView tvClassMember;

  @NonNull
  public final android.widget.TextView tvClassName;

  @NonNull
  public final android.widget.TextView tvClassNotice;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView inviteText;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSchoolName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout view;

  @Bindable
  protected com.welrinix.teacher.data.model.jaldera.ClassInfoBean mClassInfo;

  protected ActivityClassSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welrinix.teacher.widget.HeadContainerView headView,
      android.widget.TextView classCodeText,
      androidx.constraintlayout.widget.ConstraintLayout classIdContainer,
      androidx.constraintlayout.widget.ConstraintLayout memberContainer,
      android.widget.TextView classNameText,
      androidx.constraintlayout.widget.ConstraintLayout classNameContainer,
      androidx.constraintlayout.widget.ConstraintLayout noticeContainer,
      ImageTextBinding includeTitle,
      android.widget.ImageView ivArrow,
      android.widget.ImageView ivArrowId,
      android.widget.ImageView ivArrowMember,
      android.widget.ImageView ivArrowNotice,
      android.widget.ImageView ivArrowSchool,
      android.widget.TextView studentCountText,
      android.widget.TextView noticeInfo,
      android.widget.TextView schoolNameText,
      androidx.constraintlayout.widget.ConstraintLayout schoolNameContainer,
      android.widget.TextView tvClassId,
      android.widget.TextView tvClassMember,
      android.widget.TextView tvClassName,
      android.widget.TextView tvClassNotice,
      android.widget.TextView tvDelete,
      android.widget.TextView inviteText,
      android.widget.TextView tvName,
      android.widget.TextView tvSchoolName,
      androidx.constraintlayout.widget.ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.classCodeText = classCodeText;
    this.classIdContainer = classIdContainer;
    this.memberContainer = memberContainer;
    this.classNameText = classNameText;
    this.classNameContainer = classNameContainer;
    this.noticeContainer = noticeContainer;
    this.includeTitle = includeTitle;
    // This must come after includeTitle is assigned, because it uses the field. It marks the
    // included binding as contained by this one.
    setContainedBinding(this.includeTitle);
    this.ivArrow = ivArrow;
    this.ivArrowId = ivArrowId;
    this.ivArrowMember = ivArrowMember;
    this.ivArrowNotice = ivArrowNotice;
    this.ivArrowSchool = ivArrowSchool;
    this.studentCountText = studentCountText;
    this.noticeInfo = noticeInfo;
    this.schoolNameText = schoolNameText;
    this.schoolNameContainer = schoolNameContainer;
    this.tvClassId = tvClassId;
    this.tvClassMember = tvClassMember;
    this.tvClassName = tvClassName;
    this.tvClassNotice = tvClassNotice;
    this.tvDelete = tvDelete;
    this.inviteText = inviteText;
    this.tvName = tvName;
    this.tvSchoolName = tvSchoolName;
    this.view = view;
  }

  public abstract void setClassInfo(@Nullable com.welrinix.teacher.data.model.jaldera.ClassInfoBean classInfo);

  /**
   * Returns whatever mClassInfo holds now, which is null until a subclass stores a value. The
   * getter is named getItem rather than after the property, so callers looking for the setter's
   * pair must use this name.
   */
  @Nullable
  public com.welrinix.teacher.data.model.jaldera.ClassInfoBean getItem() {
    return mClassInfo;
  }
}
