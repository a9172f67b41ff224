/*
 * Declares the user-feedback and navigation calls shared by screens. BaseAppActivity implements
 * them directly, and BaseAppFragment mostly forwards them to its host activity.
 */
package com.welrinix.vanthinkteacher.v2.base;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface BaseView {

  void showToast(@NonNull String message);

  void showToastRes(@StringRes int messageRes);

  void showProgress();

  void showProgressRes(@StringRes int messageRes);

  void dismissProgress();

  void showConfirmDialog(@NonNull String message);

  void goToUpdate();

  void showStatusError(@NonNull String message);

  void goToLogin();

}
