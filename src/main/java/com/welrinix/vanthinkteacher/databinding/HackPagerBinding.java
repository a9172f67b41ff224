/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and a HackViewPager. It looks
 * the views up once and hands them to PagerBinding. It binds no variables and observes no fields,
 * so a rebind pass only clears the dirty flag.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class HackPagerBinding extends PagerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps the two view ids to their slots in the bindings array. Slot 0 is the root, which is why
   * the lookup at construction uses a size of 3.
   */
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.bottom_rv, 1);
    viewIds.put(R.id.hack_vp, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public HackPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  /**
   * bindings is the array filled by mapBindings, indexed by the slots in viewIds. A local field
   * count of 0 means nothing is observed, which matches onFieldChange returning false.
   */
  private HackPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.welrinix.vanthinkteacher.library.widgets.HackViewPager) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with the single full-rebind bit, and hasPendingBindings
    // reports true until a pass clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on a variable, so the pass only clears the flag that invalidateAll set.
    synchronized(this) {
        pendingFlags = 0;
    }
  }
  // dirty flag
  private  long pendingFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): androidx.databinding.invalidateAll
    flag mapping end*/
}
