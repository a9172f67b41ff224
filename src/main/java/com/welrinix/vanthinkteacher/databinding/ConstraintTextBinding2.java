/*
 * Abstract binding base holding a button container, a confirm and a reset TextView and a
 * RecyclerView. It declares no bindable variables, so subclasses and callers only reach these
 * views, which the constructor stores once in final fields.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView resetButton;

  /**
   * The list view is final like the others, so it stays the same for the lifetime of the binding.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * confirmButton and resetButton share a type, so their order here decides which view each field
   * holds.
   */
  protected ConstraintTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonContainer, TextView confirmButton, TextView resetButton,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.rv = rv;
  }
}
