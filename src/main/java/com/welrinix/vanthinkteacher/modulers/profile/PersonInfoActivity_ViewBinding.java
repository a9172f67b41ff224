/*
 * Connects PersonInfoActivity to its layout. The constructor looks up five display views by id and
 * stores them in the activity's fields. It then gives each of six row views a click listener that
 * forwards to the activity's onClick. The six rows are kept so that unbind can detach their
 * listeners and null every field, after which the binder cannot be used again.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {

    private PersonInfoActivity target;

    private View viewAvatarProfile;
    private View viewNickProfile;
    private View viewNameProfile;
    private View viewPhoneProfile;
    private View viewPwdProfile;
    private View viewSchoolProfile;

    @UiThread
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        // With only the activity given, the lookups search its window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mNick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'mNick'", TextView.class);
        target.mUserCode = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserCode'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.avatar_profile, "method 'onClick'");
        // Kept so that unbind can remove this row's listener.
        viewAvatarProfile = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.nick_profile, "method 'onClick'");
        viewNickProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.name_profile, "method 'onClick'");
        viewNameProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.phone_profile, "method 'onClick'");
        viewPhoneProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.pwd_profile, "method 'onClick'");
        viewPwdProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.school_profile, "method 'onClick'");
        viewSchoolProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonInfoActivity target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binder no longer references the activity.
        this.target = null;

        target.mAvatar = null;
        target.mNick = null;
        target.mUserCode = null;
        target.mPhone = null;
        target.mSchool = null;

        // Each anonymous listener holds target, so removing the listeners stops the views from
        // keeping the activity reachable.
        viewAvatarProfile.setOnClickListener(null);
        viewAvatarProfile = null;
        viewNickProfile.setOnClickListener(null);
        viewNickProfile = null;
        viewNameProfile.setOnClickListener(null);
        viewNameProfile = null;
        viewPhoneProfile.setOnClickListener(null);
        viewPhoneProfile = null;
        viewPwdProfile.setOnClickListener(null);
        viewPwdProfile = null;
        viewSchoolProfile.setOnClickListener(null);
        viewSchoolProfile = null;
    }
}
