/*
 * Declares the views of a course-detail node row, including its head and tail line views, and a
 * nullable Group as its single bindable value. The constructor passes the binding component, root
 * and observed-field count to ViewDataBinding, then keeps each view in a final field. Subclasses
 * implement setGroup, and getItem returns whatever that left in group.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCourseDetailNodeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;

  @NonNull
  public final android.widget.TextView hintView;

  @NonNull
  public final android.widget.TextView finishTime;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.view.View tailLineView;

  @NonNull
  public final android.view.View headLineView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.ImageView rightArrow;

  @NonNull
  public final android.widget.ImageView statusImg;

  @NonNull
  public final android.widget.ImageView finishIconView;

  @NonNull
  public final android.widget.TextView statusView;

  /**
   * Null until a subclass's setGroup assigns it, which is why it is protected.
   */
  @Bindable
  protected com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group group;

  protected AbstractCourseDetailNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout content,
      android.widget.TextView hintView,
      android.widget.TextView finishTime,
      android.widget.ImageView logo,
      android.view.View tailLineView,
      android.view.View headLineView,
      android.widget.TextView nameView,
      android.widget.ImageView rightArrow,
      android.widget.ImageView statusImg,
      android.widget.ImageView finishIconView,
      android.widget.TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.hintView = hintView;
    this.finishTime = finishTime;
    this.logo = logo;
    this.tailLineView = tailLineView;
    this.headLineView = headLineView;
    this.nameView = nameView;
    this.rightArrow = rightArrow;
    this.statusImg = statusImg;
    this.finishIconView = finishIconView;
    this.statusView = statusView;
  }

  /**
   * getItem reads group directly, so an implementation must store the value there for the row's
   * item to be visible.
   */
  public abstract void setGroup(@Nullable com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group group);

  /**
   * Returns the Group under the name getItem; null until setGroup has stored one.
   */
  @Nullable
  public com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group getItem() {
    return group;
  }
}
