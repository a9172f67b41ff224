/*
 * Binds a settings layout of many rows, each with a container and a label view and some with an
 * extra text, plus an ImageView, footer texts and tv_exit, under an included title bar. The
 * constructor maps 38 slots and passes slots 1 to 37 to the superclass in its parameter order,
 * keeping only the root. invalidateAll sets bit 2 and invalidates the title bar. executeBindings
 * uses that bit to set a fixed title, then runs the title bar's pending bindings. A title bar
 * change sets only bit 1.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.vanthinkteacher.R;

public class SettingsBinding2 extends DetailPanelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // 38 slots: the root at 0, the title bar at 1 and 36 views found by id at 2 to 37.
    includedLayouts = new ViewDataBinding.IncludedLayouts(38);
    // The title bar is included directly under the root, and its binding lands in slot 1.
    includedLayouts.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.phone_container, 2);
    viewIds.put(R.id.phone, 3);
    viewIds.put(R.id.phone_intro, 4);
    viewIds.put(R.id.pwd_change_container, 5);
    viewIds.put(R.id.pwd_change, 6);
    viewIds.put(R.id.qr_code_container, 7);
    viewIds.put(R.id.qr_code, 8);
    viewIds.put(R.id.qr_code_intro, 9);
    viewIds.put(R.id.iv_qr_code, 10);
    viewIds.put(R.id.school_container, 11);
    viewIds.put(R.id.school, 12);
    viewIds.put(R.id.school_intro, 13);
    viewIds.put(R.id.privacy_policy_container, 14);
    viewIds.put(R.id.privacy_policy, 15);
    viewIds.put(R.id.information_collection_container, 16);
    viewIds.put(R.id.information_collection, 17);
    viewIds.put(R.id.information_sharing_container, 18);
    viewIds.put(R.id.information_sharing, 19);
    viewIds.put(R.id.registration_protocol_container, 20);
    viewIds.put(R.id.registration_protocol, 21);
    viewIds.put(R.id.copyright_apply_container, 22);
    viewIds.put(R.id.copyright_apply, 23);
    viewIds.put(R.id.help_center_container, 24);
    viewIds.put(R.id.help_center, 25);
    viewIds.put(R.id.version_check_container, 26);
    viewIds.put(R.id.version_check, 27);
    viewIds.put(R.id.version_check_intro, 28);
    viewIds.put(R.id.clear_cache_container, 29);
    viewIds.put(R.id.clear_cache, 30);
    viewIds.put(R.id.cache_size, 31);
    viewIds.put(R.id.url_change_container, 32);
    viewIds.put(R.id.url_change, 33);
    viewIds.put(R.id.fillings, 34);
    viewIds.put(R.id.company, 35);
    viewIds.put(R.id.year_info, 36);
    viewIds.put(R.id.tv_exit, 37);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 marks every bit dirty until the constructor's call to invalidateAll sets it to 2.
   */
  private long dirtyFlags = -1L;

  public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includedLayouts, viewIds));
  }

  private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: the first is slot 31
    // (cache_size), and the title bar binding from slot 1 is the tenth. Each slot from 1 to 37 is
    // passed exactly once. One local field slot is reserved for the title bar.
    super(bindingComponent, root, 1, (TextView)bindings[31], (TextView)bindings[30], (ConstraintLayout)bindings[29], (TextView)bindings[35], (TextView)bindings[23], (ConstraintLayout)bindings[22], (TextView)bindings[34], (TextView)bindings[25], (ConstraintLayout)bindings[24], (ImageTextBinding)bindings[1], (TextView)bindings[17], (ConstraintLayout)bindings[16], (TextView)bindings[19], (ConstraintLayout)bindings[18], (ImageView)bindings[10], (TextView)bindings[3], (ConstraintLayout)bindings[2], (TextView)bindings[4], (TextView)bindings[15], (ConstraintLayout)bindings[14], (TextView)bindings[6], (ConstraintLayout)bindings[5], (TextView)bindings[8], (ConstraintLayout)bindings[7], (TextView)bindings[9], (TextView)bindings[21], (ConstraintLayout)bindings[20], (TextView)bindings[12], (ConstraintLayout)bindings[11], (TextView)bindings[13], (TextView)bindings[37], (TextView)bindings[33], (ConstraintLayout)bindings[32], (TextView)bindings[27], (ConstraintLayout)bindings[26], (TextView)bindings[28], (TextView)bindings[36]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the mapping tag on the root now that its slot has been read.
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is the invalidation mark that executeBindings checks before setting the title; bit 1
      // is left for title bar changes.
      this.dirtyFlags = 2L;
    }

    // The title bar keeps its own dirty state, so it is invalidated too or it would not refresh.
    this.includeTitle.invalidateAll();
    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if any local bit is set or the title bar binding reports pending work.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    if (this.includeTitle.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing; every id and value yields true.
    return true;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is handed on to the title bar binding.
    this.includeTitle.setLifecycleOwner(lifecycleOwner);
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
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing happen under one lock, so a change that arrives mid-bind sets fresh
      // bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // With flags at 2 after invalidateAll, 2 & 2 is non-zero and the title is set; flags of 1 from
    // a title bar change give 1 & 2 = 0, and the title is left alone.
    if ((dirtyFlags & 2L) != 0L) {
      this.includeTitle.setTitle("设置");
    }

    // Runs after the title is set, so the title bar applies it in this pass.
    ViewDataBinding.executeBindingsOn(this.includeTitle);
  }
}
