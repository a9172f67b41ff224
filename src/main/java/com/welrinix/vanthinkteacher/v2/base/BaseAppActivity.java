/*
 * Base activity that implements the shared BaseView contract with toasts, a blocking progress
 * dialog, a confirmation dialog, a status layout, and navigation to the update and login screens.
 * The toast and the progress dialog are created on first use and reused afterward, so repeated
 * calls update one instance instead of stacking new ones. A runtime permission request stores a
 * single callback. onRequestPermissionsResult later calls it with either a grant or a map of
 * denied permissions to their descriptions.
 */
package com.welrinix.vanthinkteacher.v2.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;

import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.di.AppGraph;
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity;
import com.welrinix.vanthinkteacher.v2.utils.PermissionHelper;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import java.util.HashMap;

public abstract class BaseAppActivity extends AppCompatActivity implements BaseView {

  @Nullable
  MaterialDialog progressDialog;

  @Nullable
  Toast toast;

  @BindView(R.id.status_layout)
  @Nullable
  StatusLayout mStatusLayout;

  private PermissionCallback permissionCallback;

  @Override
  public void showToast(@NonNull String message) {
    // The toast is built with the application context and kept, so a later message replaces the
    // text of the same toast instead of queueing another.
    if (toast == null) {
      toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
    } else {
      toast.setText(message);
    }
    toast.show();
  }

  @Override
  public void showToastRes(@StringRes int messageRes) {
    if (toast == null) {
      toast = Toast.makeText(getApplicationContext(), getString(messageRes), Toast.LENGTH_SHORT);
    } else {
      toast.setText(getString(messageRes));
    }
    toast.show();
  }

  @Override
  public void showProgress() {
    showProgressRes(R.string.progressing);
  }

  @Override
  public void showProgressRes(@StringRes int messageRes) {
    showProgressDialog(getString(messageRes));
  }

  @Override
  public void dismissProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  public void showProgressDialog(@NonNull String message) {
    // The dialog is built once as an indeterminate, non-cancelable spinner, and later calls only
    // change its text. For example, showProgress followed by showProgressRes still shows one
    // dialog, now with the newer message.
    if (progressDialog == null) {
      MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
      builder.content(message);
      builder.progress(true, 0);
      builder.cancelable(false);
      progressDialog = builder.build();
    } else {
      progressDialog.setContent(message);
    }
    progressDialog.show();
  }

  @Override
  public void showConfirmDialog(@NonNull String message) {
    // Each call builds a fresh dialog, unlike the reused progress dialog, so two calls show two
    // dialogs.
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.title(R.string.hint);
    builder.content(message);
    builder.cancelable(false);
    builder.positiveText(R.string.confirm);
    MaterialDialog confirmDialog = builder.build();
    confirmDialog.show();
  }

  @Override
  public void goToUpdate() {
    startActivity(new Intent(this, UpdateActivity.class));
  }

  @Override
  public void showStatusError(@NonNull String message) {
    // This and the other status methods do nothing when the layout has no status_layout view,
    // because the binding then leaves mStatusLayout null.
    if (mStatusLayout != null) {
      mStatusLayout.showError(getString(R.string.status_error, message));
    }
  }

  public void showStatusLoading() {
    if (mStatusLayout != null) {
      mStatusLayout.showLoading();
    }
  }

  public void showStatusContent() {
    if (mStatusLayout != null) {
      mStatusLayout.showContent();
    }
  }

  public void showStatusEmpty() {
    if (mStatusLayout != null) {
      mStatusLayout.showEmpty();
    }
  }

  @Override
  public void goToLogin() {
    Intent intent = new Intent(this, LoginActivity.class);
    // NEW_TASK together with CLEAR_TASK empties the back stack so the login screen becomes the
    // only activity, and finish closes this one as well.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  public final AppGraph getAppComponent() {
    return TeaApplication.getInstance().getGlobalConfig();
  }

  /**
   * The callback gets the result of this request; a newer request replaces it.
   */
  public void requestPermissions(@NonNull String[] permissions, int requestCode,
      @NonNull PermissionCallback callback) {
    permissionCallback = callback;
    ActivityCompat.requestPermissions(this, permissions, requestCode);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Results that arrive with no stored callback are dropped.
    if (permissionCallback == null)
      return;

    HashMap<String, String> deniedMap = new HashMap<>();
    // grantResults and permissions are parallel arrays, and every entry that is not granted is
    // collected. For example, camera granted and storage denied gives a one-entry map keyed by the
    // storage permission.
    for (int i = 0; i < grantResults.length; i++) {
      if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
        deniedMap.put(permissions[i], PermissionHelper.getPermissionDescription(permissions[i]));
      }
    }

    // An empty map counts as fully granted, and that includes an empty grantResults array.
    if (deniedMap.size() == 0) {
      permissionCallback.onPermissionsGranted(requestCode);
    } else {
      permissionCallback.onPermissionsDenied(deniedMap, requestCode);
    }
  }
}
