/*
 * Keeps direct references to the views of one class list row: two layout containers, two images, a
 * nested RecyclerView and three text views. It also keeps the bindable class item the row shows. A
 * concrete subclass must implement setClassItem. getItem reads back whatever classItem currently
 * holds.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClassListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.widget.ImageView typeImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topContainer;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView createDateText;

  @NonNull
  public final android.widget.TextView studentCountText;

  /**
   * Bindable item for this row. It is protected, so only subclasses or this package can assign it.
   * It is null until something assigns it.
   */
  @Bindable
  protected com.welrinix.teacher.data.model.jaldera.ClassListBean.ClassItemBean classItem;

  protected ClassListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView headImage,
      android.widget.ImageView typeImage,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.constraintlayout.widget.ConstraintLayout topContainer,
      android.widget.TextView nameText,
      android.widget.TextView createDateText,
      android.widget.TextView studentCountText) {
    // The super call must come first. The view fields are final, so each is assigned exactly once,
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headImage = headImage;
    this.typeImage = typeImage;
    this.rv = rv;
    this.topContainer = topContainer;
    this.nameText = nameText;
    this.createDateText = createDateText;
    this.studentCountText = studentCountText;
  }

  /**
   * Abstract: each concrete binding decides how storing the item marks its bindings dirty and asks
   * for a rebind.
   */
  public abstract void setClassItem(@Nullable com.welrinix.teacher.data.model.jaldera.ClassListBean.ClassItemBean classItem);

  /**
   * Returns classItem as stored, without locking or copying. It is null if no item has been set.
   */
  @Nullable
  public com.welrinix.teacher.data.model.jaldera.ClassListBean.ClassItemBean getItem() {
    return classItem;
  }
}
