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

public class ShareDialogBinding extends ShareBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    // Seven slots: 0 is the root, 1 is the included title bar, and 2 to 6 are the views looked up
    // by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, 
        new String[] {"include_title_bar"},
        new int[] {1},
        new int[] {R.layout.include_title_bar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.menu_share, 2);
    viewIds.put(R.id.container, 3);
    viewIds.put(R.id.share_area, 4);
    viewIds.put(R.id.weixin, 5);
    viewIds.put(R.id.weixin_friends, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: container is in slot 3 and menuShare in slot 2.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending 0x1, since the full pass also rebinds includeTitle.
        pendingFlags = 0x2L;
    }
    // includeTitle is invalidated as well, so its own views refresh on the next pass.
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
    // Pending work in includeTitle also counts as pending here.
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
    // includeTitle receives the same lifecycle owner, so its observers follow the same owner as this
    // binding.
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
      // Only field id 0 sets 0x1. Other ids return false.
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
    synchronized(this) {
        // The flag value is not read. Every pass does the same work, which is to rebind includeTitle.
        pendingFlags = 0;
    }
    // Always runs, so pending changes in includeTitle are applied on every pass.
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long pendingFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): androidx.databinding.invalidateAll
    flag mapping end*/
}
