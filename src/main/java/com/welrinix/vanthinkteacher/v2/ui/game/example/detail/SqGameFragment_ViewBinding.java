/*
 * Assigns the fragment's option container from the inflated view, after the base fragment binding
 * runs. On unbind the field is set to null before the base unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class SqGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private SqGameFragment target;

  @UiThread
  public SqGameFragment_ViewBinding(SqGameFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, when R.id.option is missing or is not a LinearLayout.
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SqGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionLayout = null;

    super.unbind();
  }
}
