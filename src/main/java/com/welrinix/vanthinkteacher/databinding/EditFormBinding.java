package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A form with name and description inputs, a list, and submit and cancel views. Every view field
 * is final and non-null.
 */
public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageTextBinding includedBinding;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final EditText descInput;

  @NonNull
  public final ConstraintLayout descContainer;

  @NonNull
  public final TextView countView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView cancelView;

  /**
   * Subclasses must pass views in exactly this order. Swapping two views of the same type still
   * compiles but binds them to the wrong fields.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, ImageTextBinding includedBinding,
      TextView labelView, ConstraintLayout labelContainer, TextView nameView, EditText nameInput,
      ConstraintLayout inputContainer, TextView hintView, EditText descInput,
      ConstraintLayout descContainer, TextView countView, RecyclerView listView,
      TextView submitView, TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.includedBinding = includedBinding;
    // Links the included binding to this one, so its pending updates run together with this
    // binding's.
    setContainedBinding(this.includedBinding);
    this.labelView = labelView;
    this.labelContainer = labelContainer;
    this.nameView = nameView;
    this.nameInput = nameInput;
    this.inputContainer = inputContainer;
    this.hintView = hintView;
    this.descInput = descInput;
    this.descContainer = descContainer;
    this.countView = countView;
    this.listView = listView;
    this.submitView = submitView;
    this.cancelView = cancelView;
  }
}
