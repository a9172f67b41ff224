/*
 * Sends WeChat share requests for either a webpage link with a thumbnail or a plain image, and can
 * also save the image to the device gallery. share() is the entry point: it picks the image or
 * webpage path from the ShareBean, and when nothing is cached yet a download runs on an io thread,
 * stores its result in cachedFile or cachedBitmap, and then sends the request on the main thread.
 * Each send is followed by a report through ShareRepository whose outcome is ignored. Every
 * subscription joins one CompositeDisposable, so dispose() cancels pending work, and callers learn
 * the outcome through ShareCallback with code 0 for success or 1 for failure.
 */
package com.welrinix.lib.core.share;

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
import com.welrinix.lib.core.api.ShareRepository;
import com.welrinix.lib.core.base.BaseView;
import com.welrinix.lib.core.base.PermissionCallback;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.ShareResultBean;
import com.welrinix.lib.core.utils.ContextUtils;
import com.welrinix.lib.core.utils.FileUtils;
import com.welrinix.lib.core.utils.WeChatUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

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

public class WeChatShareHelper {

    /**
     * Hosts the progress indicator and the runtime permission request; every download path calls
     * showProgress on it, so it must not be null.
     */
    private BaseView baseView;

    /**
     * Created and registered once in the constructor, and every share request goes through it.
     */
    private final IWXAPI wxApi;

    /**
     * Collects every download and report subscription so that dispose() can cancel them together;
     * clear() leaves it usable for later shares.
     */
    private CompositeDisposable disposables;

    /**
     * Thumbnail for webpage shares, set after the first successful download. Every later webpage
     * share from this helper reuses it without looking at the bean's thumbnail URL again.
     */
    private File cachedFile;
    /**
     * Image shared by image shares and written by gallery saves, set by the first successful image
     * download and reused from then on.
     */
    private Bitmap cachedBitmap;

    public WeChatShareHelper(BaseView baseView) {

        this.baseView = baseView;

        disposables = new CompositeDisposable();

        wxApi = WXAPIFactory.createWXAPI(ContextUtils.getAppContext(), WeChatUtil.getWeChatAppId(), false);
        // Registers the same app id that the API was created with, before any request is sent.
        wxApi.registerApp(WeChatUtil.getWeChatAppId());
    }

