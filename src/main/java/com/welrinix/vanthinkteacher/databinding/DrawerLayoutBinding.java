package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welrinix.vanthinkteacher.widgets.DrawableTextView;

/**
 * Holds the drawer views: the content and menu panes, three frames and a drawable text. There are
 * no bindable variables and no included bindings.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final DrawableTextView drawableText;

  protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, DrawerLayout drawerLayout, FrameLayout frameOne,
      FrameLayout frameTwo, FrameLayout frameThree, ConstraintLayout menuLayout,
      DrawableTextView drawableText) {
    // _localFieldCount is the number of observable fields this binding tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.menuLayout = menuLayout;
    this.drawableText = drawableText;
  }
}
