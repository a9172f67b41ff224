/*
 * Binds a search bar layout made of a background view, an icon and an edit text, with no
 * variables, observed fields or included layouts. The constructor maps four slots, passes the
 * three views to the superclass and invalidates itself. dirtyFlags only records whether a rebind
 * is pending, and executeBindings clears it.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class SearchBarBinding2 extends SearchBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    // Three ids at slots 1 to 3 plus the root at 0 give the four slots requested in the
    // constructor.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.search_background, 1);
    viewIds.put(R.id.search_img, 2);
    viewIds.put(R.id.search_text, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 marks every bit dirty until the constructor's call to invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public SearchBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (search_background) goes in as a plain View, slot 2 as the ImageView and slot 3 as
    // the EditText.
    super(bindingComponent, root, 0, (View)bindings[1], (ImageView)bindings[2], (EditText)bindings[3]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the mapping tag on the root now that its slot has been read.
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag means a rebind is pending.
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
      // Clearing the flag is the whole rebind, since nothing is bound to the views here.
      this.dirtyFlags = 0L;
    }
  }
}
