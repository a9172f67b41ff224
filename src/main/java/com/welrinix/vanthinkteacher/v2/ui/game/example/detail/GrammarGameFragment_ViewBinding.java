/*
 * Binds the grammar report fragment's RecyclerView and accent color after the base fragment's
 * bindings, and on unbind clears the view reference before handing over to the base class.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.content.Context;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class GrammarGameFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private GrammarGameFragment target;

  @UiThread
  public GrammarGameFragment_ViewBinding(GrammarGameFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    Context context = source.getContext();
    // The color is resolved once, from the source view's context, at bind time.
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    GrammarGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view is cleared; the color field is a plain int and keeps its value.
    target.mRv = null;

    super.unbind();
  }
}
