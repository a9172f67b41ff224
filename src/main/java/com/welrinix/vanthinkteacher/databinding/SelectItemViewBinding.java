/*
 * Fills a selectable row. It finds the check image and the label under a ConstraintLayout root and
 * passes them to SelectItemBinding. The text variable is stored by setText or setVariable, marked
 * dirty, and written to the label on the next rebind pass.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.vanthinkteacher.R;

public class SelectItemViewBinding extends SelectItemBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Only the check image is mapped by id. The label in slot 1 is found by its binding tag, and
    // slot 0 is the root.
    viewIds.put(R.id.is_select, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public SelectItemViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private SelectItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the label's binding tag once mapBindings has found the view through it.
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        // 34 is the same id that setText passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows this binding does not use that variable.
        case 34 :
            setText((java.lang.String) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setText(@Nullable java.lang.String Text) {
    this.text = Text;
    // Sets flag 0x1 before requesting the rebind, so the next pass sees the new text.
    synchronized(this) {
        pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = pendingFlags;
        pendingFlags = 0;
    }
    java.lang.String Text = this.text;
    // The mask 0x3 covers both a text change and a full invalidation, so the label is written on
    // the first pass even while text is still null. Example: after setText("A"), flags 0x1 & 0x3 =
    // 0x1, so the label gets "A".
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.label, Text);
    }
  }
  // dirty flag
  private  long pendingFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): androidx.databinding.invalidateAll
    flag mapping end*/
}
