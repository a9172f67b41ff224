/*
 * Holds fifteen view references of one layout, one of them an OptionListView, plus a bindable
 * HomeworkBean. The bean's setter is left to a subclass, and getItem reads it back.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeworkBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The only view here of an app-specific widget type; every other field is a platform or
   * ConstraintLayout view.
   */
  @NonNull
  public final com.welrinix.teacher.widget.OptionListView option;

  /**
   * tv11 to tv14 and item0Text to item3Text are separate fields, not arrays, so code that picks
   * one by index has to map the index to the field itself.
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
  public final android.widget.TextView item0Text;

  @NonNull
  public final android.widget.TextView item1Text;

  @NonNull
  public final android.widget.TextView item2Text;

  @NonNull
  public final android.widget.TextView item3Text;

  @NonNull
  public final android.widget.TextView jaldeRaText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.ImageView typeIconView;

  @NonNull
  public final android.widget.TextView typeText;

  /**
   * Null until setHomework runs; protected so the subclass can write it directly.
   */
  @Bindable
  protected com.welrinix.teacher.data.model.jaldera.ClassResourceBean.HomeworkBean mHomework;

  /**
   * Views are stored in parameter order; twelve are TextViews, so swapping two of them still
   * compiles.
   */
  protected HomeworkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.welrinix.teacher.widget.OptionListView option,
      android.widget.TextView tv11,
      android.widget.TextView tv12,
      android.widget.TextView tv13,
      android.widget.TextView tv14,
      android.widget.TextView item0Text,
      android.widget.TextView item1Text,
      android.widget.TextView item2Text,
      android.widget.TextView item3Text,
      android.widget.TextView jaldeRaText,
      android.widget.TextView nameText,
      android.widget.TextView statusText,
      android.widget.ImageView typeIconView,
      android.widget.TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.option = option;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.item0Text = item0Text;
    this.item1Text = item1Text;
    this.item2Text = item2Text;
    this.item3Text = item3Text;
    this.jaldeRaText = jaldeRaText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.typeIconView = typeIconView;
    this.typeText = typeText;
  }

  /**
   * An implementation must store the value in mHomework, the field getItem returns.
   */
  public abstract void setHomework(@Nullable com.welrinix.teacher.data.model.jaldera.ClassResourceBean.HomeworkBean homework);

  @Nullable
  public com.welrinix.teacher.data.model.jaldera.ClassResourceBean.HomeworkBean getItem() {
    return mHomework;
  }
}
