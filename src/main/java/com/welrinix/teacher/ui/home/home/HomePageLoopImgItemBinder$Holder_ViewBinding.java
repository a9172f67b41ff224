/*
 * Finds the pager, indicator and container views of a HomePageLoopImgItemBinder.Holder by id, and
 * clears them again in unbind(). ButterKnife.bind in the holder constructor creates an instance.
 */
package com.welrinix.teacher.ui.home.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.welrinix.teacher.widget.IndicatorView;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.BroadcastViewPaper;

import butterknife.internal.Utils;

public class HomePageLoopImgItemBinder$Holder_ViewBinding implements Unbinder {
  private HomePageLoopImgItemBinder.Holder target;

  @UiThread
  public HomePageLoopImgItemBinder$Holder_ViewBinding(HomePageLoopImgItemBinder.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, so the layout must contain
    // all three ids.
    target.noticeImg = Utils.findRequiredViewAsType(source, R.id.notice_img_list, "field 'noticeImg'", BroadcastViewPaper.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", IndicatorView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageLoopImgItemBinder.Holder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeImg = null;
    target.indicator = null;
    target.container = null;
  }
}
