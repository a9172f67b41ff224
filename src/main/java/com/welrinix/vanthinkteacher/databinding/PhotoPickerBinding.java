/*
 * Binds a picker layout with two option groups, camera and photo, each made of a container, an
 * image and a text view. The constructor maps seven slots, passes the six views to the superclass
 * and invalidates itself. With no variables, observed fields or includes, dirtyFlags only records
 * a pending rebind and executeBindings merely clears it.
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

import com.welrinix.vanthinkteacher.R;

public class PhotoPickerBinding extends BasePhotoPickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 marks every bit dirty until the constructor's call to invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public PhotoPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six ids below at 1 to 6; there are no included layouts to
    // search.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  private PhotoPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow slot order 1 to 6: the camera container, image and text, then the photo
    // container, image and text.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (ConstraintLayout)bindings[4], (ImageView)bindings[5], (TextView)bindings[6]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the mapping tag on the root now that its slot has been read.
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    // The static block runs at class initialization, ahead of any constructor, regardless of where
    // it appears.
    includedLayouts = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.camera_container, 1);
    viewIds.put(R.id.camera_img, 2);
    viewIds.put(R.id.camera_text, 3);
    viewIds.put(R.id.photo_container, 4);
    viewIds.put(R.id.photo_img, 5);
    viewIds.put(R.id.photo_text, 6);
  }

  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag means a rebind is pending; there are no included bindings to ask.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing; every id and value yields true.
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the rebind, since no view values are bound here.
      this.dirtyFlags = 0L;
    }
  }
}
