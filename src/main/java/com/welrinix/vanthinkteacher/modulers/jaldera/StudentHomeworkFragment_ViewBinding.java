/*
 * Fills StudentHomeworkFragment's tab layout and view pager fields from its inflated view, and
 * fails if either view is missing or of the wrong type. unbind nulls both fields. This binding
 * implements Unbinder directly, with no parent binding.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class StudentHomeworkFragment_ViewBinding implements Unbinder {
    private StudentHomeworkFragment target;


    @UiThread
    public StudentHomeworkFragment_ViewBinding(StudentHomeworkFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is kept because this.target is nulled before the fields are cleared, and a
        // second call then throws.
        StudentHomeworkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
