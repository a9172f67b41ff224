/*
 * Binds a bill layout into the fields declared by BillBaseBinding, adds its own net-status
 * include, and sets a fixed title on the title bar include. Construction maps 15 slots, passes
 * thirteen of them to the superclass in its parameter order, registers the net-status include and
 * requests a first pass. Later passes take and clear the dirty bits, write the title only on a
 * full rebind, and rebind both includes.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.IndicatorView;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.widgets.BroadcastViewPaper;

public class TestbankBillBinding7 extends BillBaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // Slot 0 is the root, 1 and 2 are the title and net-status includes, and 3–14 are the views in
    // viewIdMap.
    includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    includedLayouts.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] { R.layout.include_title_bar, R.layout.net_status_layout});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.head_container, 3);
    viewIdMap.put(R.id.vp, 4);
    viewIdMap.put(R.id.indicator, 5);
    viewIdMap.put(R.id.name, 6);
    viewIdMap.put(R.id.dec, 7);
    viewIdMap.put(R.id.text_arrow, 8);
    viewIdMap.put(R.id.cb_select, 9);
    viewIdMap.put(R.id.rv, 10);
    viewIdMap.put(R.id.unify, 11);
    viewIdMap.put(R.id.btn, 12);
    viewIdMap.put(R.id.sure_evaluate, 13);
    viewIdMap.put(R.id.cancel, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
  @Nullable
  private final NetStatusLayoutBinding netStatusBinding;

  public TestbankBillBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
  }
  private TestbankBillBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Positions follow BillBaseBinding's constructor: btn, cancel, cbSelect, dec and so on.
      // Example: R.id.cancel maps to slot 14, which goes second as the cancel TextView. Passing
      // slot 13 there would still compile but bind the sure-evaluate text instead.
      super(bindingComponent, root, 1
      , (LinearLayout) bindings[12]
      , (TextView) bindings[14]
      , (CheckBox) bindings[9]
      , (TextView) bindings[7]
      , (ConstraintLayout) bindings[3]
      , (ImageTextBinding) bindings[1]
      , (IndicatorView) bindings[5]
      , (TextView) bindings[6]
      , (RecyclerView) bindings[10]
      , (TextView) bindings[13]
      , (ImageView) bindings[8]
      , (Button) bindings[11]
      , (BroadcastViewPaper) bindings[4]
      );
    this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    // Held here rather than in BillBaseBinding, so this class invalidates, checks and rebinds it
    // itself.
    this.netStatusBinding = (NetStatusLayoutBinding) bindings[2];
    setContainedBinding(this.netStatusBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit that executeBindings tests before setting the title, and 0x1
        // records an include change.
        mDirtyFlags = 0x4L;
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
    if (netStatusBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 34 is routed to setBill. Any other id returns false to report that it was not handled.
    if (34 == variableId) {
      setBill((TestbankBillBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setBill(@Nullable TestbankBillBean bill) {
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
    // Field id 0 on the title include sets 0x1. That bit makes a pass due but does not trigger the
    // title write, which needs 0x4.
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and cleared under one lock, so bits set during the pass survive to the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // The title is constant, so it is applied only after invalidateAll. Example: flags of 0x1
        // from an include change give 0x1 & 0x4 = 0, so the title is left as it is and only the
        // includes rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setTitle(("Ai课"));
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(netStatusBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
