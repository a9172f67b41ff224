/*
 * Drives the in-app update flow. checkUpdate fetches UpdateInfo from UpdateService off the main
 * thread and then either shows the update dialog or finishes. The dialog's update button comes
 * back as checkAndDownload, which checks storage, reuses an APK already on disk if it verifies, or
 * downloads, directly on Wi-Fi or after a mobile-data warning. downloadApk builds its own OkHttp
 * client whose network interceptor wraps the body in ProgressResponseBody with this presenter as
 * listener; it then writes the file on the io thread and verifies the md5 before asking the view
 * to install. updateInfo, stored by the query, is read by each later step.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.update.UpdateInfo;
import com.welrinix.vanthinkteacher.network.api.ApiService;
import com.welrinix.vanthinkteacher.net.error.ErrorConsumer;
import com.welrinix.vanthinkteacher.api.UpdateService;
import com.welrinix.vanthinkteacher.utils.ImageFileUtils;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class UpdatePresenter extends BasePresenter implements
        ProgressResponseBody.ProgressListener {

    @NonNull
    private UpdateView view;
    private boolean manualMode;
    /**
     * Assigned from the query result, even when that is null. checkAndDownload, downloadApk,
     * ignoreUpdate and showUpdateInfo all need it non-null, so they rely on a successful
     * checkUpdate first.
     */
    private UpdateInfo updateInfo;
    @NonNull
    private UpdateService repository;

    public UpdatePresenter(@NonNull UpdateView view, boolean manualMode, @NonNull UpdateService repository) {
        this.view = view;
        this.manualMode = manualMode;
        this.repository = repository;
    }

    private void loadUpdateInfo() {
        addDisposable(repository.getUpdateInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Because observeOn comes before it, this runs on the main thread when the
                        // query stream ends, whether by success or by error.
                        view.dismissProgress();
                    }
                })
                .subscribe(new Consumer<UpdateInfo>() {
                    @Override
                    public void accept(UpdateInfo updateInfo) throws Exception {
                        UpdatePresenter.this.updateInfo = updateInfo;
                        // Decision order: a null result or no update finishes with a toast. A
                        // forced, non-ignorable or not-yet-ignored version shows the dialog. An
                        // ignored version is shown again only in manual mode, and otherwise the
                        // screen just closes. Example: isForce false, isIgnorable true, an md5
                        // saved earlier by ignoreUpdate and manualMode false ends at finish().
                        if (updateInfo == null) {
                            view.showToast("查询更新失败,请重试");
                            view.finish();
                        } else if (!updateInfo.hasUpdate) {
                            view.showToast("已经是最新版本了");
                            view.finish();
                        } else if (updateInfo.isForce || !updateInfo.isIgnorable ||
                                !view.isVersionIgnored(updateInfo.md5)) {
                            view.showUpdateDialog(UpdatePresenter.this.updateInfo);
                        } else if (manualMode) {
                            view.showUpdateDialog(UpdatePresenter.this.updateInfo);
                        } else {
                            view.finish();
                        }
                    }
                }, new ErrorConsumer(view)));
    }

    /**
     * The file is named after updateInfo.md5. On a mismatch verifyApk deletes it, so the corrupted
     * dialog's retry leads to a fresh download instead of the same bad file.
     */
    private void installDownloadedApk() {
        File file = new File(ImageFileUtils.getDownloadDirPath(), updateInfo.md5 + ".apk");
        if (UpdateUtils.verifyApk(file, updateInfo.md5)) {
            // installApk verifies the file for the md5 last stored through saveApkMd5, not
            // updateInfo.md5, so it depends on that value having been saved.
            view.installApk(updateInfo.isForce);
            view.showToast("正在安装，请稍候...");
            view.finish();
        } else {
            view.showCorruptedDialog();
        }
    }

    /**
     * The order matters. Storage is checked first, so a device short on space never starts a
     * download. A file already on disk that verifies is installed without using the network.
     * Otherwise the network and Wi-Fi checks choose between downloading now and warning about
     * mobile data. With no network, it shows an error toast and the update dialog stays dismissed.
     */
    public void checkAndDownload() {
        File file = new File(ImageFileUtils.getDownloadDirPath(), updateInfo.md5 + ".apk");

        // Compares free external-storage bytes with updateInfo.size. On failure the update dialog
        // is shown again, so the user can retry after freeing space.
        if (UpdateUtils.getAvailableStorage() < updateInfo.size) {
            view.showToast("存储空间不足,请清理手机存储");
            view.showUpdateDialog(updateInfo);
        } else if (UpdateUtils.verifyApk(file, updateInfo.md5)) {
            // The file exists and matches, so it is installed with no download. A mismatched file
            // was already deleted by verifyApk in the check above.
            installDownloadedApk();
        } else if (view.isAvailable()) {
            if (view.isWifi()) {
                downloadApk();
            } else {
                view.showMobileDataWarning();
            }
        } else {
            view.showToastRes(R.string.error_net);
        }
    }

    public void checkUpdate() {
        loadUpdateInfo();
    }

    /**
     * Builds a new client on each call. The network interceptor swaps each response body for a
     * ProgressResponseBody, so reading it in writeApkToFile reports to onProgress.
     */
    public void downloadApk() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), UpdatePresenter.this))
                                .build();
                    }
                }).build();
        Retrofit.Builder builder = new Retrofit.Builder();
        Retrofit retrofit = builder
                .client(okHttpClient)
                .baseUrl(ApiService.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ApiService.ToolApi apiService = retrofit.create(ApiService.ToolApi.class);
        // The request and the file write run on io. From observeOn onward, the terminate action
        // and the Observer callbacks run on main. doOnSubscribe fires on the thread that calls
        // downloadApk, before the request starts.
        apiService.downloadFile(updateInfo.url)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.setProgressVisible(true);
                    }
                })
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // Writes the whole body before onNext is delivered, so
                        // installDownloadedApk sees the finished file.
                        writeApkToFile(responseBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.setProgressVisible(false);
                    }
                })
                .subscribe(new Observer<ResponseBody>() {

                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Verifies and installs; a failed md5 check shows the corrupted-file
                        // dialog instead.
                        installDownloadedApk();
                    }

                    // Request failures end here and return to the update dialog with a network
                    // toast. IOExceptions during the write are caught inside writeApkToFile and do
                    // not arrive here, so that path goes on to md5 verification.
                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        view.showToastRes(R.string.error_net);
                        view.showUpdateDialog(updateInfo);
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Stores the md5 so isVersionIgnored matches it on later automatic checks. Forced or
     * non-ignorable updates are shown regardless.
     */
    public void ignoreUpdate() {
        view.saveIgnoredVersion(updateInfo.md5);
    }

    public void showUpdateInfo() {
        view.showUpdateDialog(updateInfo);
    }

    /**
     * Streams the body in 4096-byte chunks into <md5>.apk, overwriting any earlier file. It
     * records the md5 through the view only after a complete write. Both streams are closed in the
     * inner finally, and any IOException from reading, writing or closing yields false.
     */
    private boolean writeApkToFile(ResponseBody body) {

        InputStream is = null;
        byte[] buf = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;
        try {
            try {
                File file = new File(ImageFileUtils.getDownloadDirPath(), updateInfo.md5 + ".apk");
                is = body.byteStream();
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                // Saving the md5 also makes UpdateUtils delete the APK left by the previously
                // stored md5.
                view.saveApkMd5(updateInfo.md5);
            } finally {
                if (is != null) is.close();
                if (fos != null) fos.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 回调方法
     */
    @Override
    public void onProgress(long totalBytesRead, long contentLength, boolean done) {
        // done sets 100 regardless of the ratio. Otherwise the percent is total*100/length in long
        // arithmetic; for example, 2,500,000 of 10,000,000 bytes gives 25. Multiplying before
        // dividing keeps whole-percent precision.
        if (done) {
            view.updateProgress(100);
        } else {
            view.updateProgress((int) (totalBytesRead * 100L / contentLength));
        }
    }
}
