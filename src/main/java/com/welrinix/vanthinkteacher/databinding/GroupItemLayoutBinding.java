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
 * container.
 */
public abstract class GroupItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView statusImage;

  /**
   * Bindable, so the views refresh when it changes. It may be null, as the getter's annotation
   * shows.
   */
  @Bindable
  protected Ai2GroupBean.Segments.Testbanks testbank;

  protected GroupItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView countText, LinearLayout container, TextView titleText,
      ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.countText = countText;
    this.container = container;
    this.titleText = titleText;
    this.statusImage = statusImage;
  }

  @Nullable
  public Ai2GroupBean.Segments.Testbanks getTestbank() {
    return testbank;
  }
}
