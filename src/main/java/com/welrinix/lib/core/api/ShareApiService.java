/*
 * Declares the Retrofit endpoints for share reporting, image download and share-picture lookup;
 * each returns an RxJava Observable whose request runs when subscribed.
 */
package com.welrinix.lib.core.api;

import com.welrinix.lib.core.bean.share.SharePicBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

interface ShareApiService {
    @FormUrlEncoded
    @POST("api/common/saveShareTime")
    Observable<Object> saveShareTime(@Field("type") String type, @Field("share_content") String content);

    @Streaming
    @GET
    Observable<ResponseBody> downloadImage(@Url String imageUrl);

    @GET("api/common/share/commonShare")
    Observable<SharePicBean> fetchSharePic(
            @Query("share_type") String shareType, @Query("share_id") String shareId,
            @Query("share_content") String share_content);

}
