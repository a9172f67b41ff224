/*
 * Binds OralReportActivity's tab and view pager fields to the views with ids tab and vp, and
 * clears them again on unbind.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class OralReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OralReportActivity target;

  @UiThread
  public OralReportActivity_ViewBinding(OralReportActivity target) {
    // The decor view is the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OralReportActivity_ViewBinding(OralReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws naming the field if the view is missing or of another type.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OralReportActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;

    super.unbind();
  }
}
