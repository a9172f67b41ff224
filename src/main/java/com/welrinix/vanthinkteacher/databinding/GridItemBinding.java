package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A grid of five items, each with a container, an icon and a label, placed between a title and a
 * footer text.
 */
public abstract class GridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final RelativeLayout item1Container;

  @NonNull
  public final ImageView item1Icon;

  @NonNull
  public final TextView item1Label;

  @NonNull
  public final RelativeLayout item2Container;

  @NonNull
  public final ImageView item2Icon;

  @NonNull
  public final TextView item2Label;

  @NonNull
  public final RelativeLayout item3Container;

  @NonNull
  public final ImageView item3Icon;

  @NonNull
  public final TextView item3Label;

  @NonNull
  public final RelativeLayout item4Container;

  @NonNull
  public final ImageView item4Icon;

  @NonNull
  public final TextView item4Label;

  @NonNull
  public final RelativeLayout item5Container;

  @NonNull
  public final ImageView item5Icon;

  @NonNull
  public final TextView item5Label;

  @NonNull
  public final TextView footerText;

  /**
   * Parameters run: title, grid, then container, icon and label for items 1 to 5, then footer.
   * Same-typed views given out of order still compile but land in the wrong fields.
   */
  protected GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout gridLayout, RelativeLayout item1Container,
      ImageView item1Icon, TextView item1Label, RelativeLayout item2Container, ImageView item2Icon,
      TextView item2Label, RelativeLayout item3Container, ImageView item3Icon, TextView item3Label,
      RelativeLayout item4Container, ImageView item4Icon, TextView item4Label,
      RelativeLayout item5Container, ImageView item5Icon, TextView item5Label,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.gridLayout = gridLayout;
    this.item1Container = item1Container;
    this.item1Icon = item1Icon;
    this.item1Label = item1Label;
    this.item2Container = item2Container;
    this.item2Icon = item2Icon;
    this.item2Label = item2Label;
    this.item3Container = item3Container;
    this.item3Icon = item3Icon;
    this.item3Label = item3Label;
    this.item4Container = item4Container;
    this.item4Icon = item4Icon;
    this.item4Label = item4Label;
    this.item5Container = item5Container;
    this.item5Icon = item5Icon;
    this.item5Label = item5Label;
    this.footerText = footerText;
  }
}
