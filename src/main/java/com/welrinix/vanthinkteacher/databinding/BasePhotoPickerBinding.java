/*
 * Abstract binding base holding two groups of three views, each a ConstraintLayout container with
 * an ImageView and a TextView, named for a camera choice and a photo choice. It declares no
 * bindable variable, so subclasses only supply the views.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BasePhotoPickerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cameraContainer;

  @NonNull
  public final android.widget.ImageView cameraImg;

  @NonNull
  public final android.widget.TextView cameraText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout photoContainer;

  @NonNull
  public final android.widget.ImageView photoImg;

  @NonNull
  public final android.widget.TextView photoText;

  /**
   * The six views are stored as passed, in the same camera-then-photo order as the parameters.
   */
  protected BasePhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cameraContainer,
      android.widget.ImageView cameraImg,
      android.widget.TextView cameraText,
      androidx.constraintlayout.widget.ConstraintLayout photoContainer,
      android.widget.ImageView photoImg,
      android.widget.TextView photoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.cameraImg = cameraImg;
    this.cameraText = cameraText;
    this.photoContainer = photoContainer;
    this.photoImg = photoImg;
    this.photoText = photoText;
  }
}
