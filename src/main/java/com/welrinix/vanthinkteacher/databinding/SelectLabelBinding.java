/*
 * Binds a label-selection screen. It finds a title bar include and a FrameLayout content area
 * under a ConstraintLayout root and passes them to FrameContentBinding. The title bar binding is
 * the one observed field, and its changes set flag 0x1, while invalidateAll sets 0x2 and also
 * invalidates the title bar. hasPendingBindings and setLifecycleOwner pass through to the title
 * bar as well. Each rebind pass sets a fixed title only when 0x2 is set, then runs the title bar's
 * own bindings.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.vanthinkteacher.R;

public class SelectLabelBinding extends FrameContentBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    // Three slots: 0 is the root, 1 is the included title bar, and 2 is the content FrameLayout.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, 
        new String[] {"include_title_bar"},
        new int[] {1},
        new int[] {R.layout.include_title_bar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.content, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public SelectLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private SelectLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing the title bar binding, which
    // onFieldChange routes to onTitleBarChanged.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value from the field initializer, which leaves only the
        // full-invalidation bit.
        pendingFlags = 0x2L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    // A pending rebind inside the title bar keeps this binding pending too, even with its own
    // flags at 0.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(ImageTextBinding object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                pendingFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags under the lock means a change that arrives mid-pass is
        // kept for the next pass.
        dirtyFlags = pendingFlags;
        pendingFlags = 0;
    }
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeTitle.setTitle("选择标签");
        }
    // Runs even when no flag was set, so the title bar's own pending work, such as a title just
    // set, is applied in this pass.
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long pendingFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): androidx.databinding.invalidateAll
    flag mapping end*/
}
