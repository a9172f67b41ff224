/*
 * Abstract row binding that exposes five views and one bindable test-bank entry. The entry can be
 * read through two getters, while setting it and writing the views belong to a subclass.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2GroupBean;

/**
 * Holds a group row bound to one Testbanks entry: name, count, title, a status image and a
 * header.
 */
public abstract class GroupItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightArrow;

  /**
   * A nested type of Ai2GroupBean's segments; null until a subclass stores an entry.
   */
  @Bindable
  protected Ai2GroupBean.Segments.Testbanks mTestbank;

  protected GroupItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView countText, LinearLayout header, TextView titleText,
      ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.countText = countText;
    this.header = header;
    this.titleText = titleText;
    this.rightArrow = rightArrow;
  }

  /**
   * getTestbank and getItem both return this same field, so callers get the same object from
   * either.
   */
  @Nullable
  public Ai2GroupBean.Segments.Testbanks getTestbank() {
    return mTestbank;
  }

    @Nullable
    public Ai2GroupBean.Segments.Testbanks getItem() {
        return mTestbank;
    }
}
