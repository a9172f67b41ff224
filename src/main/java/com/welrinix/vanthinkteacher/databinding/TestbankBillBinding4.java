/*
 * Binds a layout with an included title bar and network status layout, a tv_select_all text, a
 * RecyclerView, a bottom button container and tv_no_data. The constructor maps nine slots and
 * passes the views and the title bar binding to the superclass. It keeps the root and the network
 * status binding. setVariable accepts only variable id 34. invalidateAll, setLifecycleOwner and
 * executeBindings forward to both included bindings, and a title bar change sets bit 1 through
 * onFieldChange.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;

public class TestbankBillBinding4 extends BaseTestbankBillBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Nine slots: 0 is the root, 1 and 2 hold the title bar and network status bindings included
    // under the root, and 3 to 8 hold the views found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(0, new String[]{"include_title_bar", "net_status_layout"}, new int[]{1, 2}, new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_select_all, 3);
    viewIds.put(R.id.rv, 4);
    viewIds.put(R.id.bottom_button_container, 5);
    viewIds.put(R.id.tv_save_to_poll, 6);
    viewIds.put(R.id.tv_create_homework, 7);
    viewIds.put(R.id.tv_no_data, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final NetStatusLayoutBinding netStatusBinding;

  /**
   * -1 marks every bit dirty until the constructor's call to invalidateAll sets it to 4.
   */
  private long dirtyFlags = -1L;

  public TestbankBillBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
  }

  private TestbankBillBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the title bar. Argument order differs from slot order:
    // slot 5 (bottom_button_container) comes first and slot 1 goes in as the ImageTextBinding.
    super(bindingComponent, root, 1, (ConstraintLayout)bindings[5], (ImageTextBinding)bindings[1], (RecyclerView)bindings[4], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[6], (TextView)bindings[3]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.netStatusBinding = (NetStatusLayoutBinding)bindings[2];
    // Makes this binding the container of the network status binding, so the child's rebind
    // requests run through this binding.
    this.setContainedBinding(this.netStatusBinding);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // The whole-binding invalidation bit here is 4, not 2 as in the other title bar bindings;
      // bit 1 still marks title bar changes.
      this.dirtyFlags = 4L;
    }

    // The includes keep their own dirty state, so they are invalidated here too or they would not
    // refresh.
    this.titleView.invalidateAll();
    this.netStatusBinding.invalidateAll();
    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if any local bit is set or either included binding reports pending work, checked
      // in that order.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    if (this.titleView.hasPendingBindings()) {
      return true;
    } else {
      if (this.netStatusBinding.hasPendingBindings()) {
        return true;
      }

      return false;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 34 is accepted and cast to TestbankBillBean, so a value of any other type
    // throws ClassCastException; any other id returns false.
    switch(variableId) {
      case 34:
        this.setBill((TestbankBillBean)variable);
        break;
      default:
        variableSet = false;
    }

    return variableSet;
  }

  public void setBill(@Nullable TestbankBillBean bill) {

  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is handed on to both included bindings.
    this.titleView.setLifecycleOwner(lifecycleOwner);
    this.netStatusBinding.setLifecycleOwner(lifecycleOwner);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar binding, is observed; other ids return false.
    switch(localFieldId) {
      case 0:
        return this.onTitleBarChanged((ImageTextBinding)object, fieldId);
    }

    return false;
  }

  private boolean onTitleBarChanged(ImageTextBinding object, int fieldId) {
    // Only field id 0 sets bit 1 and returns true to request a rebind; other field ids are
    // ignored.
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.dirtyFlags |= 1L;
        }

        return true;
      default:
        return false;
    }
  }

  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, because no expression in this class depends on
      // them; the rebind only runs the includes' pending bindings.
      this.dirtyFlags = 0L;
    }

    ViewDataBinding.executeBindingsOn(this.titleView);
    ViewDataBinding.executeBindingsOn(this.netStatusBinding);
  }
}
