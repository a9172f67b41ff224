/*
 * Holds a puzzle tile's image, count text and badge, with a bindable PuzzleBean and a selection
 * callback. The callback takes an Integer rather than the bean, and a subclass implements
 * setOnSelect.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.vanthinkteacher.bean.reward.PuzzleBean;

public abstract class PuzzleItemBinding extends ViewDataBinding {
  /**
   * No setter for puzzle is declared here, so it stays null until a subclass writes it.
   */
  @Bindable
  protected PuzzleBean puzzle;

  /**
   * Set only through setOnSelect. A Java lambda must return Unit.INSTANCE.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSelect;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CornerTextView badge;

  protected PuzzleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView countText, CornerTextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.countText = countText;
    this.badge = badge;
  }

  public abstract void setOnSelect(
      @Nullable kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSelect);
}
