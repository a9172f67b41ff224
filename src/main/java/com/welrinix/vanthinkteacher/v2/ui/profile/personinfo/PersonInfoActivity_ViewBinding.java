/*
 * Binds six display views and seven clickable rows from a root view into PersonInfoActivity, and
 * routes every row click to onClick, which tells the rows apart by view id. Each row view is kept
 * in its own field only so unbind can detach its listener later. unbind nulls the activity's
 * fields, removes the listeners and then releases the base bindings, and a second call throws.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class PersonInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonInfoActivity target;

  private View avatarProfileView;

  private View qrCodeProfileView;

  private View nickProfileView;

  private View nameProfileView;

  private View phoneProfileView;

  private View pwdProfileView;

  private View schoolProfileView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and the quoted text
    // names the field in that message.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mQrcode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQrcode'", ImageView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'mNick'", TextView.class);
    target.mUserCode = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserCode'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", TextView.class);
    // Every row uses a debouncing listener, so quick repeated taps do not open two dialogs or
    // pickers.
    view = Utils.findRequiredView(source, R.id.avatar_profile, "method 'onClick'");
    avatarProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_profile, "method 'onClick'");
    qrCodeProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_profile, "method 'onClick'");
    nickProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_profile, "method 'onClick'");
    nameProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_profile, "method 'onClick'");
    phoneProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_profile, "method 'onClick'");
    pwdProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_profile, "method 'onClick'");
    schoolProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Clearing target first turns a repeated unbind into an immediate exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.mAvatar = null;
    target.mQrcode = null;
    target.mNick = null;
    target.mUserCode = null;
    target.mPhone = null;
    target.mSchool = null;

    // The listeners refer to the activity, so detaching them releases that reference from each row
    // view.
    avatarProfileView.setOnClickListener(null);
    avatarProfileView = null;
    qrCodeProfileView.setOnClickListener(null);
    qrCodeProfileView = null;
    nickProfileView.setOnClickListener(null);
    nickProfileView = null;
    nameProfileView.setOnClickListener(null);
    nameProfileView = null;
    phoneProfileView.setOnClickListener(null);
    phoneProfileView = null;
    pwdProfileView.setOnClickListener(null);
    pwdProfileView = null;
    schoolProfileView.setOnClickListener(null);
    schoolProfileView = null;

    // The base bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
