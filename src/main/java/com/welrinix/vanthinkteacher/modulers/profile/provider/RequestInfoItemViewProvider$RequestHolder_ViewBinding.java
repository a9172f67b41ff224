/*
 * Binds the icon, handle, name and message views of a request row into a RequestHolder and clears
 * them again. The constructor looks up and casts each view by id in the row's root, and unbind
 * sets every field to null.
 */
package com.welrinix.vanthinkteacher.modulers.profile.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class RequestInfoItemViewProvider$RequestHolder_ViewBinding implements Unbinder {
  private RequestInfoItemViewProvider.RequestHolder target;

  @UiThread
  public RequestInfoItemViewProvider$RequestHolder_ViewBinding(
      RequestInfoItemViewProvider.RequestHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_info_handle, "field 'tvHandle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestInfoItemViewProvider.RequestHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so a binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvHandle = null;
    target.tvName = null;
    target.tvMsg = null;
  }
}
