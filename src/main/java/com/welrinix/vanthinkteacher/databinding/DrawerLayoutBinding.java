/*
 * Abstract binding for a screen built around a DrawerLayout. It keeps references to the drawer,
 * three FrameLayout containers, a labels area, a search container and a drawable text, all set
 * once in the constructor and never bound to variables.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welrinix.vanthinkteacher.widgets.DrawableTextView;

public abstract class DrawerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clLabels;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flDrawer;

  @NonNull
  public final FrameLayout flHorizontalLabel;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final DrawableTextView drawableText;

  /**
   * Takes views the subclass has already found in the layout; with no bindable variables, the
   * binding acts only as a typed view holder.
   */
  protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLabels, DrawerLayout drawerLayout, FrameLayout flDrawer,
      FrameLayout flHorizontalLabel, FrameLayout flList, ConstraintLayout searchContainer,
      DrawableTextView drawableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLabels = clLabels;
    this.drawerLayout = drawerLayout;
    this.flDrawer = flDrawer;
    this.flHorizontalLabel = flHorizontalLabel;
    this.flList = flList;
    this.searchContainer = searchContainer;
    this.drawableText = drawableText;
  }
}
