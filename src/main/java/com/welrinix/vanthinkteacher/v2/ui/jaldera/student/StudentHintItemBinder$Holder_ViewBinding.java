/*
 * Connects a StudentHintItemBinder.Holder to its row. The constructor finds the hint TextView and
 * resolves the secondary text colour into hintColor, and unbind releases the view reference once.
 * The colour value stays set after unbind, since an int field cannot be nulled.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class StudentHintItemBinder$Holder_ViewBinding implements Unbinder {
  private StudentHintItemBinder.Holder target;

  @UiThread
  public StudentHintItemBinder$Holder_ViewBinding(StudentHintItemBinder.Holder target,
      View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.hintColor = ContextCompat.getColor(source.getContext(), R.color.secondary_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHintItemBinder.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.hint = null;
  }
}
