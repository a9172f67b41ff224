package com.welrinix.lib.core.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * dialog活动.
 */
public class DialogActivity extends AppCompatActivity {

  private Dialog dialog;

  /**
   * Null when the intent has no "message" extra.
   */
  public String getMessage() {
    return getIntent().getStringExtra("message");
  }

  /**
   * The dialog is built on every onCreate, so a recreated activity shows it again.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    b.a.a.f_2.e_2 builder = new b.a.a.f_2.e_2(this);
    builder.e("提示");
    builder.a(getMessage());
    builder.b(false);
    builder.d("确定");
    builder.c((dialog, which) -> finish());
    dialog = builder.a();
    dialog.show();
  }

  @Override
  protected void onDestroy() {
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    super.onDestroy();
  }
}
