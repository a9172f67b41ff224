/*
 * Binds a dialog layout built from the title, dec, time and confirm views, with no variables,
 * observed fields or included layouts. The constructor maps five slots, passes the four views to
 * the superclass and invalidates itself. dirtyFlags only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.CustomNumPicker;

public class NumPickerDialogBinding extends NumPickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public NumPickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: slot 0 is the root and slots 1 to 4 come from viewIds; a null includedLayouts
    // means no include tags are searched.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  private NumPickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange has nothing to handle.
    // Argument order differs from slot order: slot 4 (confirm) is the first view argument.
    super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[2], (CustomNumPicker)bindings[3], (TextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title, 1);
    viewIds.put(R.id.dec, 2);
    viewIds.put(R.id.time, 3);
    viewIds.put(R.id.confirm, 4);
  }

  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag bit used; any non-zero value means a rebind is pending.
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing; every id and value yields true.
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since this class binds no view values.
      this.dirtyFlags = 0L;
    }
  }
}
