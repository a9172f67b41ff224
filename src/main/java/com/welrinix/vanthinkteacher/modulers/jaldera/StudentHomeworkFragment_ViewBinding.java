package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

/**
 * Fills the tab and pager fields of StudentHomeworkFragment. Both views are required.
 */
public class StudentHomeworkFragment_ViewBinding implements Unbinder {
    private StudentHomeworkFragment target;


    @UiThread
    public StudentHomeworkFragment_ViewBinding(StudentHomeworkFragment target, View source) {
        this.target = target;

        // This throws if R.id.tab is missing or is not a TabLayout. hack_vp must likewise be a
        // ViewPager.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentHomeworkFragment target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment holds no views after unbinding.
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
