/*
 * Ties AddRegisterActivity's layout to its fields: it finds the nickname EditText and the register
 * Button and routes register clicks to onViewClicked through a debouncing listener. unbind undoes
 * this once, and a second call throws.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.addregister;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class AddRegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddRegisterActivity target;

  private View registerView;

  @UiThread
  public AddRegisterActivity_ViewBinding(AddRegisterActivity target) {
    // With only the activity given, the window's decor view is the root searched for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRegisterActivity_ViewBinding(final AddRegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onViewClicked'");
    target.mRegister = Utils.castView(view, R.id.register, "field 'mRegister'", Button.class);
    // Kept so that unbind can detach the listener after the target's field has been nulled.
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddRegisterActivity target = this.target;
    // A null target means unbind already ran, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNickName = null;
    target.mRegister = null;

    registerView.setOnClickListener(null);
    registerView = null;

    super.unbind();
  }
}
