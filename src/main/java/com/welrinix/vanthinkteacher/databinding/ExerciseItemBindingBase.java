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

  @Bindable
  protected com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Photo mItem;

  protected ExerciseItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name,
      android.widget.TextView chat,
      android.widget.TextView finishTime,
      android.widget.CheckBox cbAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.chat = chat;
    this.finishTime = finishTime;
    this.cbAdd = cbAdd;
  }

  public abstract void setItem(@Nullable com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Photo item);

  @Nullable
  public com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Photo getItem() {
    return mItem;
  }
}
