/*
 * Binds ClGameFragment's article TextView and option LinearLayout by ID when constructed and
 * clears them on unbind, on top of the base fragment binding.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class ClGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private ClGameFragment target;

  @UiThread
  public ClGameFragment_ViewBinding(ClGameFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // the message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClGameFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mOptionLayout = null;

    super.unbind();
  }
}
