/*
 * Abstract binding base holding nine views (three TextViews, four ImageViews and two plain Views),
 * all fixed at construction. One bindable group object lives in mGroup, and its setter is left
 * abstract for the concrete binding. getItem reads that same field back, even though the setter is
 * named setGroup.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class Ai2CourseNodeBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.view.View tailLineView;

  @NonNull
  public final android.view.View headLineView;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView rightArrow;

  @NonNull
  public final android.widget.ImageView statusImg;

  @NonNull
  public final android.widget.ImageView statusImage;

  @NonNull
  public final android.widget.TextView statusText;

  @Bindable
  protected com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group mGroup;

  /**
   * Each view argument is stored in the field of the same name. The first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected Ai2CourseNodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hintText,
      android.widget.ImageView logo,
      android.view.View tailLineView,
      android.view.View headLineView,
      android.widget.TextView nameText,
      android.widget.ImageView rightArrow,
      android.widget.ImageView statusImg,
      android.widget.ImageView statusImage,
      android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.logo = logo;
    this.tailLineView = tailLineView;
    this.headLineView = headLineView;
    this.nameText = nameText;
    this.rightArrow = rightArrow;
    this.statusImg = statusImg;
    this.statusImage = statusImage;
    this.statusText = statusText;
  }

  /**
   * Abstract, so storing the group and scheduling any rebind is up to the concrete binding.
   */
  public abstract void setGroup(@Nullable com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group group);

  @Nullable
  public com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group getItem() {
    return mGroup;
  }
}
