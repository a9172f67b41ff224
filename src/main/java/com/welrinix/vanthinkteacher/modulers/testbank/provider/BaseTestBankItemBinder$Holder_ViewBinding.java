/*
 * Binds the seven shared test bank row views (type, recommended badge, level, lock icon, count,
 * author and name) into a Holder's fields and clears them on unbind. The favorite bill and paper
 * holder bindings extend it and call its unbind last.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class BaseTestBankItemBinder$Holder_ViewBinding implements Unbinder {
  private BaseTestBankItemBinder.Holder target;

  @UiThread
  public BaseTestBankItemBinder$Holder_ViewBinding(BaseTestBankItemBinder.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a row layout must
    // contain all seven views.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.perfect = Utils.findRequiredViewAsType(source, R.id.perfect, "field 'perfect'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", ImageView.class);
    target.testBankNum = Utils.findRequiredViewAsType(source, R.id.exercise_num, "field 'testBankNum'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.testBankName = Utils.findRequiredViewAsType(source, R.id.test_bank_name, "field 'testBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTestBankItemBinder.Holder target = this.target;
    // Unbinding twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.type = null;
    target.perfect = null;
    target.level = null;
    target.lock = null;
    target.testBankNum = null;
    target.author = null;
    target.testBankName = null;
  }
}
