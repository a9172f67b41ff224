/*
 * Finds the four views of a RequestHolder in its item view by id and assigns them to the holder's
 * fields. It fails with the quoted field name when a view is missing or has the wrong type. unbind
 * nulls those fields again.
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

public class RequestInfoItemViewBinder$RequestHolder_ViewBinding implements Unbinder {
  private RequestInfoItemViewBinder.RequestHolder target;

  @UiThread
  public RequestInfoItemViewBinder$RequestHolder_ViewBinding(RequestInfoItemViewBinder.RequestHolder target,
      View source) {
    // The target is kept so that unbind can clear the same holder's fields later.
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_info_handle, "field 'tvHandle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestInfoItemViewBinder.RequestHolder target = this.target;
    // A second unbind call throws instead of clearing an already-released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvHandle = null;
    target.tvName = null;
    target.tvMsg = null;
  }
}
