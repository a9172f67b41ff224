/*
 * Binds the pool fragment's remove button, assign button and batch bar from its layout, on top of
 * the views its parent binding handles. Both buttons route clicks to the fragment's single
 * onClick, which switches on view id. unbind clears the fields and listeners it set and may run
 * only once.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

public class TestbankPoolFragment_ViewBinding extends RefreshFragment_ViewBinding {
    private TestbankPoolFragment target;
    private View actionFirstView;
    private View actionSecondView;

    @UiThread
    public TestbankPoolFragment_ViewBinding(final TestbankPoolFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The required lookup throws, naming the field and method, if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.action_first, "field 'mTvRemove' and method 'onClick'");
        target.mTvRemove = Utils.castView(view, R.id.action_first, "field 'mTvRemove'", TextView.class);
        actionFirstView = view;
        // The debouncing listener drops a second click that arrives before the first one is
        // processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_second, "field 'mTvAssign' and method 'onClick'");
        target.mTvAssign = Utils.castView(view, R.id.action_second, "field 'mTvAssign'", TextView.class);
        actionSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBatchBar = Utils.findRequiredViewAsType(source, R.id.cm_batch_bar, "field 'mBatchBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TestbankPoolFragment target = this.target;
        // A second call throws, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRemove = null;
        target.mTvAssign = null;
        target.mBatchBar = null;

        // Listeners are detached so the views stop referring to the fragment; the parent binding
        // is cleared last.
        actionFirstView.setOnClickListener(null);
        actionFirstView = null;
        actionSecondView.setOnClickListener(null);
        actionSecondView = null;

        super.unbind();
    }
}
