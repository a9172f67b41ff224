package com.welrinix.vanthinkteacher.v2.a;

import com.welrinix.vanthinkteacher.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkteacher.bean.home.TaskBean;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassPageBean;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkSendBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.ReportStudentBean;
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;
import com.welrinix.vanthinkteacher.v2.bean.account.InvitationBean;
import com.welrinix.vanthinkteacher.v2.bean.account.OauthAccountBean;
import com.welrinix.vanthinkteacher.v2.bean.info.HomeworkStatusBean;
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralClassExerciseListReportBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralClassExerciseReportBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralStudentListReportBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralStudentReportBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperJalderaListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The account, class, exercise-report and paper endpoints of the v2 services, relative to the base URL. Structured
 * arguments travel as JSON text in one form field, as elsewhere.
 */
public interface WelrinixApi {

    interface AccountApi {

        @FormUrlEncoded
        @POST("api/auth/login")
        Observable<BaseResponse<OauthAccountBean>> login(@Field("phone") String phone,
                                                        @Field("password") String password,
                                                        @Field("mobile_info") String mobileInfo);

        @FormUrlEncoded
        @POST("api/auth/addRegister")
        Observable<BaseResponse<OauthAccountBean>> addRegister(@Field("phone") String phone,
                                                              @Field("password") String password,
                                                              @Field("user_type_id") int userTypeId,
                                                              @Field("nickname") String nickname,
                                                              @Field("mobile_info") String mobileInfo);

        @GET("api/userinfo/getSchoolInvitation")
        Observable<BaseResponse<InvitationBean>> getSchoolInvitation();

        /**
         * Accepting an invitation logs in again, so the reply carries the new oauth account.
         */
        @FormUrlEncoded
        @POST("api/userinfo/handleSchoolInvitation")
        Observable<BaseResponse<OauthAccountBean>> handleSchoolInvitation(@Field("token") String token,
                                                                         @Field("status") int status);

        @FormUrlEncoded
        @POST("api/userinfo/handleSchoolInvitation")
        Observable<BaseResponse<String>> handleSchoolInvitationResult(@Field("token") String token,
                                                                     @Field("status") int status);

        @FormUrlEncoded
        @POST("api/userinfo/handleSchoolInvitation")
        Observable<BaseResponse<String>> handleSchoolInvitationWithReason(@Field("token") String token,
                                                                         @Field("status") int status,
                                                                         @Field("reason") int reason);

        @FormUrlEncoded
        @POST("api/user/resetPasswordPwdSendCaptcha")
        Observable<BaseResponse<String>> sendResetPasswordCaptcha(@Field("phone") String phone,
                                                                 @Field("msg_type") int msgType);

        @FormUrlEncoded
        @POST("api/user/checkResetPasswordPwdSendCaptcha")
        Observable<BaseResponse<Object>> checkResetPasswordCaptcha(@Field("phone") String phone,
                                                                  @Field("code") String code);

        @FormUrlEncoded
        @POST("api/user/resetPassword")
        Observable<BaseResponse<Object>> resetPassword(@Field("phone") String phone,
                                                      @Field("password") String password,
                                                      @Field("password_confirmation") String passwordConfirmation,
                                                      @Field("code") String code);

        @FormUrlEncoded
        @POST("api/auth/register")
        Observable<BaseResponse<Object>> register(@Field("user_type_id") int userTypeId,
                                                 @Field("phone") String phone,
                                                 @Field("nickname") String nickname,
                                                 @Field("password") String password,
                                                 @Field("password_confirmation") String passwordConfirmation,
                                                 @Field("code") String code);

        @FormUrlEncoded
        @POST("api/auth/registerSendCaptcha")
        Observable<BaseResponse<String>> sendRegisterCaptcha(@Field("phone") String phone,
                                                            @Field("msg_type") int msgType);

        @FormUrlEncoded
        @POST("api/auth/checkRegisterPwdSendCaptcha")
        Observable<BaseResponse<Object>> checkRegisterCaptcha(@Field("phone") String phone,
                                                             @Field("code") String code);

        @Multipart
        @POST("api/userinfo/uploadPic")
        Observable<BaseResponse<AccountBean>> uploadPic(@Part MultipartBody.Part file);

        @Multipart
        @POST("api/userinfo/uploadQrcodeByApp")
        Observable<BaseResponse<AccountBean>> uploadQrcodeByApp(@Part MultipartBody.Part file);

        @FormUrlEncoded
        @POST("api/userinfo/editNickname")
        Observable<BaseResponse<AccountBean>> editNickname(@Field("nickname") String nickname);

        @FormUrlEncoded
        @POST("api/userinfo/editUsername")
        Observable<BaseResponse<AccountBean>> editUsername(@Field("username") String username);

