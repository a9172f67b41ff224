/*
 * Holds the views of a class-application layout, including a RecyclerView and a status text, plus
 * one bindable ClassListBean.ApplyBean variable. The constructor stores each view that a subclass
 * passes in, and the subclass also implements the abstract setApply. getApply reads mApply
 * directly, so it returns whatever that setter has stored.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.jaldera.ClassListBean;

public abstract class ClassApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivNoClass;

  @NonNull
  public final View reminderSmall;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected ClassListBean.ApplyBean mApply;

  protected ClassApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline guideline, ImageView avatar, ImageView icon,
      ImageView ivNoClass, View reminderSmall, RecyclerView rv, ImageView closeIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideline = guideline;
    this.avatar = avatar;
    this.icon = icon;
    this.ivNoClass = ivNoClass;
    this.reminderSmall = reminderSmall;
    this.rv = rv;
    this.closeIcon = closeIcon;
    this.statusText = statusText;
  }

  /**
   * Abstract, so the subclass decides whether setting apply also marks it dirty and requests a
   * rebind; mApply stays null until it is set.
   */
  public abstract void setApply(@Nullable ClassListBean.ApplyBean apply);

  @Nullable
  public ClassListBean.ApplyBean getApply() {
    return mApply;
  }
}
