/*
 * Binds CustomActivity's drawer field and routes taps on fab_pool to its onClick, then undoes both
 * on unbind. The one-argument constructor uses the window's decor view as the root for finding
 * views.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.custom;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class CustomActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CustomActivity target;

    private View fabPoolView;

    @UiThread
    public CustomActivity_ViewBinding(CustomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomActivity_ViewBinding(CustomActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        fabPoolView = Utils.findRequiredView(source, R.id.fab_pool, "method 'onClick'");
        // DebouncingOnClickListener drops a tap that comes too quickly after the previous one, so
        // a double tap does not open the pool screen twice.
        fabPoolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CustomActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawerLayout = null;

        // Removing the listener stops the view from holding the anonymous class, which captures
        // the activity.
        fabPoolView.setOnClickListener(null);
        fabPoolView = null;

        super.unbind();
    }
}