        @FormUrlEncoded
        @POST("api/userinfo/editSchool")
        Observable<BaseResponse<AccountBean>> editSchool(@Field("school_name") String schoolName);

        @FormUrlEncoded
        @POST("api/userinfo/editPhoneSendCaptcha")
        Observable<BaseResponse<String>> sendEditPhoneCaptcha(@Field("phone") String phone,
                                                             @Field("msg_type") int msgType);

        @FormUrlEncoded
        @POST("api/userinfo/editPhone")
        Observable<BaseResponse<AccountBean>> editPhone(@Field("password") String password,
                                                       @Field("phone") String phone,
                                                       @Field("code") String code);

        @FormUrlEncoded
        @POST("api/userinfo/editPassword")
        Observable<BaseResponse<String>> editPassword(@Field("password_old") String oldPassword,
                                                     @Field("password") String password,
                                                     @Field("password_confirmation") String passwordConfirmation);
    }

    interface JalderaApi {

        @FormUrlEncoded
        @POST("api/jaldera/getJalderaInfo")
        Observable<BaseResponse<ClassItemBean>> getJalderaInfo(@Field("jaldera_id") int jalderaId);

        @FormUrlEncoded
        @POST("api/jaldera/createJaldera")
        Observable<BaseResponse<ClassItemBean>> createJaldera(@Field("jaldera_name") String jalderaName);

        @FormUrlEncoded
        @POST("api/jaldera/orderJalderaList")
        Observable<BaseResponse<Object>> orderJalderaList(@Field("jaldera_ids") String jalderaIds);

        @FormUrlEncoded
        @POST("api/jaldera/getJalderaPage")
        Observable<BaseResponse<ClassPageBean>> getJalderaPage(@Field("jaldera_id") int jalderaId,
                                                              @Field("month") String month);

        /**
         * A null head URL is left out of the form.
         */
        @FormUrlEncoded
        @POST("api/jaldera/editJaldera")
        Observable<BaseResponse<ClassItemBean>> editJaldera(@Field("jaldera_id") int jalderaId,
                                                           @Field("jaldera_name") String jalderaName,
                                                           @Field("head_url") String headUrl);

        @FormUrlEncoded
        @POST("api/jaldera/editGroupName")
        Observable<BaseResponse<GroupItemBean>> editGroupName(@Field("group_id") int groupId,
                                                             @Field("group_name") String groupName);

        @FormUrlEncoded
        @POST("api/jaldera/deleteJalderaGroup")
        Observable<BaseResponse<Object>> deleteJalderaGroup(@Field("group_id") int groupId);

        @FormUrlEncoded
        @POST("api/jaldera/addJalderaGroup")
        Observable<BaseResponse<GroupItemBean>> addJalderaGroup(@Field("jaldera_id") int jalderaId,
                                                               @Field("group_name") String groupName);

        @FormUrlEncoded
        @POST("api/jaldera/getJalderaGroupsAndStudents")
        Observable<BaseResponse<GroupAndStudentBean>> getJalderaGroupsAndStudents(@Field("jaldera_id") int jalderaId);

        @FormUrlEncoded
        @POST("api/jaldera/editStudentMarkname")
        Observable<BaseResponse<StudentBean>> editStudentMarkname(@Field("student_id") int studentId,
                                                                 @Field("student_markname") String markname);

        @FormUrlEncoded
        @POST("api/jaldera/removeJalderaStudent")
        Observable<BaseResponse<ClassItemBean>> removeJalderaStudent(@Field("student_id_array") String studentIdArray);

        @FormUrlEncoded
        @POST("api/jaldera/deleteJaldera")
        Observable<BaseResponse<Object>> deleteJaldera(@Field("jaldera_id") int jalderaId);
    }

    interface ExerciseApi {

        /**
         * A null studentId drops the field, which asks for the whole class's report.
         */
        @FormUrlEncoded
        @POST("api/homework/getTestbankReport")
        Observable<BaseResponse<GameReportBean>> getTestbankReport(@Field("testbank_id") String testbankId,
                                                                  @Field("homework_id") int homeworkId,
                                                                  @Field("jaldera_id") int jalderaId,
                                                                  @Field("exam_id") String examId,
                                                                  @Field("student_id") Integer studentId);

        @FormUrlEncoded
        @POST("api/testbank/getTestbankDetail")
        Observable<BaseResponse<SubjectDetailBean>> getTestbankDetail(@Field("testbank_id") String testbankId);

        @GET("api/jaldera/getResourceList")
        Observable<BaseResponse<BasePageBean<TaskBean>>> getResourceList(@Query("type") String type,
                                                                          @Query("jaldera_id") int jalderaId,
                                                                          @Query("page_size") int pageSize,
                                                                          @Query("page") int page,
                                                                          @Query("time_node") String timeNode);

