/*
 * Base binding for a layout with a bottom RecyclerView and a HackViewPager. It only stores the two
 * views, which a subclass such as HackPagerBinding looks up and passes in.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.library.widgets.HackViewPager;

public abstract class  PagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomRv;

  @NonNull
  public final HackViewPager hackVp;

  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomRv, HackViewPager hackVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRv = bottomRv;
    this.hackVp = hackVp;
  }
}
