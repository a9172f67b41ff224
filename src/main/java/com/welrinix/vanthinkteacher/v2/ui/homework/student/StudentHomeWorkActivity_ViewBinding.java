/*
 * Binds StudentHomeWorkActivity's tab layout and view pager fields to their views on construction,
 * and sets both back to null on unbind.
 */
package com.welrinix.vanthinkteacher.v2.ui.homework.student;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class StudentHomeWorkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudentHomeWorkActivity target;

  @UiThread
  public StudentHomeWorkActivity_ViewBinding(StudentHomeWorkActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentHomeWorkActivity_ViewBinding(StudentHomeWorkActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws with the quoted field name in the message if the id is absent or the view has another
    // type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudentHomeWorkActivity target = this.target;
    // Bindings can be cleared once only; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
