/*
 * Declares the update screen's view contract. The view shows update info and loading state, keeps
 * the screen on, reports download progress, checks and installs an APK identified by an md5
 * string, answers Wi-Fi and mobile connectivity queries, and shows the mobile-data warning and
 * download error. Event declares no methods.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import com.welrinix.vanthinkteacher.bean.update.UpdateInfo;
import com.welrinix.vanthinkteacher.v2.base.BaseView;

/**
 * 更新.
 */

public interface UpdateContract {

    interface Event {

    }

    interface View2 extends BaseView {

        void showUpdateInfo(UpdateInfo info);

        void showLoading(boolean flag);

        void setKeepScreenOn(boolean on);

        void updateProgress(int fraction);

        /**
         * The md5 string identifies which APK to check.
         */
        boolean isApkDownloaded(String md5);

        void installApk(String md5);

        void finish();

        void showToast(String toastText);

        boolean isWifiConnected();

        boolean isMobileConnected();

        void showMobileWarning();

        void showDownloadError();
    }
}
