/*
 * Abstract binding base for an Ai2NodeBean.Node row. It keeps a check box, title and subtitle
 * TextViews and a RecyclerView for child items, and exposes the bound node through getNode.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.ai.Ai2NodeBean;

public abstract class ItemAi2NodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView childrenList;

  /**
   * No setter is declared in this class, so a subclass must assign the node; until then the field
   * holds null.
   */
  @Bindable
  protected Ai2NodeBean.Node node;

  protected ItemAi2NodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView titleText, TextView subtitleText, RecyclerView childrenList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.childrenList = childrenList;
  }

  /**
   * Callers must handle null, because the node stays null until a subclass assigns it.
   */
  @Nullable
  public Ai2NodeBean.Node getNode() {
    return node;
  }
}
