/*
 * Calls UpdatePresenter makes back into its screen, implemented by UpdateActivity: dialogs,
 * progress display, saved md5 state, install and network checks.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import com.welrinix.vanthinkteacher.bean.update.UpdateInfo;
import com.welrinix.vanthinkteacher.v2.base.TypedView;

public interface UpdateView extends TypedView<Object> {
  void finish();

  void showUpdateDialog(UpdateInfo updateInfo);

  void updateProgress(int percent);

  void setProgressVisible(boolean visible);

  void showMobileDataWarning();

  void showCorruptedDialog();

  void saveIgnoredVersion(String md5);

  void saveApkMd5(String md5);

  /**
   * The presenter passes updateInfo.isForce here.
   */
  void installApk(boolean clearTask);

  boolean isWifi();

  boolean isAvailable();

  boolean isVersionIgnored(String md5);
}
