/*
 * Abstract holder for a screen layout with a header of back icon, share icon and title, a
 * placeholder status bar and a content layout. The constructor only forwards the base arguments
 * and stores the six views a subclass passes in; there is no included binding to link.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.widgets.PlaceHolderStatusBar;

public abstract class StatusBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final TextView titleText;

  protected StatusBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout headerLayout, ImageView shareIcon,
      ConstraintLayout contentLayout, PlaceHolderStatusBar statusBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerLayout = headerLayout;
    this.shareIcon = shareIcon;
    this.contentLayout = contentLayout;
    this.statusBar = statusBar;
    this.titleText = titleText;
  }
}
