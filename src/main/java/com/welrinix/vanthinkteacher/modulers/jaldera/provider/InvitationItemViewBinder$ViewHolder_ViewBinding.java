/*
 * Fills the avatar, name, phone and agree fields of an InvitationItemViewBinder.ViewHolder from
 * the head, title, sub_title and agree ids of its row, and clears them in unbind.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class InvitationItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private InvitationItemViewBinder.ViewHolder target;

  @UiThread
  public InvitationItemViewBinder$ViewHolder_ViewBinding(InvitationItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.head, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    // The phone field is bound to R.id.sub_title. The agree view is type-checked as a Button, so a
    // layout with another view type there throws.
    target.phone = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'phone'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationItemViewBinder.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.phone = null;
    target.agree = null;
  }
}
