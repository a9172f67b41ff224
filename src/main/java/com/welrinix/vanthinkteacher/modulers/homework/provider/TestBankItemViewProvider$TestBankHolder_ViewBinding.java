/*
 * Binds the name, type, status and spend-time labels plus the cup icon of a homework test-bank row
 * holder by id, and nulls them all on unbind.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class TestBankItemViewProvider$TestBankHolder_ViewBinding implements Unbinder {
  private TestBankItemViewProvider.TestBankHolder target;

  @UiThread
  public TestBankItemViewProvider$TestBankHolder_ViewBinding(TestBankItemViewProvider.TestBankHolder target,
      View source) {
    this.target = target;

    target.tvTestbankName = Utils.findRequiredViewAsType(source, R.id.tv_testbank_name, "field 'tvTestbankName'", TextView.class);
    target.tvTestbankType = Utils.findRequiredViewAsType(source, R.id.tv_testbank_type, "field 'tvTestbankType'", TextView.class);
    target.tvTestbankStatus = Utils.findRequiredViewAsType(source, R.id.tv_testbank_status, "field 'tvTestbankStatus'", TextView.class);
    // The cup is looked up as an ImageView, so a layout that uses another view type for iv_cup
    // makes the lookup throw.
    target.ivCup = Utils.findRequiredViewAsType(source, R.id.iv_cup, "field 'ivCup'", ImageView.class);
    target.tvSpendTime = Utils.findRequiredViewAsType(source, R.id.tv_spend_time, "field 'tvSpendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestBankItemViewProvider.TestBankHolder target = this.target;
    // Unbinding twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a failure partway through cannot be retried as if
    // the binding were still live.
    this.target = null;

    target.tvTestbankName = null;
    target.tvTestbankType = null;
    target.tvTestbankStatus = null;
    target.ivCup = null;
    target.tvSpendTime = null;
  }
}
