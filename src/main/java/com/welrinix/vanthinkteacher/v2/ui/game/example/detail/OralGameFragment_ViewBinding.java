/*
 * Binds the oral report fragment's RecyclerView after the base fragment's bindings and, on unbind,
 * clears it before the base class clears its own; calling unbind twice throws.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class OralGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private OralGameFragment target;

  @UiThread
  public OralGameFragment_ViewBinding(OralGameFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming mRv, if the fragment layout has no RecyclerView with this id.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OralGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
