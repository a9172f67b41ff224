/*
 * Holds the views of a screen with a search box, an included title binding, a tab title, a back
 * icon and a ViewPager2, plus a bindable Ai2ReportFilterViewModel. The constructor receives each
 * view already resolved and stores it, and a subclass supplies setViewModel.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welrinix.teacher.ui.ai2.Ai2ReportFilterViewModel;

public abstract class Ai2MainBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel assigns it, since this class only declares it.
   */
  @Bindable
  protected Ai2ReportFilterViewModel viewModel;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ConstraintLayout searchBox;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ViewPager2 vp;

  protected Ai2MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageTextBinding includeTitle, ImageView clearButton,
      ConstraintLayout searchBox, TextView tabTitle, ImageView backIcon, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.includeTitle = includeTitle;
    // Registers the included title binding as a child of this one, so it runs right after
    // includeTitle is assigned.
    setContainedBinding(this.includeTitle);
    this.clearButton = clearButton;
    this.searchBox = searchBox;
    this.tabTitle = tabTitle;
    this.backIcon = backIcon;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable Ai2ReportFilterViewModel viewModel);
}
