/*
 * Wraps the ShareService endpoints in a lazily created singleton. Each method returns an
 * Observable that runs the request on the RxJava io scheduler and delivers results on the Android
 * main thread. share takes its fields from the image part or the web part of a ShareBean.
 */
package com.welrinix.lib.core.api;

import b.k.a.a.RetrofitClient;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.SharePicBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class ShareRepository {

    private static ShareRepository instance;

    private ShareService api;

    private ShareRepository(ShareService api) {
        this.api = api;
    }

    /**
     * The instance is built on the first call, and every later call returns that same object with
     * the same service proxy from RetrofitClient.create.
     */
    public static ShareRepository getInstance() {
        if (instance == null) {
            instance = new ShareRepository(RetrofitClient.create(ShareService.class));
        }

        return instance;
    }

    public Observable<Object> share(ShareBean shareBean) {
        // Each of the three values comes from img when isImageType() is true and from web
        // otherwise, so only that one part is read.
        String shareType = shareBean.isImageType() ? shareBean.img.shareType : shareBean.web.shareType;
        String shareContent = shareBean.isImageType() ? shareBean.img.shareContent : shareBean.web.shareContent;
        String shareUrl = shareBean.isImageType() ? shareBean.img.imageUrl : shareBean.web.url;

        return api.saveShareTime(shareType, shareContent, shareUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<ResponseBody> download(String url) {
        return api.download(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SharePicBean> fetchSharePic(ShareBean.ImageBean imageBean) {
        return api.fetchSharePic(imageBean.shareType, imageBean.shareId, imageBean.shareContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
