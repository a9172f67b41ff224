/*
 * Wraps the share endpoints behind one lazily created instance and adds thread scheduling to each
 * request. Every request is subscribed on the IO scheduler. Report and picture results are
 * delivered on the Android main thread. Image downloads stay on IO so callers can read the
 * streamed body off the main thread.
 */
package com.welrinix.lib.core.api;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.SharePicBean;
import b.k.a.a.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class ShareApi {
    private ShareApiService api;
    private static ShareApi instance;

    /**
     * Builds the service on the first call and returns the same instance afterwards.
     */
    public static ShareApi getInstance() {
        if (instance == null) {
            instance = new ShareApi(RetrofitClient.create(ShareApiService.class));
        }
        return instance;
    }

    public Observable<Object> saveShareTime(ShareBean shareBean) {
        // Reads only the part matching the share kind; for example, an image share sends
        // img.shareType and img.shareContent as the form fields.
        String type = shareBean.isImageType() ? shareBean.img.shareType : shareBean.web.shareType;
        String content = shareBean.isImageType() ? shareBean.img.shareContent : shareBean.web.shareContent;
        // Results are delivered on the Android main thread.
        return api.saveShareTime(type, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Results are observed on IO rather than the main thread because the raw body still has to be
     * decoded or written to disk.
     */
    public Observable<ResponseBody> downloadImage(String url) {
        return api.downloadImage(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Observable<SharePicBean> fetchSharePic(ShareBean.ImageBean imageBean) {
        return api.fetchSharePic(imageBean.shareType, imageBean.shareId, imageBean.shareContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    private ShareApi(ShareApiService api) {
        this.api = api;
    }

}
