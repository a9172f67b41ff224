/*
 * Binds the activity's tab layout and view pager by id after the base activity binding has run.
 * The one-argument constructor searches the window's decor view, so it works only once the content
 * view is set. Unbind nulls both fields and then calls the base binding; a second unbind throws.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.testbanklist;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class OralTestBankListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OralTestBankListActivity target;

    @UiThread
    public OralTestBankListActivity_ViewBinding(OralTestBankListActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OralTestBankListActivity_ViewBinding(OralTestBankListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        // The lookup throws if vp is missing from activity_oral_testbank_list or is not a
        // ViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OralTestBankListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Unbind works only once; afterwards target is null and a repeat call fails here.
        this.target = null;

        target.mTab = null;
        target.mViewPager = null;

        // The base binding is released last.
        super.unbind();
    }
}
