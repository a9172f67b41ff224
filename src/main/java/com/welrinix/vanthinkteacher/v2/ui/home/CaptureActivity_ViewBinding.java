/*
 * Binds the scanner view and back label of a CaptureActivity from a root view, on top of the base
 * class's bindings, and clears them again on unbind.
 */
package com.welrinix.vanthinkteacher.v2.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class CaptureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CaptureActivity target6;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    super(target, source);

    this.target6 = target;

    target.decoratedBarcodeView = Utils.findRequiredViewAsType(source, R.id.barcodeView, "field 'decoratedBarcodeView'", DecoratedBarcodeView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'btn_back'", TextView.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target6;
    // A second unbind throws instead of doing nothing, because target6 is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target.decoratedBarcodeView = null;
    target.btn_back = null;

    super.unbind();
  }
}