        @FormUrlEncoded
        @POST("api/user/noticeTask")
        Observable<BaseResponse<Object>> noticeTask(@Field("mode") String mode,
                                                   @Field("jaldera_id") int jalderaId,
                                                   @Field("id") String id);

        @GET
        @Streaming
        Call<ResponseBody> downloadFile(@Url String fileUrl);
    }

    interface ExamApi {

        @GET("api/jaldera/getJalderaList")
        Observable<BaseResponse<List<ClassItemBean>>> getJalderaList();

        @FormUrlEncoded
        @POST("api/exam/createExam")
        Observable<BaseResponse<Object>> createExam(@Field("exam") String exam);

        @FormUrlEncoded
        @POST("api/exam/editExam")
        Observable<BaseResponse<Object>> editExam(@Field("exam") String exam);

        @FormUrlEncoded
        @POST("api/exam/getEditExam")
        Observable<BaseResponse<PaperJalderaListBean>> getEditExam(@Field("exam_id") String examId);

        @FormUrlEncoded
        @POST("api/exam/deleteExam")
        Observable<BaseResponse<Object>> deleteExam(@Field("jaldera_id") int jalderaId,
                                                   @Field("exam_id") String examId);
    }

    /** One homework's test banks in a class, its deletion and its send form (the v2 HomeworkService). */
    interface HomeworkApi {
        @FormUrlEncoded
        @POST("api/homework/getHomeworkTestbankList")
        Observable<BaseResponse<List<HomeworkTestbankBean>>> getTestbankList(@Field("homework_id") int homeworkId,
                                                                             @Field("jaldera_id") int classId);

        @FormUrlEncoded
        @POST("api/homework/deleteHomework")
        Observable<BaseResponse<Object>> deleteHomework(@Field("homework_id") int homeworkId,
                                                        @Field("jaldera_id") int classId);

        @FormUrlEncoded
        @POST("api/homework/getEditHomework")
        Observable<BaseResponse<HomeworkSendBean>> getSendInfo(@Field("homework_id") int homeworkId);

        /** The students a homework reached in a class with how far each got; type "all" asks for every one. */
        @FormUrlEncoded
        @POST("api/homework/getHomeworkReport")
        Observable<BaseResponse<List<ReportStudentBean>>> getHomeworkReport(@Field("homework_id") int homeworkId,
                                                                           @Field("jaldera_id") int classId,
                                                                           @Field("type") String type);
    }

    /** A homework's notice status (the v2 InfoService). */
    interface InfoApi {
        @FormUrlEncoded
        @POST("api/homework/getHomeworkStatus")
        Observable<BaseResponse<HomeworkStatusBean>> getHomeworkStatus(@Field("homework_id") int homeworkId);
    }

    /** A class's oral homework report: per exercise, per student, and a teacher's change of stars. */
    interface OralReportApi {
        @FormUrlEncoded
        @POST("api/spoken/getJalderaExerciseList")
        Observable<BaseResponse<OralClassExerciseListReportBean>> getClassExerciseList(@Field("homework_id") int homeworkId,
                                                                                       @Field("jaldera_id") int classId,
                                                                                       @Field("testbank_id") String testbankId);

        @FormUrlEncoded
        @POST("api/spoken/getJalderaExerciseReport")
        Observable<BaseResponse<OralClassExerciseReportBean>> getClassExerciseReport(@Field("homework_id") int homeworkId,
                                                                                     @Field("jaldera_id") int classId,
                                                                                     @Field("testbank_id") String testbankId,
                                                                                     @Field("exercise_id") int exerciseId);

        @FormUrlEncoded
        @POST("api/spoken/getJalderaStudentList")
        Observable<BaseResponse<OralStudentListReportBean>> getStudentList(@Field("homework_id") int homeworkId,
                                                                           @Field("jaldera_id") int classId,
                                                                           @Field("testbank_id") String testbankId);

        @FormUrlEncoded
        @POST("api/spoken/getStudentReport")
        Observable<BaseResponse<OralStudentReportBean>> getStudentReport(@Field("homework_id") int homeworkId,
                                                                         @Field("jaldera_id") int classId,
                                                                         @Field("testbank_id") String testbankId,
                                                                         @Field("student_id") int studentId);

        @FormUrlEncoded
        @POST("api/spoken/editStar")
        Observable<BaseResponse<Object>> submitReport(@Field("record_id") int recordId,
                                                      @Field("homework_id") int homeworkId,
                                                      @Field("testbank_id") String testbankId,
                                                      @Field("exercise_id_array") String exerciseIds,
                                                      @Field("star") float star,
                                                      @Field("total_star") int totalStar);
    }
}
