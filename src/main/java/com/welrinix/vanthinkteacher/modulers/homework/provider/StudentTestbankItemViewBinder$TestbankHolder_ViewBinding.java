/*
 * Finds the status text view and the star rating view in a student test bank row and stores them
 * on its holder, after the parent binding has bound its own views. Calling unbind clears both
 * fields and then lets the parent clear its own. Any later unbind throws IllegalStateException.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.BaseTestBankItemBinder$Holder_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.RatingBar;

public class StudentTestbankItemViewBinder$TestbankHolder_ViewBinding extends BaseTestBankItemBinder$Holder_ViewBinding {
  private StudentTestbankItemViewBinder.TestbankHolder target;

  @UiThread
  public StudentTestbankItemViewBinder$TestbankHolder_ViewBinding(StudentTestbankItemViewBinder.TestbankHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The quoted field name only labels the error raised when the layout has no view with this id.
    target.tvTestbankStatus = Utils.findRequiredViewAsType(source, R.id.tv_testbank_status, "field 'tvTestbankStatus'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
  }

  @Override
  public void unbind() {
    StudentTestbankItemViewBinder.TestbankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated unbind reaches the null
    // check and fails instead of clearing twice.
    this.target = null;

    target.tvTestbankStatus = null;
    target.star = null;

    // Clears the parent's bindings last, after this class's two fields.
    super.unbind();
  }
}
