/*
 * Declares one form-encoded Retrofit POST that sends test bank, exercises and game as three string
 * fields and returns an Observable of WkUploadResultBean.
 */
package com.welrinix.vanthinkteacher.repository;

import com.welrinix.vanthinkteacher.v2.bean.wk.WkUploadResultBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The only shown caller fills the first two fields with Gson JSON text and the third with the
 * fixed value "WK".
 */
public interface WkUploadApi {
    /**
     * 上传卷库.
     */
    @FormUrlEncoded
    @POST("api/testbank/createTestbank")
    Observable<WkUploadResultBean> createTestbank(@Field("testbank") String testBankJson,
                                                  @Field("exercises") String exercisesJson,
                                                  @Field("game") String game);
}
