/*
 * Looks up the activity's tab layout and view pager by id and stores them on its fields, then
 * nulls them out again in unbind().
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.vanclassdetail;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class DetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DetailActivity target;

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target) {
        // When no root view is given, the window's decor view is used as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DetailActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind() throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mViewPager = null;

        super.unbind();
    }
}
