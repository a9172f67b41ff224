/*
 * Sends WeChat share requests and saves share images. share() picks the image or web path from
 * ShareBean.type. The first call downloads the image or thumbnail through ShareRepository on an io
 * thread and caches it in shareBitmap or shareFile; later calls reuse the cached value. Every
 * subscription goes into one CompositeDisposable that release() clears, and the host view shows
 * progress while a download runs. Each sent request also triggers reportShare, which posts a share
 * record and ignores its outcome.
 */
package com.welrinix.lib.core.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import app.share.data.ShareRepository;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.lib.core.base.BaseView;
import com.welrinix.lib.core.base.PermissionsCallback;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.ShareResultBean;
import com.welrinix.lib.core.utils.AppContext;
import com.welrinix.lib.core.utils.StorageUtils;
import com.welrinix.lib.core.utils.WxConfig;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class WxShareHelper {

    /**
     * Holds each download and report subscription so that release() can stop them together;
     * clear() leaves the container usable for later calls.
     */
    private CompositeDisposable disposables;

    /**
     * Shows and hides progress around downloads and runs the storage permission request for
     * saveImage.
     */
    private BaseView host;

    /**
     * Set by the first successful web share; while it is non-null, share() sends later web shares
     * with this file and downloads nothing, even if the ShareBean names a different thumbnail.
     */
    private File shareFile;

    /**
     * Set by the first successful image download; both share() and saveImage() reuse it instead of
     * downloading again.
     */
    private Bitmap shareBitmap;

    private final IWXAPI api;

    /**
     * Receives code 0 on success or code 1 with a message; it can be called synchronously inside
     * share() or saveImage(), or later on the main thread after a download.
     */
    public interface ShareCallback {
        void onResult(ShareResultBean result);
    }

    public WxShareHelper(BaseView baseView) {
        this.host = baseView;
        disposables = new CompositeDisposable();
        // The API object is built on the application context, and registerApp runs here so that
        // every later sendReq goes out under the configured app id.
        api = WXAPIFactory.createWXAPI(AppContext.get(), WxConfig.getAppId(), false);
        api.registerApp(WxConfig.getAppId());
    }

    /**
     * Downloads the thumbnail to a file, caches it and then sends the web share; progress stays
     * visible from the request until either consumer runs.
     */
    private void fetchThumbAndShareWeb(final ShareBean shareBean, final ShareCallback callback) {
        host.showProgress();

        // shareBean.web must be non-null here, because its thumbData is used as the download URL.
        ShareRepository.getInstance().downloadFile(shareBean.web.thumbData)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                })
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        // The path is the same share.png on every call, so each new download
                        // overwrites the previous thumbnail.
                        String path = new File(StorageUtils.getStorageDir(), "share.png")
                                .getAbsolutePath();
                        File shareThumb = StorageUtils.writeResponseToFile(responseBody, path);
                        // 缩略图超过32K时压缩
                        if (shareThumb != null && shareThumb.length() > 32 * 1024) {
                            StorageUtils.compressImage(shareThumb, 32);
                        }
                        // RxJava 2 does not allow map to return null, so a null file from
                        // writeResponseToFile ends in the error consumer below.
                        return shareThumb;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // Caching here is what lets share() skip the download next time.
                        shareFile = file;
                        shareWebPage(shareBean, shareFile);

                        if (callback != null) {
                            // Success means the request was handed to WeChat, not that the user
                            // finished sharing.
                            callback.onResult(successResult());
                        }
                        host.hideProgress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onResult(failureResult(throwable.getMessage()));
                        }
                        host.hideProgress();
                    }
                });
    }

    /**
     * After the download it calls saveImage again, so the permission check runs a second time;
     * because shareBitmap is now set, that call goes straight to saveBitmapToAlbum.
     */
    private void loadImageThenSave(final ShareBean shareBean, final ShareCallback callback) {
        host.showProgress();
        loadBitmap(shareBean.img.imageUrl)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                }).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                shareBitmap = bitmap;
                saveImage(shareBean, callback);
                // Progress is hidden right after saveImage returns, but the album write may still
                // be waiting on the permission result.
                host.hideProgress();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                host.hideProgress();
                if (callback != null) {
                    callback.onResult(failureResult(throwable.getMessage()));
                }
            }
        });
    }

    /**
     * Downloads the share image, caches it and sends it as a WeChat image message, reporting
     * success once the request is sent.
     */
    private void loadImageThenShareToWx(final ShareBean shareBean, final ShareCallback callback) {
        host.showProgress();
        loadBitmap(shareBean.img.imageUrl)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                }).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                shareBitmap = bitmap;
                // shareBean.scene decides where in WeChat the image goes; it is passed through
                // unchanged.
                shareImage(shareBitmap, shareBean.scene, shareBean);
                if (callback != null) {
                    callback.onResult(successResult());
                }
                host.hideProgress();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (callback != null) {
                    callback.onResult(failureResult(throwable.getMessage()));
                }
                host.hideProgress();
            }
        });
    }

    /**
     * 分享 直接调用
     *
     * @param shareBean 分享信息
     * @param callback  分享结果回调
     */
    public void share(ShareBean shareBean, final ShareCallback callback) {
        // Example: type "image" with no cached bitmap starts a download, while type "web", null or
        // any other value takes the web path, which needs shareBean.web to be set.
        if (shareBean.isImageType()) {
            if (shareBitmap == null) {
                loadImageThenShareToWx(shareBean, callback);
            } else {
                shareImage(shareBitmap, shareBean.scene, shareBean);
                if (callback != null) {
                    callback.onResult(successResult());
                }
            }

        } else {
            if (shareFile == null) {
                fetchThumbAndShareWeb(shareBean, callback);
            } else {
                shareWebPage(shareBean, shareFile);
                if (callback != null) {
                    callback.onResult(successResult());
                }
            }
        }
    }

    /**
     * 释放
     */
    public void release() {
        // Stops pending downloads and share reports; the cached file and bitmap are kept, so a
        // later share() still reuses them.
        disposables.clear();
    }

    /**
     * 保存图片
     *
     * @param shareBean 分享信息
     * @param callback  保存结果回调
     */
    public void saveImage(final ShareBean shareBean, final ShareCallback callback) {

        // Request code 123 is passed to the host as is; the granted branch either downloads and
        // then saves, or saves the cached bitmap directly.
        host.checkPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                123, new PermissionsCallback() {
                    @Override
                    public void onPermissionsGranted(int action) {
                        if (shareBitmap == null) {
                            loadImageThenSave(shareBean, callback);
                        } else {
                            saveBitmapToAlbum(shareBitmap, callback);
                        }
                    }

                    @Override
                    public void onPermissionsDenied(HashMap<String, String> deniedPermission, int action) {
                        if (callback != null) {
                            // Tells the user to enable storage permission in Settings; nothing is
                            // downloaded or saved when permission is refused.
                            callback.onResult(failureResult("请在\"设置\"中开启储存权限"));
                        }
                    }
                });
    }

    /**
     * Returns a cold Observable: nothing downloads until a caller subscribes, and each
     * subscription is added to disposables.
     */
    private Observable<Bitmap> loadBitmap(final String imageUrl) {
        return ShareRepository.getInstance().downloadFile(imageUrl)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        disposables.add(d);
                    }
                })
                .map(new Function<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap apply(ResponseBody responseBody) {
                        try {
                            // BitmapFactory returns null for data it cannot decode, and RxJava 2
                            // turns a null from map into an error for the subscriber.
                            return BitmapFactory.decodeStream(responseBody.byteStream());
                        } finally {
                            // The response body is closed in finally, whether decoding succeeds or
                            // throws.
                            responseBody.close();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Code 0 with an empty error string; callers treat 0 as success.
     */
    private ShareResultBean successResult() {
        ShareResultBean result = new ShareResultBean();
        result.code = 0;
        result.error = "";
        return result;
    }

    /**
     * Code 1 is the only failure code this class produces; error may be null when the exception
     * had no message.
     */
    private ShareResultBean failureResult(String error) {
        ShareResultBean result = new ShareResultBean();
        result.code = 1;
        result.error = error;
        return result;
    }

    /**
     * 分享网页
     *
     * @param shareBean 分享信息
     * @param thumbFile 分享缩略图
     */
    private void shareWebPage(final ShareBean shareBean, File thumbFile) {

        // Builds a webpage message from ShareBean.web and attaches the thumbnail bytes read from
        // the file.
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareBean.web.url;

        WXMediaMessage msg = new WXMediaMessage();
        msg.title = shareBean.web.title;
        msg.description = shareBean.web.des;
        msg.thumbData = StorageUtils.readBytes(thumbFile);
        msg.mediaObject = webpageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = shareBean.scene;
        // The transaction tag is "text" followed by the current milliseconds, for example
        // "text1000" at 1000 ms.
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;

        api.sendReq(req);

        // The record is posted right after sending, whatever the user then does in WeChat.
        reportShare(shareBean);
    }

    /**
     * 分享图片
     *
     * @param bitmap      待分享图片
     * @param wxScene     微信面板
     * @param shareResult 分享信息
     */
    private void shareImage(Bitmap bitmap, int wxScene, ShareBean shareResult) {

        // The bitmap is wrapped directly, without a separate thumbnail.
        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = wxScene;
        // Every image share uses the same fixed tag "img", unlike the timestamped tag on web
        // shares.
        req.transaction = "img";
        req.message = msg;
        api.sendReq(req);

        reportShare(shareResult);
    }

    /**
     * Posts the share record on an io thread; both consumers are empty, so the result and any
     * error have no effect on the caller or the callback.
     */
    private void reportShare(ShareBean result) {
        ShareRepository.getInstance().saveShareRecord(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 保存图片至本地
     *
     * @param bmp      分享图片
     * @param callback 结果回调
     */
    private void saveBitmapToAlbum(Bitmap bmp, ShareCallback callback) {
        try {
            // The file name follows the pattern year-month-day_hourminutesecond, so two saves
            // within the same second get the same name.
            String curDate = new SimpleDateFormat("yyyy-MM-dd_HHmmss")
                    .format(new Date());

            String path = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath();

            File file = new File(path, curDate + ".jpg");

            StorageUtils.saveBitmap(bmp, file);

            Uri uri = Uri.fromFile(file);
            // 通知图库更新
            AppContext.get().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (callback != null) {
                callback.onResult(successResult());
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onResult(failureResult(e.getMessage()));
            }
        }
    }
}
