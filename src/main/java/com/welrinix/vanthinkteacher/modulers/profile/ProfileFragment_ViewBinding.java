/*
 * Connects ProfileFragment to its layout. The constructor looks up four views by id and stores
 * them in the fragment's fields, then attaches click listeners to seven more views, each
 * forwarding to ProfileFragment.onClick. It keeps each clicked view so that unbind can detach the
 * listeners and clear every field, releasing the fragment. unbind works once per binding; a second
 * call throws.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; null marks the binding as already cleared.
     */
    private ProfileFragment target;

    /**
     * These references are kept only so that unbind can remove the listeners set in the
     * constructor.
     */
    private View viewAvatarProfile;
    private View viewStar;
    private View viewRecommend;
    private View viewCustom;
    private View viewMessage;
    private View viewSetting;
    private View viewTinyCourse;

    @UiThread
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mUnread = Utils.findRequiredViewAsType(source, R.id.unread, "field 'mUnread'", TextView.class);
        // These views are only click targets, so they are held here rather than in the fragment.
        view = Utils.findRequiredView(source, R.id.avatar_profile, "method 'onClick'");
        viewAvatarProfile = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous debounced click
        // has finished dispatching.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes on the clicked view, so onClick tells them apart by getId.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.star, "method 'onClick'");
        viewStar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recommend, "method 'onClick'");
        viewRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.custom, "method 'onClick'");
        viewCustom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
        viewMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiny_course, "method 'onClick'");
        viewTinyCourse = view;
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
        ProfileFragment target = this.target;
        // target is read and nulled before anything else, so a repeated call fails at once instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding its views after unbinding.
        target.mToolbar = null;
        target.mAvatar = null;
        target.mName = null;
        target.mUnread = null;

        // Removing the listeners drops the reference that each anonymous listener holds back to
        // the fragment.
        viewAvatarProfile.setOnClickListener(null);
        viewAvatarProfile = null;
        viewStar.setOnClickListener(null);
        viewStar = null;
        viewRecommend.setOnClickListener(null);
        viewRecommend = null;
        viewCustom.setOnClickListener(null);
        viewCustom = null;
        viewMessage.setOnClickListener(null);
        viewMessage = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewTinyCourse.setOnClickListener(null);
        viewTinyCourse = null;
    }
}
