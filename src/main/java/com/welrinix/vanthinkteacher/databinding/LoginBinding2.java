/*
 * Binds a login layout with a phone input, a get-code view and hints. Its own views carry no
 * expressions, so a binding pass only clears the flags and forwards to the included title bar.
 * Construction maps the tree into 13 slots, hands twelve of them to the superclass, clears the
 * root tag and requests a first pass.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.teacher.widget.GetCodeView;
import com.welrinix.vanthinkteacher.R;

public class LoginBinding2 extends LayoutGetCodeBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // Slot 0 is the root, slot 1 is the title include, and slots 2–12 come from viewIdMap.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] { R.layout.include_title_bar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.help, 2);
    viewIdMap.put(R.id.head, 3);
    viewIdMap.put(R.id.login_text, 4);
    viewIdMap.put(R.id.input_container, 5);
    viewIdMap.put(R.id.user_phone, 6);
    viewIdMap.put(R.id.get_code, 7);
    viewIdMap.put(R.id.confirm, 8);
    viewIdMap.put(R.id.voice_verify, 9);
    viewIdMap.put(R.id.hint_container, 10);
    viewIdMap.put(R.id.hint_img, 11);
    viewIdMap.put(R.id.hint, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

  public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }
  private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order must match the superclass parameters. Several are TextView or ImageView, so a
      // swap still compiles. Example: R.id.confirm maps to slot 8, which is passed first as the
      // CornerTextView.
      super(bindingComponent, root, 1
      , (CornerTextView) bindings[8]
      , (GetCodeView) bindings[7]
      , (ImageView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[12]
      , (ConstraintLayout) bindings[10]
      , (ImageView) bindings[11]
      , (ImageTextBinding) bindings[1]
      , (LinearLayout) bindings[5]
      , (TextView) bindings[4]
      , (EditText) bindings[6]
      , (TextView) bindings[9]
      );
    // Only the root has its tag cleared. The other views were located by id through viewIdMap.
    this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit and 0x1 the include-change bit. No branch tests either, so
        // any non-zero value just means a pass is due.
        mDirtyFlags = 0x2L;
    }
    includeTitle.invalidateAll();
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
    // Forwarded so the title include observes under the same owner as this binding.
    includeTitle.setLifecycleOwner(lifecycleOwner);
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
    // A change on the include marks 0x1 and returns true, so the change counts as pending.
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
    // The flags are cleared under the lock before the include runs, so bits set during the pass
    // trigger another pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
        executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
