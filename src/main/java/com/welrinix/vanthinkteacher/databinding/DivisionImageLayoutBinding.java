package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.DivisionImageView;

/**
 * Holds a division image layout with two included bindings: the image-text header and a net status
 * child.
 */
public abstract class DivisionImageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final DivisionImageView divisionImage;

  @NonNull
  public final ImageTextBinding includedBinding;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NetStatusLayoutBinding childBinding;

  protected DivisionImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DivisionImageView divisionImage, ImageTextBinding includedBinding, TextView textView,
      NetStatusLayoutBinding childBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divisionImage = divisionImage;
    this.includedBinding = includedBinding;
    // Both included bindings are registered so they rebind along with this one.
    setContainedBinding(this.includedBinding);
    this.textView = textView;
    this.childBinding = childBinding;
    setContainedBinding(this.childBinding);
  }
}
