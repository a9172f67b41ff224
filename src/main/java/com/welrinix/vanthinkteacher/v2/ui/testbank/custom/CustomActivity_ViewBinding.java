package com.welrinix.vanthinkteacher.v2.ui.testbank.custom;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.c.b_2;
import butterknife.c.c_2;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class CustomActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CustomActivity target;

    private View fabPoolView;

    @UiThread
    public CustomActivity_ViewBinding(CustomActivity target) {
        // Binding against the window's decor view lets ids anywhere in the activity's layout be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomActivity_ViewBinding(CustomActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mDrawerLayout = c_2.c(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        fabPoolView = c_2.a(source, R.id.fab_pool, "method 'onClick'");
        // Every click goes to target.onClick, which checks the view id itself.
        fabPoolView.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void a() {
        CustomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawerLayout = null;

        // The listener captures target, so it is detached and the view reference dropped on
        // unbind.
        fabPoolView.setOnClickListener(null);
        fabPoolView = null;

        super.a();
    }
}
