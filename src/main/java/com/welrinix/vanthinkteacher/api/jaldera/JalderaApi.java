/*
 * Retrofit service of form-encoded POST endpoints under api/jaldera for student lists, approving
 * or refusing students, groups and their members, student mark names and rankings. Each method
 * returns an RxJava Observable of BaseResponse wrapping the parsed data, and the request is sent
 * only when that Observable is subscribed. JalderaRepository adds the io and main-thread
 * schedulers. Its single-id helpers fill the student_id_array fields with a Gson-encoded JSON
 * array such as "[7]".
 */
package com.welrinix.vanthinkteacher.api.jaldera;

import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JalderaApi {

    /**
     * JalderaRepository filters this one list by isActive into separate active and inactive views.
     */
    @FormUrlEncoded
    @POST("api/jaldera/getJalderaStudentList")
    Observable<BaseResponse<List<StudentBean>>> getJalderaStudentList(@Field("jaldera_id") int jaldera_id);

    /**
     * 同意学生
     * @param studentIdArray student_id_array
     */
    @FormUrlEncoded
    @POST("api/jaldera/agreeJalderaStudent")
    Observable<BaseResponse<ClassItemBean>> agreeJalderaStudent(@Field("student_id_array") String studentIdArray);

    @FormUrlEncoded
    @POST("api/jaldera/getGroupList")
    Observable<BaseResponse<List<GroupItemBean>>> getGroupList(@Field("jaldera_id") int jaldera_id);

    /**
     * The int argument is sent in the group_id field.
     */
    @FormUrlEncoded
    @POST("api/jaldera/getAddibleGroupStudentList")
    Observable<BaseResponse<List<StudentBean>>> getAddibleGroupStudentList(@Field("group_id") int jaldera_id);

    @FormUrlEncoded
    @POST("api/jaldera/refuseJalderaStudent")
    Observable<BaseResponse<Object>> refuseJalderaStudent(@Field("student_id_array") String studentIdArray);

    /**
     * The int argument is sent in the group_id field, as in getAddibleGroupStudentList.
     */
    @FormUrlEncoded
    @POST("api/jaldera/getGroupStudentList")
    Observable<BaseResponse<List<StudentBean>>> getGroupStudentList(@Field("group_id") int jaldera_id);

    /**
     * student_id_array goes out exactly as passed, so the caller supplies the already encoded
     * list.
     */
    @FormUrlEncoded
    @POST("api/jaldera/addGroupStudents")
    Observable<BaseResponse<GroupItemBean>> addGroupStudents(@Field("group_id") int group_id, @Field("student_id_array") String student_id_array);

    /**
     * 编辑学生班内备注
     * @param student_id student_id
     * @param student_markname student_markname
     */
    @FormUrlEncoded
    @POST("api/jaldera/editStudentMarkname")
    Observable<BaseResponse<StudentBean>> editStudentMarkname(@Field("student_id") int student_id, @Field("student_markname") String student_markname);

    /**
     * 删除分组学生
     * @param group_id group_id
     * @param student_id_array student_id_array
     */
    @FormUrlEncoded
    @POST("api/jaldera/deleteGroupStudents")
    Observable<BaseResponse<GroupItemBean>> deleteGroupStudents(@Field("group_id") int group_id, @Field("student_id_array") String student_id_array);

    /**
     * start_time is sent in the time field and time_type in the type field.
     */
    @FormUrlEncoded
    @POST("api/jaldera/getJalderaRankingList")
    Observable<BaseResponse<List<StudentBean>>> getJalderaRankingList(@Field("jaldera_id") int jaldera_id, @Field("time") String start_time, @Field("type") String time_type);
}
