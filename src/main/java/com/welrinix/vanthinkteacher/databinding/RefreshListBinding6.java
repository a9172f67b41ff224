/*
 * Binds a refreshable list layout with help text, an empty-state image, a title bar include and a
 * net-status include. It binds no data of its own, so each pass just clears its flags and rebinds
 * the two includes. The title include goes to the superclass as local field 0, while the
 * net-status include is held here and is invalidated, checked and given the lifecycle owner
 * alongside it.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.RefreshLayout;
import com.welrinix.vanthinkteacher.R;

public class RefreshListBinding6 extends LayoutRefreshListBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // There are seven slots: 0 is the root, 1 the title include, 2 the net-status include, and 3–6
    // the views in viewIdMap.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] { R.layout.include_title_bar, R.layout.net_status_layout});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.help, 3);
    viewIdMap.put(R.id.refresh, 4);
    viewIdMap.put(R.id.rv, 5);
    viewIdMap.put(R.id.empty, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final NetStatusLayoutBinding netStatusBinding;

  public RefreshListBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The five views are cast by slot and must follow the superclass parameter order. For
      // example, R.id.empty is slot 6 and goes first as the ImageView.
      super(bindingComponent, root, 1
      , (ImageView) bindings[6]
      , (TextView) bindings[3]
      , (ImageTextBinding) bindings[1]
      , (RefreshLayout) bindings[4]
      , (RecyclerView) bindings[5]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.netStatusBinding = (NetStatusLayoutBinding) bindings[2];
    // Registered as a contained binding, so it is linked to this binding as a child.
    setContainedBinding(this.netStatusBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind and 0x1 an include change. Neither is tested in executeBindings,
        // which only needs the flags to be non-zero to be due.
        mDirtyFlags = 0x2L;
    }
    includeTitle.invalidateAll();
    netStatusBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    // Pending work in either include makes the whole binding report pending.
    if (netStatusBinding.hasPendingBindings()) {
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
    netStatusBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIncludeChanged((ImageTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeChanged(ImageTextBinding Binding, int fieldId) {
    // Field id 0 on the title include sets 0x1 and returns true, so a pass is reported as pending.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
        executeBindingsOn(includeTitle);
        executeBindingsOn(netStatusBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
