/*
 * Binds a layout that combines an included title bar, an included network status layout and four
 * views found by id. The constructor resolves seven view slots from the inflated root and hands
 * the views and the title bar binding to the superclass. It keeps the root layout and the network
 * status binding for itself. No expressions are bound here, so dirtyFlags only records whether a
 * rebind is pending. invalidateAll, setLifecycleOwner and executeBindings forward to both included
 * bindings, and a title bar change sets a dirty bit through onFieldChange.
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

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.MaxLengthEditText;

public class HelpBinding extends ContentEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Seven slots: slot 0 is the root, slots 1 and 2 hold the two included layouts, and slots 3 to
    // 6 hold the views found by id below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    // Both layouts are included directly under slot 0; their bindings land in slots 1 and 2 in the
    // order of the name array.
    includedLayouts.setIncludes(0, new String[]{"include_title_bar", "net_status_layout"}, new int[]{1, 2}, new int[]{R.layout.include_title_bar,R.layout.net_status_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.help, 3);
    viewIds.put(R.id.class_name, 4);
    viewIds.put(R.id.tv_intro, 5);
    viewIds.put(R.id.confirm, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final NetStatusLayoutBinding netStatusBinding;

  /**
   * -1 marks every bit dirty; the constructor's call to invalidateAll then narrows it to 2.
   */
  private long dirtyFlags = -1L;

  public HelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  private HelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, the one onFieldChange handles as id 0 for the title bar.
    // The casts pick views by slot, so slot 4 (class_name) becomes the MaxLengthEditText and slot
    // 1 becomes the title bar binding.
    super(bindingComponent, root, 1, (MaxLengthEditText)bindings[4], (CornerTextView)bindings[6], (TextView)bindings[3], (ImageTextBinding)bindings[1], (TextView)bindings[5]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the tag that marked the root for mapping, now that its slot has been read.
    this.rootLayout.setTag((Object)null);
    this.netStatusBinding = (NetStatusLayoutBinding)bindings[2];
    // Makes this binding the container of the network status binding, so the child's rebind
    // requests run through this binding.
    this.setContainedBinding(this.netStatusBinding);
    // Tags the root view with this binding so that a lookup of the binding from the root finds it.
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is the whole-binding invalidation mark; bit 1 is left for title bar changes.
      this.dirtyFlags = 2L;
    }

    // Included bindings keep their own dirty state, so they are invalidated here too or they would
    // not refresh on the next pass.
    this.includeTitle.invalidateAll();
    this.netStatusBinding.invalidateAll();
    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if any local bit is set, or if either included binding has pending work; the
      // checks stop at the first true.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    if (this.includeTitle.hasPendingBindings()) {
      return true;
    } else {
      if (this.netStatusBinding.hasPendingBindings()) {
        return true;
      }

      return false;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing; every id and value yields true.
    return true;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is handed on to both included bindings.
    this.includeTitle.setLifecycleOwner(lifecycleOwner);
    this.netStatusBinding.setLifecycleOwner(lifecycleOwner);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar binding, is observed; any other id is ignored and returns
    // false.
    switch(localFieldId) {
      case 0:
        return this.onTitleBarChanged((ImageTextBinding)object, fieldId);
    }

    return false;
  }

  private boolean onTitleBarChanged(ImageTextBinding object, int fieldId) {
    // Only field id 0 sets bit 1 and returns true, which asks for a rebind; other field ids are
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
      // them; a rebind here only runs the two includes' pending bindings.
      this.dirtyFlags = 0L;
    }

    ViewDataBinding.executeBindingsOn(this.includeTitle);
    ViewDataBinding.executeBindingsOn(this.netStatusBinding);
  }
}
