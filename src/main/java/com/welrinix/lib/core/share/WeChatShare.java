/*
 * Shares to WeChat through its open SDK, either as an image or as a webpage card with a thumbnail,
 * and can instead save the share image to the gallery. Downloads go through ShareApi and are
 * cached in fields, so later calls on the same object skip them. Each sent message is then
 * reported to the server. Every subscription joins one CompositeDisposable, which dispose cancels
 * as a group.
 */
package com.welrinix.lib.core.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.lib.core.api.ShareApi;
import com.welrinix.lib.core.base.BaseView;
import com.welrinix.lib.core.base.PermissionCallback;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.ShareResultBean;
import com.welrinix.lib.core.utils.AppUtil;
import com.welrinix.lib.core.utils.FileUtil;
import com.welrinix.lib.core.utils.WeChatUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * des : 分享到微信
 */
public class WeChatShare {
	/**
	 * Registered with the configured app id in the constructor, before any share method can call
	 * sendReq.
	 */
	private final IWXAPI wxApi;

	/**
	 * Thumbnail of the last webpage share; once set, later webpage shares reuse it without
	 * downloading bean.web.thumbData again.
	 */
	private File cachedFile;
	/**
	 * Last downloaded share image, reused by image sharing and gallery saving once set, whatever
	 * image URL later beans carry.
	 */
	private Bitmap cachedBitmap;
	private CompositeDisposable disposables;
	private BaseView view;

	public WeChatShare(BaseView view) {
		this.view = view;
		disposables = new CompositeDisposable();
		wxApi = WXAPIFactory.createWXAPI(AppUtil.getApp(), WeChatUtil.getWeChatAppId(), false);
		wxApi.registerApp(WeChatUtil.getWeChatAppId());
	}

	/**
	 * clear cancels tracked downloads and reports but keeps the container usable, so this object
	 * can share again afterwards.
	 */
	public void dispose() {
		disposables.clear();
	}

