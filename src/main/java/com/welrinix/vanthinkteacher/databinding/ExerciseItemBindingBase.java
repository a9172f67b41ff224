/*
 * Declares the ten view fields and the bindable Photo item shared with the concrete binding for
 * this layout. The item's setter is abstract so the subclass can mark it dirty and schedule a
 * rebind; getItem only reads the stored field.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ExerciseItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView chat;

  @NonNull
  public final android.widget.TextView finishTime;

  @NonNull
  public final android.widget.CheckBox cbAdd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.ImageView rightArrow;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.ImageView statusImg;

  @NonNull
  public final android.widget.TextView dec;

  /**
   * Protected so the subclass's setItem writes it directly; null until an item is set.
   */
  @Bindable
  protected com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Photo mItem;

  /**
   * The views are stored in parameter order; several share a type, so a swapped argument still
   * compiles.
   */
  protected ExerciseItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name,
      android.widget.TextView chat,
      android.widget.TextView finishTime,
      android.widget.CheckBox cbAdd,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.ImageView logo,
      android.widget.ImageView rightArrow,
      android.widget.TextView statusText,
      android.widget.ImageView statusImg,
      android.widget.TextView dec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.chat = chat;
    this.finishTime = finishTime;
    this.cbAdd = cbAdd;
    this.container = container;
    this.logo = logo;
    this.rightArrow = rightArrow;
    this.statusText = statusText;
    this.statusImg = statusImg;
    this.dec = dec;
  }

  /**
   * An implementation must store the item in mItem, since getItem returns only that field.
   */
  public abstract void setItem(@Nullable com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Photo item);

  @Nullable
  public com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Photo getItem() {
    return mItem;
  }
}
