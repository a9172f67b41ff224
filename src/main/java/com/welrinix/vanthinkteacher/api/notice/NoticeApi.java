package com.welrinix.vanthinkteacher.api.notice;

import com.welrinix.vanthinkteacher.api2.ApiManager;
import com.welrinix.vanthinkteacher.bean.BasePageBean;
import com.welrinix.vanthinkteacher.bean.info.InfoBean;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for notices and feedback. The static calls send the request on subscribe, on the
 * io scheduler, and deliver on the main thread.
 */
public interface NoticeApi {

    /**
     * A page holds 30 notices; a shorter page is the last one.
     */
    @FormUrlEncoded
    @POST("api/notice/getNoticeList")
    Observable<BaseResponse<BasePageBean<InfoBean>>> noticeList(@Field("type") String type, @Field("page") int page,
                                                                @Field("page_size") int pageSize);

    /**
     * The ids travel as one bracketed list, e.g. "[42]".
     */
    @FormUrlEncoded
    @POST("api/notice/doReadNotice")
    Observable<BaseResponse<String>> doReadNotice(@Field("notice_id_array") String noticeIdArray);

    @FormUrlEncoded
    @POST("api/notice/deleteNotice")
    Observable<BaseResponse<String>> deleteNotices(@Field("notice_id_array") String noticeIdArray);

    @FormUrlEncoded
    @POST("api/notice/addQuestion")
    Observable<BaseResponse<String>> question(@Field("content") String content);

    static Observable<BaseResponse<BasePageBean<InfoBean>>> getNoticeList(String type, int page) {
        return ApiManager.getNoticeApi().noticeList(type, page, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static Observable<BaseResponse<String>> markNoticeRead(String noticeIdArray) {
        return ApiManager.getNoticeApi().doReadNotice(noticeIdArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static Observable<BaseResponse<String>> deleteNotice(String noticeIdArray) {
        return ApiManager.getNoticeApi().deleteNotices(noticeIdArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a feedback text; the server's message comes back on success.
     */
    static Observable<BaseResponse<String>> addQuestion(String content) {
        return ApiManager.getNoticeApi().question(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
