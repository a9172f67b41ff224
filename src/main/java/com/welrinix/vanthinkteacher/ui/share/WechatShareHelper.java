/*
 * Shares a ShareBean to WeChat through the WeChat open SDK, either as an image or as a web page
 * with a thumbnail. When nothing is cached, share downloads the image with Retrofit on an IO
 * thread and stores the Bitmap or thumbnail File in this helper. Every later call on the same
 * instance reuses that cache without downloading, whatever URL the next bean holds. Results reach
 * ShareCallback as a BaseResponse with code 0 for success or 1 for failure. All download
 * subscriptions sit in one CompositeDisposable that dispose clears. shareWithPermissionCheck
 * instead saves the image to the public Pictures folder.
 */
package com.welrinix.vanthinkteacher.ui.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.teacher.ui.web.share.ShareUtilsKt;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.network.api.ApiService;
import com.welrinix.vanthinkteacher.utils.ImageFileUtils;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean;
import com.welrinix.vanthinkteacher.v2.utils.PermissionHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class WechatShareHelper {

    /**
     * onLoading(true) comes before a download and onLoading(false) after it ends. onResult gets
     * code 0, or code 1 with the error text. Cached shares call only onResult.
     */
    public interface ShareCallback {
        void onResult(BaseResponse<String> response);
        void onLoading(boolean show);
    }

    private final Retrofit retrofit;
    private final IWXAPI wxApi;
    /**
     * Collects each download subscription so dispose can cancel the ones still pending.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by the first successful image download and never cleared. Both share and
     * shareWithPermissionCheck reuse it.
     */
    private Bitmap cachedBitmap;
    /**
     * Set by the first successful thumbnail download and reused by later web-page shares.
     */
    private File cachedFile;

    public WechatShareHelper() {
        // The network interceptor rebuilds each response with no changes, so responses pass
        // through as they are.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder().build();
                })
                .build();

        // The RxJava2 adapter makes DownloadApi calls return Observables. No converter is added,
        // so the download result is the raw response body that the map steps below read.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiService.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(TeaApplication.getAppInstance(), "YOUR_WECHAT_APP_ID", false);
        // 将应用的appId注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * With a cache hit, the message is sent at once and success is reported with no loading calls.
     * Success only means sendReq was called; its return value is not checked.
     */
    public void share(ShareBean shareBean, ShareCallback callback) {
        if (shareBean.isImageType()) {
            if (cachedBitmap != null) {
                sendImage(cachedBitmap, shareBean.scene, shareBean);

                if (callback != null) callback.onResult(successResponse());
            } else {
                shareImageFromUrl(shareBean, callback);
            }
        } else {
            if (cachedFile != null) {
                sendWebpage(shareBean, cachedFile);

                if (callback != null) callback.onResult(successResponse());
            } else {
                downloadThumbAndShare(shareBean, callback);
            }
        }
    }

    /**
     * clear disposes the pending downloads but leaves the container usable for later shares. A
     * cancelled download fires neither callback, so onLoading(false) is never sent for it.
     */
    public void dispose() {
        disposables.clear();
    }

    /**
     * Code 0 with an empty error means success and data stays unset. errorResponse uses code 1
     * with the given text, which may be null when a throwable has no message.
     */
    private BaseResponse<String> successResponse() {
        BaseResponse<String> success = new BaseResponse<>();
        success.code = 0;
        success.error = "";
        return success;
    }

    private BaseResponse<String> errorResponse(String error) {
        BaseResponse<String> failed = new BaseResponse<>();
        failed.code = 1;
        failed.error = error;
        return failed;
    }

    /**
     * The callback may be null, in which case onLoading is not called.
     */
    private void downloadThumbAndShare(final ShareBean shareBean, final ShareCallback callback) {
        if (callback != null) callback.onLoading(true);
        // 下载缩略图
        retrofit.create(ApiService.DownloadApi.class)
        .downloadFile(shareBean.web.thumbData)
        .doOnSubscribe(disposable -> disposables.add(disposable))
        .map(responseBody -> {
            // Every thumbnail is written to the same share.png in the download directory, so each
            // download overwrites the last one.
            File file = new File(ImageFileUtils.getDownloadDirPath(), "share.png");
            File result = ImageFileUtils.saveResponseBody(responseBody, file.getAbsolutePath());
            // 0x8000 is 32768 bytes. A 50000-byte file is compressed with a target of 32; a
            // 20000-byte file is kept as it is.
            if (result != null && result.length() > 0x8000) {
                // 将文件缩小至32k以下
                ImageFileUtils.compressImageFile(result, 32);
            }
            // If saving fails, result is null. RxJava 2 rejects a null returned from map and
            // routes an error to the failure consumer.
            return result;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<File>() {
            @Override
            public void accept(File image) {
                // The file is cached only on success, so a failed download is tried again on the
                // next share.
                cachedFile = image;
                sendWebpage(shareBean, image);
                if (callback != null) {
                    callback.onResult(successResponse());
                    callback.onLoading(false);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (callback != null) {
                    callback.onResult(errorResponse(throwable.getMessage()));
                    callback.onLoading(false);
                }
            }
        });
    }

    /**
     * The whole body is decoded into a Bitmap on the IO thread, and delivery moves to the main
     * thread where the callbacks run. decodeStream yields null for data it cannot decode, and
     * RxJava turns that null into an error.
     */
    private Observable<Bitmap> loadBitmap(String url) {
        return retrofit.create(ApiService.DownloadApi.class)
                .downloadFile(url)
                .doOnSubscribe(disposable -> disposables.add(disposable))
                .map(responseBody -> BitmapFactory.decodeStream(responseBody.byteStream()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Downloads the image for the save path, then calls shareWithPermissionCheck again. That call
     * now finds cachedBitmap set and saves it, and onLoading(false) is sent after the save result.
     */
    private void prepareImageShare(final ShareBean shareBean, final ShareCallback callback) {
        if (callback != null) callback.onLoading(true);
        loadBitmap(shareBean.img.imageUrl)
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                disposables.add(disposable);
            }
        })
        .subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                cachedBitmap = bitmap;
                shareWithPermissionCheck(shareBean, callback);
                if (callback != null) callback.onLoading(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (callback != null) {
                    callback.onLoading(false);
                    callback.onResult(errorResponse(throwable.getMessage()));
                }
            }
        });
    }

    /**
     * Uses the same download as prepareImageShare, but sends the Bitmap to WeChat at
     * shareBean.scene instead of saving it.
     */
    private void shareImageFromUrl(final ShareBean shareBean, final ShareCallback callback) {
        if (callback != null) callback.onLoading(true);
        loadBitmap(shareBean.img.imageUrl)
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                disposables.add(disposable);
            }
        })
        .subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                cachedBitmap = bitmap;
                sendImage(bitmap, shareBean.scene, shareBean);
                if (callback != null) {
                    callback.onResult(successResponse());
                    callback.onLoading(false);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (callback != null) {
                    callback.onResult(errorResponse(throwable.getMessage()));
                    callback.onLoading(false);
                }
            }
        });
    }

    /**
     * When requestIfMissing returns false, an error result is sent and nothing here retries the
     * save after permission is granted.
     */
    public void shareWithPermissionCheck(ShareBean shareBean, final ShareCallback callback) {
        if (!PermissionHelper.requestIfMissing(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (callback != null) callback.onResult(errorResponse("请在\"设置\"中开启储存权限"));
            return;
        }

        if (cachedBitmap != null) {
            saveImageToGallery(cachedBitmap, callback);
        } else {
            prepareImageShare(shareBean, callback);
        }
    }

    /**
     * The thumbnail bytes are read from the file. The transaction id is "text" plus the current
     * milliseconds, so it differs between calls made at different milliseconds.
     */
    private void sendWebpage(ShareBean shareBean, File thumbData) {
        // 初始化WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.web.url;
        // 将WXWebpageObject对象传给WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = shareBean.web.title;
        msg.description = shareBean.web.des;
        msg.thumbData = ImageFileUtils.readFileBytes(thumbData);
        msg.mediaObject = webpage;

        // 构造发送请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = shareBean.scene;
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        // 调用api接口，发送数据至微信
        wxApi.sendReq(req);

        // The share time is saved right after sendReq, whether or not WeChat accepted the request.
        ShareUtilsKt.saveClockTime(shareBean);
    }

    /**
     * Unlike sendWebpage, the transaction id is the fixed string "img", so every image request
     * carries the same id.
     */
    private void sendImage(Bitmap bitmap, int scene, ShareBean shareBean) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 构造发送请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        req.transaction = "img";
        req.message = msg;
        // 调用api接口，发送数据至微信
        wxApi.sendReq(req);

        ShareUtilsKt.saveClockTime(shareBean);
    }

    private void saveImageToGallery(Bitmap bitmap, ShareCallback callback) {
        try {
            // 保存图片
            String fileName = new SimpleDateFormat("yyyy-MM-dd_HHmmss").format(new Date());
            String pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            File file = new File(pictures, fileName + ".jpg");
            ImageFileUtils.saveBitmapAsJpeg(bitmap, file);
            // 通知图库更新
            Uri uri = Uri.fromFile(file);
            // The media-scanner broadcast makes the new file show up in the gallery.
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            TeaApplication.getAppInstance().sendBroadcast(scannerIntent);
            // 回调
            if (callback != null) callback.onResult(successResponse());
        } catch (IOException e) {
            // Only an IOException becomes an error result. Any other exception leaves this method
            // without calling the callback.
            if (callback != null) callback.onResult(errorResponse(e.getMessage()));
        }
    }
}
