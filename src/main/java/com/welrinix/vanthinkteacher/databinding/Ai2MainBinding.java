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

/**
 * Screen binding driven by an Ai2ReportFilterViewModel. The title bar is an included
 * ImageTextBinding, not a plain view.
 */
public abstract class Ai2MainBinding extends ViewDataBinding {
  @Bindable
  protected Ai2ReportFilterViewModel mViewModel;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageTextBinding titleBar;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ViewPager2 viewPager;

  protected Ai2MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageTextBinding titleBar, ImageView clearButton,
      ConstraintLayout container, TextView tabTitle, ImageView backIcon, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.titleBar = titleBar;
    // Registering the included title bar as contained makes its rebind requests run through this
    // binding. It must follow the field assignment so a non-null binding is registered.
    setContainedBinding(this.titleBar);
    this.clearButton = clearButton;
    this.container = container;
    this.tabTitle = tabTitle;
    this.backIcon = backIcon;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable Ai2ReportFilterViewModel viewModel);
}
