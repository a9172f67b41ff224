/*
 * Screen that hosts the update flow as the view side of UpdatePresenter. onCreate builds an
 * UpdateComponent from a new UpdateModule, which carries the "key_manual" intent extra, and from
 * the app graph; this fills presenter and dialog, and only then does it start checkUpdate.
 * Presenter calls come back here to show dialogs, drive the shared progress dialog, and pass
 * storage, install and network checks on to UpdateUtils and NetworkUtils. Buttons on the update
 * dialogs return through onClick, which either calls the presenter or finishes the screen.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.update.UpdateInfo;
import com.welrinix.vanthinkteacher.ui.NetworkUtils;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;

public class UpdateActivity extends BaseActivity implements UpdateView,
        MaterialDialog.SingleButtonCallback {

    /**
     * Set by ActivityFieldInjector inside inject() in onCreate and null before that, so no
     * presenter call may come ahead of injection.
     */
    UpdatePresenter presenter;
    /**
     * The one progress dialog built in UpdateModule, reused for every download attempt while this
     * screen lives.
     */
    MaterialDialog dialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_update;
    }

    /**
     * Starts without the "key_manual" extra, so onCreate reads false and the presenter runs in
     * automatic mode, where an ignored version closes the screen silently.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdateActivity.class));
    }

    /**
     * The empty body means the back key does nothing here; the screen ends only through finish()
     * in dialog callbacks or presenter paths.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateComponent.builder()
                .module(new UpdateModule(this, getIntent().getBooleanExtra("key_manual", false)))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
        // This must follow inject(), because presenter is still null until then.
        presenter.checkUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter clear the subscriptions it registered through addDisposable once the
        // screen is gone.
        presenter.clearDisposables();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The download stream toggles this: it passes true when the stream is subscribed and false
        // when it terminates.
        if (visible) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void updateProgress(int percent) {
        // percent runs from 0 to 100, matching the max of 100 set on the dialog in UpdateModule;
        // onProgress sends 100 when the stream ends.
        dialog.setProgress(percent);
    }

    @Override
    public void saveIgnoredVersion(String md5) {
        UpdateUtils.saveIgnoredVersion(this, md5);
    }

    @Override
    public void saveApkMd5(String md5) {
        UpdateUtils.saveApkMd5(this, md5);
    }

    @Override
    public void installApk(boolean force) {
        // force is updateInfo.isForce. UpdateUtils only opens the installer if the file for the
        // last stored md5 still verifies.
        UpdateUtils.installApk(this, force);
    }

    @Override
    public boolean isWifi() {
        return NetworkUtils.isWifiConnected(this);
    }

    @Override
    public boolean isAvailable() {
        return NetworkUtils.isNetworkAvailable(this);
    }

    @Override
    public boolean isVersionIgnored(String md5) {
        return UpdateUtils.isVersionIgnored(this, md5);
    }

    /**
     * Picks one of three non-cancelable dialogs, all routing buttons to onClick. A forced update
     * gets only the update button plus a message that updating is required. An ignorable one adds
     * a neutral "ignore this version" button. Any other offers update or later.
     */
    @Override
    public void showUpdateDialog(UpdateInfo updateInfo) {
        MaterialDialog.Builder builder;
        // isForce is tested before isIgnorable, so a forced update never offers to ignore, even if
        // both flags are set.
        if (updateInfo.isForce) {
            builder = new MaterialDialog.Builder(this);
            builder.title("应用更新");
            builder.content("您需要更新应用才能继续使用\n\n" + updateInfo.updateContent);
            builder.positiveText("立即更新");
            builder.onAny(this);
            builder.cancelable(false);
            builder.show();
        } else {
            if (updateInfo.isIgnorable) {
                builder = new MaterialDialog.Builder(this);
                builder.title("应用更新");
                builder.content(updateInfo.updateContent);
                builder.cancelable(false);
                builder.positiveText("立即更新");
                builder.negativeText("以后再说");
                builder.neutralText("忽略该版");
                builder.onAny(this);
                builder.show();
            } else {
                builder = new MaterialDialog.Builder(this);
                builder.title("应用更新");
                builder.content(updateInfo.updateContent);
                builder.cancelable(false);
                builder.positiveText("立即更新");
                builder.negativeText("以后再说");
                builder.onAny(this);
                builder.show();
            }
        }
    }

    @Override
    public void showMobileDataWarning() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("注意");
        builder.content("当前处于非WIFI环境,请确定是否使用移动数据流量进行下载?");
        builder.cancelable(false);
        builder.positiveText(R.string.confirm);
        builder.negativeText(R.string.cancel);
        // Confirming starts the download over mobile data. Cancelling goes back to the update
        // dialog instead of closing the screen.
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                presenter.downloadApk();
            }
        });
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                presenter.showUpdateInfo();
            }
        });
        builder.show();
    }

    /**
     * Shown when the downloaded file fails its md5 check, by which point verifyApk has already
     * deleted it. Retry reopens the update dialog, whose update button runs checkAndDownload again
     * and so downloads afresh. Cancel closes the screen.
     */
    @Override
    public void showCorruptedDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(R.string.hint);
        builder.content("您下载的文件已经损坏，请重试或者联系客服");
        builder.cancelable(false);
        builder.negativeText("取消");
        builder.positiveText("重试");
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                presenter.showUpdateInfo();
            }
        });
        builder.build().show();
    }

    /**
     * Shared handler for all three update dialogs. POSITIVE dismisses the dialog and hands over to
     * checkAndDownload. NEGATIVE leaves. NEUTRAL records the md5 as ignored before leaving, so
     * later automatic checks skip this version. A forced dialog only has POSITIVE.
     */
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        switch (which) {
            case POSITIVE:
                dialog.dismiss();
                presenter.checkAndDownload();
                break;
            case NEGATIVE:
                finish();
                break;
            case NEUTRAL:
                presenter.ignoreUpdate();
                finish();
                break;
        }
    }
}
