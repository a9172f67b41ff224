/*
 * Looks up the cb_add view and stores it in PoolHolder's cbChecked field after the base binding
 * has bound the shared fields. On unbind it nulls that field first and then calls the base unbind.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class TestbankPoolItemViewBinder$PoolHolder_ViewBinding extends BaseTestBankItemBinder$Holder_ViewBinding {
  private TestbankPoolItemViewBinder.PoolHolder holder;

  @UiThread
  public TestbankPoolItemViewBinder$PoolHolder_ViewBinding(TestbankPoolItemViewBinder.PoolHolder holder,
      View source) {
    super(holder, source);
    this.holder = holder;

    holder.cbChecked = Utils.findRequiredViewAsType(source, R.id.cb_add, "field 'cbChecked'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TestbankPoolItemViewBinder.PoolHolder holder = this.holder;
    // The holder reference is cleared on the first unbind, so calling unbind twice throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.cbChecked = null;

    super.unbind();
  }
}
