/*
 * Binds an InvitationItemViewProvider.ViewHolder to its row. The constructor looks up the avatar
 * image, two text views and the agree button and stores them in the holder. unbind nulls all four
 * fields and throws if it has already run.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class InvitationItemViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private InvitationItemViewProvider.ViewHolder target;

  @UiThread
  public InvitationItemViewProvider$ViewHolder_ViewBinding(
      InvitationItemViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.head, "field 'avatar'", ImageView.class);
    // The field names differ from the layout ids: name is filled from title and phone from
    // sub_title. Renaming either id means changing both this lookup and the matching BindView
    // annotation.
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'phone'", TextView.class);
    // This lookup throws if agree is missing from source or is not a Button.
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationItemViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.phone = null;
    target.agree = null;
  }
}
