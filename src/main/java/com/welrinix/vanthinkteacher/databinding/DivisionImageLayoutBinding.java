/*
 * Abstract binding for a layout with a custom image, a name text and two included layouts, a title
 * and a network-status area, each with its own nested binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.DivisionImageView;

public abstract class DivisionImageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final DivisionImageView img;

  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final NetStatusLayoutBinding childBinding;

  protected DivisionImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DivisionImageView img, ImageTextBinding includeTitle, TextView name,
      NetStatusLayoutBinding childBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.includeTitle = includeTitle;
    // Registering the title's binding as a child routes its rebind requests through this binding.
    setContainedBinding(this.includeTitle);
    this.name = name;
    this.childBinding = childBinding;
    // Same registration for the status area, so its updates also run through this binding.
    setContainedBinding(this.childBinding);
  }
}
