/*
 * Fills the four text views of a student test-bank row holder from the row view by id, and sets
 * them back to null on unbind.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class StudentTestbankItemViewProvider$TestbankHolder_ViewBinding implements Unbinder {
  private StudentTestbankItemViewProvider.TestbankHolder target;

  @UiThread
  public StudentTestbankItemViewProvider$TestbankHolder_ViewBinding(StudentTestbankItemViewProvider.TestbankHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw while the holder is
    // being constructed.
    target.tvTestbankName = Utils.findRequiredViewAsType(source, R.id.tv_testbank_name, "field 'tvTestbankName'", TextView.class);
    target.tvTestbankType = Utils.findRequiredViewAsType(source, R.id.tv_testbank_type, "field 'tvTestbankType'", TextView.class);
    target.tvTestbankStatus = Utils.findRequiredViewAsType(source, R.id.tv_testbank_status, "field 'tvTestbankStatus'", TextView.class);
    target.tvSpendTime = Utils.findRequiredViewAsType(source, R.id.tv_spend_time, "field 'tvSpendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentTestbankItemViewProvider.TestbankHolder target = this.target;
    // The target is read into a local and the field is nulled before the holder's views are
    // cleared, so a repeated unbind throws instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestbankName = null;
    target.tvTestbankType = null;
    target.tvTestbankStatus = null;
    target.tvSpendTime = null;
  }
}
