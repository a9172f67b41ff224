/*
 * Base fragment that satisfies BaseView mostly by forwarding each call to its hosting activity,
 * which is cast to BaseView when the fragment attaches. Only the status error is shown locally, in
 * the fragment's own optional status layout. Every forwarded call therefore needs onAttach to have
 * run first, or host is still null.
 */
package com.welrinix.vanthinkteacher.v2.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.di.AppGraph;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public abstract class BaseAppFragment extends Fragment implements BaseView {

  @Nullable
  @BindView(R.id.status_layout)
  StatusLayout mStatusLayout;

  BaseView host;

  public final AppGraph getAppComponent() {
    return TeaApplication.getInstance().getGlobalConfig();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the hosting context does not implement BaseView.
    host = (BaseView) context;
  }

  @Override
  public void showToast(@NonNull String message) {
    host.showToast(message);
  }

  @Override
  public void showToastRes(@StringRes int messageRes) {
    host.showToastRes(messageRes);
  }

  @Override
  public void showProgress() {
    host.showProgress();
  }

  @Override
  public void showProgressRes(@StringRes int messageRes) {
    host.showProgressRes(messageRes);
  }

  @Override
  public void dismissProgress() {
    host.dismissProgress();
  }

  @Override
  public void showConfirmDialog(@NonNull String message) {
    host.showConfirmDialog(message);
  }

  @Override
  public void goToUpdate() {
    host.goToUpdate();
  }

  @Override
  public void showStatusError(@NonNull String message) {
    // Unlike the forwarded methods, this stays in the fragment and formats the message into the
    // status_error string. Nothing happens when there is no status layout.
    if (mStatusLayout != null) {
      mStatusLayout.showError(getString(R.string.status_error, message));
    }
  }

  @Override
  public void goToLogin() {
    host.goToLogin();
  }
}
