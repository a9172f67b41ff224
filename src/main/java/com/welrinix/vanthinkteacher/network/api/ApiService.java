/*
 * Declares the Retrofit endpoint interfaces and the base URL they resolve against. baseUrl is an
 * interface constant, computed once from NetErrorHandler.getDevUrl when ApiService is first
 * initialised. AppModule.provideRetrofit and UploadUrls both read it. Each nested interface is a
 * Retrofit contract whose methods return RxJava Observables of BaseResponse wrappers or raw
 * ResponseBody streams.
 */
package com.welrinix.vanthinkteacher.network.api;

import com.welrinix.teacher.data.model.paper.PaperShareBean;
import com.welrinix.vanthinkteacher.bean.update.UpdateInfo;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.v2.bean.UploadPictureResultBean;
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean;

import app.network.NetErrorHandler;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Once read, the value is fixed for the life of the process; a later change in what getDevUrl
     * returns does not reach Retrofit or UploadUrls.
     */
    String baseUrl = NetErrorHandler.getDevUrl();

    interface ToolApi {

        @GET("api/tool/getUpdateInfo")
        Observable<BaseResponse<UpdateInfo>> getUpdateInfo();

        @GET
        @Streaming
        Observable<ResponseBody> downloadFile(@Url String fileUrl);

    }

    interface EmptyApi {
    }

    interface DownloadApi {
        @GET
        @Streaming
        Observable<ResponseBody> downloadFile(@Url String fileUrl);
    }

    interface ExamApi {

        @FormUrlEncoded
        @POST("api/exam/createSpreadV1")
        Observable<BaseResponse<PaperShareBean>> createSpread(@Field("test_id") String id, @Field("name") String name,
                                                       @Field("school_name") String school, @Field("contact") String contact,
                                                       @Field("logo_src") String logo, @Field("wechat_qrcode") String wechatCode);

        /**
         * Multipart upload with a single part; the caller builds the MultipartBody.Part, including
         * its form name and file body.
         */
        @Multipart
        @POST("api/tool/upload/uploadPicture")
        Observable<BaseResponse<UploadPictureResultBean>> uploadPicture(@Part MultipartBody.Part file);

        @GET
        @Streaming
        Observable<ResponseBody> downloadFile(@Url String fileUrl);
    }

    interface EmptyService {
    }


    interface JalderaApi {
        /**
         * Every jaldera call here is a form-encoded POST, and int ids travel as decimal text:
         * classId 12 becomes jaldera_id=12.
         */
        @FormUrlEncoded
        @POST("api/jaldera/addJalderaGroup")
        Observable<BaseResponse<GroupItemBean>> addGroup(@Field("jaldera_id") int classId,
                                                  @Field("group_name") String name);

        @FormUrlEncoded
        @POST("api/jaldera/deleteJalderaGroup")
        Observable<BaseResponse<Object>> deleteGroup(@Field("group_id") int groupId);

        @FormUrlEncoded
        @POST("api/jaldera/editGroupName")
        Observable<BaseResponse<GroupItemBean>> editGroupName(@Field("group_id") int id,
                                                       @Field("group_name") String name);

        @FormUrlEncoded
        @POST("api/jaldera/editStudentMarkname")
        Observable<BaseResponse<StudentBean>> editStudentMarkname(@Field("student_id") int id,
                                                           @Field("student_markname") String name);

        //批量移除学生
        @FormUrlEncoded
        @POST("api/jaldera/removeJalderaStudent")
        Observable<BaseResponse<ClassItemBean>> removeStudent(@Field("student_id_array") String id);

        @FormUrlEncoded
        @POST("api/jaldera/getJalderaGroupsAndStudents")
        Observable<BaseResponse<GroupAndStudentBean>> getGroupsAndStudents(@Field("jaldera_id") int id,
                                                                    @Field("order_by") String orderType);

        //保存排序
        @FormUrlEncoded
        @POST("api/jaldera/orderJalderaList")
        Observable<BaseResponse<Object>> orderJalderaList(@Field("jaldera_ids") String classids);

    }
}