    /**
     * Downloads the thumbnail at shareBean.web.thumbData to share.png in the download directory,
     * shrinks it when it is too large, caches it and sends the webpage. Progress stays visible
     * until either the success branch or the error branch dismisses it.
     */
    private void downloadThenShare(final ShareBean shareBean, final ShareCallback callback) {
        baseView.showProgress();

        ShareRepository.getInstance().download(shareBean.web.thumbData)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        disposables.add(disposable);
                    }
                })
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) {
                        File file = FileUtils.writeResponseToFile(responseBody,
                                new File(FileUtils.getDownloadDir(), "share.png").getAbsolutePath());
                        // The limit is 32 * 1024 = 32768 bytes, so a 50 KB download is downsampled
                        // and re-encoded in place to a 32 KB target. A null file, from a failed
                        // write, skips this step, and returning null makes RxJava's map fail,
                        // which sends the error to the error consumer below.
                        if (file != null && file.length() > 32 * 1024) {
                            FileUtils.downsampleImage(file, 32);
                        }
                        return file;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        // Cached before sending, so later webpage shares skip the download.
                        cachedFile = file;
                        shareWebpage(shareBean, file);

                        // Success is reported without checking what sendReq returned.
                        if (callback != null) {
                            callback.onResult(successResult());
                        }

                        baseView.dismissProgress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        if (callback != null) {
                            callback.onResult(errorResult(throwable.getMessage()));
                        }

                        baseView.dismissProgress();
                    }
                });
    }

    /**
     * Loads the image at shareBean.img.imageUrl into cachedBitmap and then calls back into
     * requestPermissionAndShare. Because the bitmap is now cached, a grant at that point leads to
     * saveImageToGallery rather than another download, so the callback result comes from that save
     * or from the denial.
     */
    private void downloadImageThenShare(final ShareBean shareBean, final ShareCallback callback) {
        baseView.showProgress();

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
                        requestPermissionAndShare(shareBean, callback);

                        baseView.dismissProgress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        baseView.dismissProgress();

                        if (callback != null) {
                            callback.onResult(errorResult(throwable.getMessage()));
                        }
                    }
                });
    }

    /**
     * Image path used when no bitmap is cached: it loads the image, caches it for later image
     * shares and sends it as an image message to shareBean.scene.
     */
    private void shareRemoteImage(final ShareBean shareBean, final ShareCallback callback) {
        baseView.showProgress();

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

                        shareImage(cachedBitmap, shareBean.scene, shareBean);
                        if (callback != null) {
                            callback.onResult(successResult());
                        }

                        baseView.dismissProgress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        if (callback != null) {
                            callback.onResult(errorResult(throwable.getMessage()));
                        }

                        baseView.dismissProgress();
                    }
                });
    }

    /**
     * With a cached bitmap or file, the request is sent at once and the callback runs before
     * share() returns. Otherwise the matching download runs first and the callback fires later on
     * the main thread. For example, the first webpage share downloads the thumbnail, and a second
     * one sends straight away using cachedFile.
     */
    public void share(ShareBean shareBean, ShareCallback callback) {

        // Any bean that is not an image type is treated as a webpage, so its web field must be
        // set.
        if (shareBean.isImageType()) {
            if (cachedBitmap == null) {
                shareRemoteImage(shareBean, callback);
            } else {
                shareImage(cachedBitmap, shareBean.scene, shareBean);
                if (callback != null) {
                    callback.onResult(successResult());
                }
            }

        } else {
            //分享网页
            if (cachedFile == null) {
                downloadThenShare(shareBean, callback);
            } else {
                shareWebpage(shareBean, cachedFile);
                if (callback != null) {
                    callback.onResult(successResult());
                }
            }
        }
    }

    /**
     * Cancels pending downloads and reports. The cached bitmap and file are kept, so a later
     * share() still reuses them.
     */
    public void dispose() {
        disposables.clear();
    }

    /**
     * Saves the image to the gallery rather than sending it to WeChat. It asks for
     * WRITE_EXTERNAL_STORAGE with request code 123, and once permission is granted it downloads
     * the image if needed and writes it to Pictures.
     */
    public void requestPermissionAndShare(final ShareBean shareBean, final ShareCallback callback) {
        baseView.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                // The first grant with no bitmap downloads it, and the download then re-enters
                // this method, so the save happens on the second grant.
                if (cachedBitmap == null) {
                    downloadImageThenShare(shareBean, callback);
                } else {
                    saveImageToGallery(cachedBitmap, callback);
                }
            }

            @Override
            public void onPermissionsDenied(HashMap<String, String> deniedList, int requestCode) {
                if (callback != null) {
                    callback.onResult(errorResult("请在\"设置\"中开启储存权限"));
                }
            }
        });
    }

    /**
     * Builds a download that decodes the response body into a Bitmap on the io thread and emits it
     * on the main thread. Nothing starts until something subscribes, and each subscription is also
     * added to disposables. If decodeStream returns null for data it cannot decode, map rejects
     * the null and subscribers get an error.
     */
    private Observable<Bitmap> loadBitmap(String url) {
        return ShareRepository.getInstance().download(url)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        disposables.add(disposable);
                    }
                })
                .map(new Function<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap apply(ResponseBody responseBody) {
                        return BitmapFactory.decodeStream(responseBody.byteStream());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Code 0 with an empty error string means success, while errorResult uses code 1 with the
     * message, which is null when the throwable carries none.
     */
    private ShareResultBean successResult() {
        ShareResultBean shareResultBean = new ShareResultBean();
        shareResultBean.code = 0;
        shareResultBean.error = "";
        return shareResultBean;
    }

    private ShareResultBean errorResult(String error) {
        ShareResultBean shareResultBean = new ShareResultBean();
        shareResultBean.code = 1;
        shareResultBean.error = error;
        return shareResultBean;
    }

    /**
     * Builds a webpage message from shareBean.web with the thumbnail file's bytes and sends it to
     * shareBean.scene. The transaction tag is "text" plus the current milliseconds, so successive
     * requests get distinct tags unless they fall in the same millisecond.
     */
    private void shareWebpage(ShareBean shareBean, File thumbData) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.web.url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = shareBean.web.title;
        msg.description = shareBean.web.des;
        // readFileBytes returns null on a read error, which leaves the message without a
        // thumbnail.
        msg.thumbData = FileUtils.readFileBytes(thumbData);
        msg.mediaObject = webpage;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = shareBean.scene;
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        wxApi.sendReq(req);

        // The report is made right after sendReq, whatever the user then does in WeChat.
        reportShare(shareBean);
    }

    /**
     * Sends the bitmap as an image message with no title or thumbnail set. Every image request
     * uses the fixed transaction tag "img".
     */
    private void shareImage(Bitmap bitmap, int scene, ShareBean bean) {
        WXImageObject add = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = add;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        req.transaction = "img";
        req.message = message;
        wxApi.sendReq(req);

        reportShare(bean);
    }

    /**
     * Posts the shared bean through ShareRepository on the io thread. Both the result and any
     * error are ignored, so a failed report never reaches a ShareCallback.
     */
    private void reportShare(ShareBean shareBean) {
        ShareRepository.getInstance().share(shareBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        disposables.add(disposable);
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
     * Writes the bitmap as a quality-100 JPEG named with the yyyy-MM-dd_HHmmss pattern plus .jpg
     * in the public Pictures directory, then broadcasts a media scan so gallery apps can list it.
     * Two saves within the same second get the same name, and the second overwrites the first.
     */
    private void saveImageToGallery(Bitmap bitmap, ShareCallback callback) {
        try {
            String dateTime = new SimpleDateFormat("yyyy-MM-dd_HHmmss").format(new Date());
            String galleryPath = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath();

            File appDir = new File(galleryPath);

            // The mkdirs result is not checked. If the directory can't be created, opening the
            // file below throws an IOException, which the catch reports.
            if (!appDir.exists()) {
                appDir.mkdirs();
            }

            File jpegFile = new File(galleryPath, dateTime + ".jpg");
            FileUtils.saveAsJpeg(bitmap, jpegFile);

            Uri uri = Uri.fromFile(jpegFile);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            ContextUtils.getAppContext().sendBroadcast(intent);

            if (callback != null) {
                callback.onResult(successResult());
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onResult(errorResult(e.getMessage()));
            }
        }
    }

    /**
     * Receives the outcome of a share or gallery save, either before the call returns or later on
     * the main thread.
     */
    public interface ShareCallback {
        void onResult(ShareResultBean shareResult);
    }
}
