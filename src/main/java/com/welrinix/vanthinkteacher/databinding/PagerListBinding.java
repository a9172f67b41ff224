package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.library.widgets.HackViewPager;

/**
 * Pager and list screen. list and recyclerView are two separate RecyclerViews, and headerBinding
 * is an included layout.
 */
public abstract class PagerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final HackViewPager viewPager;

  @NonNull
  public final ImageTextBinding headerBinding;

  /**
   * A plain View for the empty state, separate from the two lists.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  protected PagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, TextView subtitleText, View dividerBottom,
      HackViewPager viewPager, ImageTextBinding headerBinding, View emptyView, RecyclerView list,
      Guideline guideline, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.dividerBottom = dividerBottom;
    this.viewPager = viewPager;
    this.headerBinding = headerBinding;
    // The header is registered as contained so that running this binding's pending bindings also
    // runs the header's.
    setContainedBinding(this.headerBinding);
    this.emptyView = emptyView;
    this.list = list;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
  }
}
