/*
 * Binds the hint TextView to InvitationFragment.mHint after the parent refresh binding has set up
 * its own views. unbind nulls that field before delegating to the parent.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

public class InvitationFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private InvitationFragment target;

  @UiThread
  public InvitationFragment_ViewBinding(InvitationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHint = null;

    super.unbind();
  }
}
