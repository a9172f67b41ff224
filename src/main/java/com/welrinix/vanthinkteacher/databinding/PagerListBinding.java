/*
 * Holds the views of a screen with a HackViewPager, two RecyclerViews, title and subtitle texts,
 * two underline views, a mask view and an included title bar. It declares no bindable variables,
 * and the constructor only stores the views that a subclass passes in.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.library.widgets.HackViewPager;

/**
 * Pager and tagRv screen. tagRv and jalderaList are two separate RecyclerViews, and includeTitle
 * is an included layout.
 */
public abstract class PagerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View chooseNodeUnderline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View chooseStudentUnderline;

  @NonNull
  public final HackViewPager hackVp;

  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final Guideline titleGuideLine;

  @NonNull
  public final RecyclerView jalderaList;

  /**
   * Parameter order must match the order the subclass passes views in; several parameters share a
   * type (two RecyclerViews, two TextViews, three Views), so swapping them still compiles but
   * binds the wrong views.
   */
  protected PagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View chooseNodeUnderline, TextView subtitleText, View chooseStudentUnderline,
      HackViewPager hackVp, ImageTextBinding includeTitle, View mask, RecyclerView tagRv,
      Guideline titleGuideLine, RecyclerView jalderaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.chooseNodeUnderline = chooseNodeUnderline;
    this.subtitleText = subtitleText;
    this.chooseStudentUnderline = chooseStudentUnderline;
    this.hackVp = hackVp;
    this.includeTitle = includeTitle;
    // Links the included title binding to this parent, so a rebind it requests is handled through
    // this binding.
    setContainedBinding(this.includeTitle);
    this.mask = mask;
    this.tagRv = tagRv;
    this.titleGuideLine = titleGuideLine;
    this.jalderaList = jalderaList;
  }
}
