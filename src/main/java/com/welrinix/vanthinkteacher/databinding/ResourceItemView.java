/*
 * Holds the views of a resource list item, organized into top, middle and bottom areas, together
 * with two bindable values: an Integer and a function taking an Integer. Subclasses implement the
 * setters and pass the looked-up views to the constructor. The accessors here read the protected
 * fields directly.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResourceItemView extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomArea;

  @NonNull
  public final android.widget.TextView finishRate;

  @NonNull
  public final android.widget.TextView info;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout medArea;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView rightRate;

  @NonNull
  public final android.widget.TextView shareRate;

  @NonNull
  public final android.widget.TextView studentNum;

  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topArea;

  @Bindable
  protected java.lang.Integer mTeacherId;

  @Bindable
  protected kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> mCallback;

  protected ResourceItemView(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomArea,
      android.widget.TextView finishRate,
      android.widget.TextView info,
      android.widget.ImageView logo,
      androidx.constraintlayout.widget.ConstraintLayout medArea,
      android.widget.TextView name,
      android.widget.TextView rightRate,
      android.widget.TextView shareRate,
      android.widget.TextView studentNum,
      android.widget.TextView headerText,
      androidx.constraintlayout.widget.ConstraintLayout topArea) {
    // The local field count goes to the superclass, and each view is stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArea = bottomArea;
    this.finishRate = finishRate;
    this.info = info;
    this.logo = logo;
    this.medArea = medArea;
    this.name = name;
    this.rightRate = rightRate;
    this.shareRate = shareRate;
    this.studentNum = studentNum;
    this.headerText = headerText;
    this.topArea = topArea;
  }

  /**
   * Subclasses decide how this value reaches mTeacherId, which getIndex reads.
   */
  public abstract void setTeacherId(@Nullable java.lang.Integer teacherId);

  /**
   * Returns mTeacherId, which is null until assigned.
   */
  @Nullable
  public java.lang.Integer getIndex() {
    return mTeacherId;
  }

  public abstract void setCallback(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> callback);

  /**
   * Returns mCallback as currently held, possibly null.
   */
  @Nullable
  public kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> getItemClick() {
    return mCallback;
  }
}
