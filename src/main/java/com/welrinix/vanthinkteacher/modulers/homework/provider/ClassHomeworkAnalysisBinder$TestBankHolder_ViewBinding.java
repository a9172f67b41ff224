/*
 * Binds the status text and the cup icon of the analysis test-bank holder on top of what the base
 * holder binding sets up, and clears them again on unbind.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.BaseTestBankItemBinder$Holder_ViewBinding;

public class ClassHomeworkAnalysisBinder$TestBankHolder_ViewBinding extends BaseTestBankItemBinder$Holder_ViewBinding {
  private ClassHomeworkAnalysisBinder.TestBankHolder target;

  @UiThread
  public ClassHomeworkAnalysisBinder$TestBankHolder_ViewBinding(ClassHomeworkAnalysisBinder.TestBankHolder target,
      View source) {
    // The base binding runs first, so its fields are set before these two.
    super(target, source);
    this.target = target;

    target.tvTestbankStatus = Utils.findRequiredViewAsType(source, R.id.tv_testbank_status, "field 'tvTestbankStatus'", TextView.class);
    target.ivCup = Utils.findRequiredViewAsType(source, R.id.iv_cup, "field 'ivCup'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassHomeworkAnalysisBinder.TestBankHolder target = this.target;
    // A second unbind call throws instead of clearing twice; the fields here are nulled before
    // super.unbind releases the base fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestbankStatus = null;
    target.ivCup = null;

    super.unbind();
  }
}
