/*
 * Looks up the fragment's article text view and its option container in the inflated view and
 * assigns them to the fragment's fields, after the base fragment binding runs. On unbind both
 * fields are set to null before the base unbind, and a second unbind throws IllegalStateException.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class RcGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private RcGameFragment target;

  @UiThread
  public RcGameFragment_ViewBinding(RcGameFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the
    // requested type.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RcGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mOptionLayout = null;

    super.unbind();
  }
}