	/**
	 * Saves the share image to the gallery once storage write permission is granted; it sends
	 * nothing to WeChat. Without a cached bitmap it downloads one first, and that path calls back
	 * into this method, so permission is requested a second time before the cached bitmap is
	 * saved.
	 */
	public void shareToWeixin(final ShareBean bean, final ShareCallback callback) {
		view.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123,
				new PermissionCallback() {
					@Override
					public void onPermissionsGranted(int requestCode) {
						if (cachedBitmap == null) {
							loadImageThenShare(bean, callback);
						} else {
							saveToGallery(cachedBitmap, callback);
						}
					}

					@Override
					public void onPermissionsDenied(HashMap<String, String> deniedPermission, int requestCode) {
						if (callback != null) {
							callback.onResult(failResult("请在\"设置\"中开启储存权限"));
						}
					}
				});

	}

	/**
	 * With a cached bitmap or thumbnail the message is sent at once and success reported
	 * synchronously; otherwise the result comes after the download. Success is reported without
	 * checking what sendReq returns.
	 */
	public void share(ShareBean bean, ShareCallback callback) {
		if (bean.isImageType()) {
			if (cachedBitmap == null) {
				loadImageAndSendImage(bean, callback);
			} else {
				sendImage(cachedBitmap, bean.scene, bean);
				if (null != callback) {
					callback.onResult(successResult());
				}
			}
		} else {
			if (cachedFile == null) {
				loadThumbThenShareWeb(bean, callback);
			} else {
				sendWebpage(bean, cachedFile);
				if (null != callback) {
					callback.onResult(successResult());
				}
			}
		}
	}

	/**
	 * Downloads the URL and decodes the body into a Bitmap on IO, delivering it on the main
	 * thread.
	 */
	private Observable<Bitmap> loadBitmap(String url) {
		return ShareApi.getInstance().downloadImage(url)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						disposables.add(disposable);
					}
				})
				.map(new Function<ResponseBody, Bitmap>() {
					@Override
					public Bitmap apply(ResponseBody responseBody) throws Exception {
						// decodeStream returns null for undecodable bytes, and RxJava's map then
						// signals an error instead of emitting.
						return BitmapFactory.decodeStream(responseBody.byteStream());
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Fills the bitmap cache and re-enters shareToWeixin, which then takes the saveToGallery
	 * branch; errors hide progress and report the message as a failure.
	 */
	private void loadImageThenShare(final ShareBean bean, final ShareCallback callback) {
		view.showProgress();
		loadBitmap(bean.img.imageUrl)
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
						// Must follow the cache assignment, otherwise shareToWeixin would start
						// another download.
						shareToWeixin(bean, callback);
						view.dismissProgress();
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						view.dismissProgress();
						if (callback != null) {
							callback.onResult(failResult(throwable.getMessage()));
						}
					}
				});
	}

	/**
	 * Caches the downloaded image, sends it to bean.scene and reports success; both outcomes
	 * dismiss the progress shown at the start.
	 */
	private void loadImageAndSendImage(final ShareBean bean, final ShareCallback callback) {
		view.showProgress();
		loadBitmap(bean.img.imageUrl)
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
						sendImage(bitmap, bean.scene, bean);
						if (callback != null) {
							callback.onResult(successResult());
						}
						view.dismissProgress();
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (callback != null) {
							callback.onResult(failResult(throwable.getMessage()));
						}
						view.dismissProgress();
					}
				});
	}

	/**
	 * Writes the thumbnail to share.png in the download directory on IO, shrinking it if needed,
	 * then sends the webpage card on the main thread.
	 */
	private void loadThumbThenShareWeb(final ShareBean bean, final ShareCallback callback) {
		view.showProgress();
		final String thumb = bean.web.thumbData;
		ShareApi.getInstance().downloadImage(thumb)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) {
						disposables.add(disposable);
					}
				})
				.map(new Function<ResponseBody, File>() {
					@Override
					public File apply(ResponseBody responseBody) {
						File file = FileUtil.writeResponseToFile(responseBody,
								new File(FileUtil.getDownloadDir(), "share.png").getAbsolutePath());

						// 压缩缩略图 不能超过32kb
						if (file != null && file.length() > 32 * 1024) {
							// Example: a 50,000-byte file exceeds 32 × 1024 = 32,768 bytes and is
							// compressed; a 20,000-byte one is sent unchanged.
							FileUtil.compressImageFile(file, 32);
						}

						return file;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<File>() {
					@Override
					public void accept(File file) {
						cachedFile = file;
						sendWebpage(bean, file);
						if (callback != null) {
							callback.onResult(successResult());
						}
						view.dismissProgress();
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						if (callback != null) {
							callback.onResult(failResult(throwable.getMessage()));
						}
						view.dismissProgress();
					}
				});
	}

	/**
	 * Sends a card built from the bean's URL, title, description and the thumbnail file's bytes to
	 * bean.scene, then reports the share.
	 */
	private void sendWebpage(ShareBean bean, File file) {
		WXWebpageObject webpageObject = new WXWebpageObject();
		webpageObject.webpageUrl = bean.web.url;
		WXMediaMessage msg = new WXMediaMessage();
		msg.title = bean.web.title;
		msg.description = bean.web.des;
		msg.thumbData = FileUtil.readFileBytes(file);
		msg.mediaObject = webpageObject;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.scene = bean.scene;
		// Adding the current time in milliseconds varies this transaction string between requests,
		// unlike the fixed "img" used for images.
		req.transaction = "text" + System.currentTimeMillis();
		req.message = msg;
		wxApi.sendReq(req); // 向微信发送信息
		reportShare(bean);
	}

	private void sendImage(Bitmap bitmap, int scene, ShareBean shareBean) {
		WXImageObject imageObject = new WXImageObject(bitmap);
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imageObject;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.scene = scene;
		req.transaction = "img";
		req.message = msg;

		wxApi.sendReq(req);
		reportShare(shareBean);
	}

	/**
	 * The report's result and any error are ignored, so it never changes what the caller's
	 * callback receives.
	 */
	private void reportShare(ShareBean resp) {
		ShareApi.getInstance().saveShareTime(resp).subscribeOn(Schedulers.io())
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
	 * Writes a JPEG into the public Pictures directory and broadcasts a media-scan intent so
	 * gallery apps list it; only an IOException becomes a failure result.
	 */
	private void saveToGallery(Bitmap bitmap, ShareCallback callback) {
		try {
			// The name has one-second resolution, so two saves in the same second target the same
			// file.
			String name = new SimpleDateFormat("yyyy-MM-dd_HHmmss").format(new Date());
			String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
					.getAbsolutePath();
			File file = FileUtil.saveBitmap(bitmap, new File(dir, name + ".jpg"));
			Uri uri = Uri.fromFile(file);

			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
			AppUtil.getApp().sendBroadcast(intent);

			if (callback != null) {
				callback.onResult(successResult());
			}
		} catch (IOException e) {
			if (callback != null) {
				callback.onResult(failResult(e.getMessage()));
			}
		}
	}

	/**
	 * Code 0 marks success and code 1 marks failure in every result this class builds.
	 */
	private ShareResultBean successResult() {
		ShareResultBean shareResultBean = new ShareResultBean();
		shareResultBean.code = 0;
		shareResultBean.error = "";
		return shareResultBean;
	}

	private ShareResultBean failResult(String error) {
		ShareResultBean shareResultBean = new ShareResultBean();
		shareResultBean.code = 1;
		shareResultBean.error = error;
		return shareResultBean;
	}


	public interface ShareCallback {
		void onResult(ShareResultBean resultBean);
	}

}
