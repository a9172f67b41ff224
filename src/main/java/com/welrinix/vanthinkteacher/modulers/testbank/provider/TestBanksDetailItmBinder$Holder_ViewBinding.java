/*
 * Wires the cb_add view of a TestBanksDetailItmBinder.Holder into its cbAdd field after the base
 * binding has run. On unbind it clears that field before handing off to the base class.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class TestBanksDetailItmBinder$Holder_ViewBinding extends BaseTestBankItemBinder$Holder_ViewBinding {
  private TestBanksDetailItmBinder.Holder holder;

  @UiThread
  public TestBanksDetailItmBinder$Holder_ViewBinding(TestBanksDetailItmBinder.Holder holder,
      View source) {
    super(holder, source);
    this.holder = holder;

    holder.cbAdd = Utils.findRequiredViewAsType(source, R.id.cb_add, "field 'cbAdd'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TestBanksDetailItmBinder.Holder holder = this.holder;
    // The holder reference is nulled on the first unbind, so a second call throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.cbAdd = null;

    super.unbind();
  }
}
