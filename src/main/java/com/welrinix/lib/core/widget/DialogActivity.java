/*
 * Activity that only shows a non-cancelable alert with the intent's message extra, and finishes
 * when its confirm button is pressed.
 */
package com.welrinix.lib.core.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * dialog活动.
 */
public class DialogActivity extends AppCompatActivity {

  private Dialog dialog;

  public String getMessage() {
    return getIntent().getStringExtra("message");
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.title("提示");
    builder.content(getMessage());
    // Back and outside taps do not dismiss the dialog; the confirm button finishes the activity.
    builder.cancelable(false);
    builder.positiveText("确定");
    builder.onPositive((dialog, which) -> finish());
    dialog = builder.build();
    dialog.show();
  }

  @Override
  protected void onDestroy() {
    if (dialog != null) {
      // The dialog is dismissed here so its window is not left open after the activity is
      // destroyed.
      dialog.dismiss();
      dialog = null;
    }
    super.onDestroy();
  }
}
