/*
 * Abstract holder for a statistics row: it keeps final references to one constraint layout, one
 * image view and nine text views handed over by a subclass constructor, plus one bindable
 * StatisticsHelper.Item. Subclasses implement setItem, and getItem reads back the same field, so
 * the views and the item travel together with the binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatisticsBase extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout background;

  @NonNull
  public final android.widget.TextView info1;

  @NonNull
  public final android.widget.TextView info2;

  @NonNull
  public final android.widget.TextView info3;

  @NonNull
  public final android.widget.TextView infoHint1;

  @NonNull
  public final android.widget.TextView infoHint2;

  @NonNull
  public final android.widget.TextView infoHint3;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView option1;

  @NonNull
  public final android.widget.TextView option2;

  @Bindable
  protected com.welrinix.vanthinkteacher.bean.home.HomePageBean.StatisticsHelper.Item mItem;

  /**
   * Parameter order must match the order in which the subclass passes its views. Swapping two
   * TextView arguments still compiles but puts each reference on the wrong view.
   */
  protected ItemStatisticsBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout background,
      android.widget.TextView info1,
      android.widget.TextView info2,
      android.widget.TextView info3,
      android.widget.TextView infoHint1,
      android.widget.TextView infoHint2,
      android.widget.TextView infoHint3,
      android.widget.ImageView logo,
      android.widget.TextView tvName,
      android.widget.TextView option1,
      android.widget.TextView option2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.infoHint1 = infoHint1;
    this.infoHint2 = infoHint2;
    this.infoHint3 = infoHint3;
    this.logo = logo;
    this.tvName = tvName;
    this.option1 = option1;
    this.option2 = option2;
  }

  /**
   * Only declared here; whether the views refresh after a call depends entirely on the subclass
   * implementation.
   */
  public abstract void setItem(@Nullable com.welrinix.vanthinkteacher.bean.home.HomePageBean.StatisticsHelper.Item item);

  @Nullable
  public com.welrinix.vanthinkteacher.bean.home.HomePageBean.StatisticsHelper.Item getItem() {
    return mItem;
  }
}
