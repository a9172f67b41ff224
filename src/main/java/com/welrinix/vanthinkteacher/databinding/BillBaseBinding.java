package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.IndicatorView;
import com.welrinix.vanthinkteacher.widgets.BroadcastViewPaper;

/**
 * Abstract base for the bill screen. It holds the views that each concrete layout binding maps in,
 * and every field is assigned once in the constructor.
 */
public abstract class BillBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageTextBinding titleBarBinding;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final BroadcastViewPaper viewPager;

  /**
   * The views arrive by position. Several neighbours share a type (titleText, descText, countText
   * and footerText are all TextView), so passing them in a different order compiles and casts fine
   * but binds the wrong view.
   */
  protected BillBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView titleText, CheckBox checkBox, TextView descText,
      ConstraintLayout rootLayout, ImageTextBinding titleBarBinding, IndicatorView indicatorView,
      TextView countText, RecyclerView listView, TextView footerText, ImageView iconImage,
      Button submitButton, BroadcastViewPaper viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.descText = descText;
    this.rootLayout = rootLayout;
    this.titleBarBinding = titleBarBinding;
    // Registers the included title bar with this binding, so the included binding is tied to its
    // parent rather than standing alone.
    setContainedBinding(this.titleBarBinding);
    this.indicatorView = indicatorView;
    this.countText = countText;
    this.listView = listView;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.submitButton = submitButton;
    this.viewPager = viewPager;
  }
}
