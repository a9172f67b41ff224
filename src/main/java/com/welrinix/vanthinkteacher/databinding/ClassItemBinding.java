/*
 * Abstract binding base for a class item. The constructor keeps a root ConstraintLayout, a head
 * ImageView and a name TextView, while the bindable classItem field holds the
 * ClassListBean.ClassItemBean that a subclass binds into them.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.jaldera.ClassListBean;

public abstract class ClassItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nameText;

  /**
   * No accessor is declared here, so this item is visible only to subclasses.
   */
  @Bindable
  protected ClassListBean.ClassItemBean classItem;

  protected ClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView headImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headImage = headImage;
    this.nameText = nameText;
  }
}
