/*
 * Finds the activity's TabLayout and ViewPager by id, either under the window decor view or under
 * a given root, and assigns them to its fields. unbind clears both fields and throws if called
 * twice.
 */
package com.welrinix.vanthinkteacher.modulers.homework.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class HomeworkReportActivity_ViewBinding implements Unbinder {
    private HomeworkReportActivity target;

    @UiThread
    public HomeworkReportActivity_ViewBinding(HomeworkReportActivity target) {
        // Searches the whole window, so it works only after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeworkReportActivity_ViewBinding(HomeworkReportActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, throws, and the message names the field.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeworkReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the exception above.
        this.target = null;

        target.mTab = null;
        target.mViewPager = null;
    }
}
