/*
 * Connects SettingActivity to its layout. The constructor stores the version text view and the url
 * row in the activity's fields and attaches a click listener to seven views, each forwarding to
 * SettingActivity.onClick. The clicked views are kept so that unbind can detach the listeners and
 * null the fields; unbind works once, and a second call throws. The one-argument constructor
 * searches the activity's decor view, so the layout must already be in the window.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and treats null as already cleared.
     */
    private SettingActivity target;

    /**
     * Retained so that unbind can remove each listener.
     */
    private View viewUrl;
    private View viewHelp;
    private View viewRight;
    private View viewProtocol;
    private View viewPrivacy;
    private View viewVersionCheck;
    private View viewLogout;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if version is missing or is not a TextView; the quoted text names the field in
        // the error.
        target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
        // The url view is found once, cast to ViewGroup for the field, and kept in viewUrl for its
        // listener.
        view = Utils.findRequiredView(source, R.id.url, "field 'url' and method 'onClick'");
        target.url = Utils.castView(view, R.id.url, "field 'url'", ViewGroup.class);
        viewUrl = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous debounced click
        // has finished dispatching.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onClick, which switches on the view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.protocol, "method 'onClick'");
        viewProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
        viewPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.version_check, "method 'onClick'");
        viewVersionCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // The check runs before anything is cleared, so a repeated unbind throws and leaves the
        // state untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled on the activity so that it no longer refers to its views.
        target.mVersion = null;
        target.url = null;

        // Clearing the listeners removes each view's reference back to the activity.
        viewUrl.setOnClickListener(null);
        viewUrl = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
        viewVersionCheck.setOnClickListener(null);
        viewVersionCheck = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
    }
}
