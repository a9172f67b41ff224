/*
 * Binds a screen for entering a school name. It finds the views under a ConstraintLayout root,
 * including an included title bar, and passes them to CornerEditBinding. The title bar binding is
 * its one observed field, so a change there sets a dirty flag, and invalidation, pending checks
 * and the lifecycle owner all pass through to it. Each rebind pass sets a fixed title text after a
 * full invalidation, then runs the title bar's own pending bindings.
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

public class SchoolInfoBinding extends CornerEditBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    // Six slots: 0 is the root, 1 is the included title bar, and 2 to 5 are the views listed in
    // viewIds.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(0, 
        new String[] {"include_title_bar"},
        new int[] {1},
        new int[] {R.layout.include_title_bar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.help, 2);
    viewIds.put(R.id.school_name, 3);
    viewIds.put(R.id.tv_intro, 4);
    viewIds.put(R.id.confirm, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public SchoolInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }

  private SchoolInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because the title bar binding is observed as local field
    // 0. Each slot is cast to the type the super constructor expects in that position.
    super(bindingComponent, root, 1
        , (com.welrinix.teacher.widget.CornerTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[1]
        , (com.welrinix.vanthinkteacher.widgets.MaxLengthEditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Only field id 0 is handled. It sets flag 0x1 and returns true so that a rebind follows,
      // while other ids return false.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets flags for the next pass.
        dirtyFlags = pendingFlags;
        pendingFlags = 0;
    }
        // Only invalidateAll sets 0x2, so the title is written on the first pass and on full
        // refreshes, while a title bar change alone skips it. Example: flags 0x1 give 0x1 & 0x2 =
        // 0, so only the included bindings run.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeTitle.setTitle("设置学校名称");
        }
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long pendingFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): androidx.databinding.invalidateAll
    flag mapping end*/
}
