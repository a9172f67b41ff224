/*
 * Holds ten view references of one layout and one bindable GroupAndStudentBean, leaving the setter
 * to a subclass and exposing the bean through getItem.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GroupStudentBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView choose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout decContainer;

  @NonNull
  public final android.widget.TextView decDetail;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout decDetailContainer;

  @NonNull
  public final android.widget.TextView decHint;

  @NonNull
  public final android.widget.TextView decNum;

  /**
   * Declared as a plain View, so it has no type-specific methods without a cast.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView hint;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * Null until setGroupAndStudent runs; protected so the subclass can write it directly.
   */
  @Bindable
  protected com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean mGroupAndStudent;

  /**
   * The int goes to ViewDataBinding as its observed-field count; the views are stored as given, in
   * parameter order.
   */
  protected GroupStudentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView choose,
      androidx.constraintlayout.widget.ConstraintLayout decContainer,
      android.widget.TextView decDetail,
      androidx.constraintlayout.widget.ConstraintLayout decDetailContainer,
      android.widget.TextView decHint,
      android.widget.TextView decNum,
      android.view.View divider,
      android.widget.TextView hint,
      android.widget.ImageView ivArrow,
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choose = choose;
    this.decContainer = decContainer;
    this.decDetail = decDetail;
    this.decDetailContainer = decDetailContainer;
    this.decHint = decHint;
    this.decNum = decNum;
    this.divider = divider;
    this.hint = hint;
    this.ivArrow = ivArrow;
    this.nameText = nameText;
  }

  /**
   * An implementation must write mGroupAndStudent, because getItem returns that field and nothing
   * else.
   */
  public abstract void setGroupAndStudent(@Nullable com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean groupAndStudent);

  @Nullable
  public com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean getItem() {
    return mGroupAndStudent;
  }
}
