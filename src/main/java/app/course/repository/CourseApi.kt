/*
 * Declares the Retrofit calls that manage lessons and their homework: paged lesson lists, and
 * creating, editing, deleting and publishing-state changes for lessons. It also covers creating,
 * editing, deleting and reordering homework, and quoting lessons into a jaldera with scheduling,
 * time edits, adjustment and supplement checks. Only getCourseList and getLessonListBySchool are
 * GETs with query parameters; every other call is a form-encoded POST. Several calls take an
 * already-serialized string as one field (homework, lesson, section_info, the sort id lists), so
 * the format of those values is set by the caller. Every method is a suspend function returning
 * Response<ApiResponse<T>>.
 */
package app.course.repository

import app.network.ApiResponse
import com.welrinix.teacher.data.model.course.CourseAssignBean
import com.welrinix.teacher.data.model.course.CourseAssignCheckTimeResultBean
import com.welrinix.teacher.data.model.course.CourseBean
import com.welrinix.teacher.data.model.course.CourseClassModifyTimeOptionListBean
import com.welrinix.teacher.data.model.course.CourseClassReportListBean
import com.welrinix.teacher.data.model.course.CourseClassSectionBean
import com.welrinix.teacher.data.model.course.CourseCreateHomeworkInfo
import com.welrinix.teacher.data.model.course.CourseCreateResultBean
import com.welrinix.teacher.data.model.course.CourseDetailBean
import com.welrinix.teacher.data.model.course.CourseListBean
import com.welrinix.teacher.data.model.course.CourseReportBean
import com.welrinix.teacher.data.model.course.LessonDetailBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CourseApi {

    //课程列表
    @GET("api/lesson/lessonList")
    suspend fun getCourseList(
        @Query("name") name: String,
        @Query("select") select: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("time_node") timeNode: String,
    ): Response<ApiResponse<CourseListBean>>

    //删除课程
    @FormUrlEncoded
    @POST("api/lesson/delete")
    suspend fun deleteCourse(
        @Field("id") id: String
    ): Response<ApiResponse<String>>

    //推送到Dino
    @FormUrlEncoded
    @POST("api/lesson/pushToDino")
    suspend fun pushToDino(
        @Field("id") id: String
    ): Response<ApiResponse<CourseBean>>

    //编辑课程
    @FormUrlEncoded
    @POST("api/lesson/editLesson")
    suspend fun editCourse(
        @Field("id") id: String,
        @Field("name") name: String,
        @Field("sections") sections: Int,
        @Field("label") label: String?,
    ): Response<ApiResponse<CourseCreateResultBean>>

    //课程详细信息
    @FormUrlEncoded
    @POST("api/lesson/getLessonInfo")
    suspend fun getLessonInfo(
        @Field("id") id: String
    ): Response<ApiResponse<CourseBean>>

    //创建课次
    @FormUrlEncoded
    @POST("api/lesson/createLesson")
    suspend fun createLesson(
        @Field("name") name: String,
        @Field("sections") sections: Int,
        @Field("label") label: String?,
    ): Response<ApiResponse<CourseCreateResultBean>>

    //课次作业详情
    @FormUrlEncoded
    @POST("api/lesson/jaldera/getLessonHomework")
    suspend fun getLessonHomework(
        @Field("lesson_id") id: String,
        @Field("section") section: Int
    ): Response<ApiResponse<LessonDetailBean>>

    //获取报告
    @FormUrlEncoded
    @POST("api/lesson/jalderaReport")
    suspend fun getVanCheatList(
        @Field("id") id: String,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("time_node") timeNode: String
    ): Response<ApiResponse<CourseClassReportListBean>>

    //查看作业
    @FormUrlEncoded
    @POST("api/lesson/getLessonHomeworkInfo")
    suspend fun getLessonHomeworkInfo(
        @Field("lesson_id") id: String,
        @Field("id") homeworkId: String,
    ): Response<ApiResponse<CourseCreateHomeworkInfo>>

    //获取课次列表
    @FormUrlEncoded
    @POST("api/lesson/jaldera/initAddLessonData")
    suspend fun getSectionList(@Field("lesson_id") id: String): Response<ApiResponse<CourseAssignBean>>

    //撤回
    @FormUrlEncoded
    @POST("api/lesson/revoke")
    suspend fun revoke(@Field("id") lessonId: String): Response<ApiResponse<CourseBean>>

    //重新发布
    @FormUrlEncoded
    @POST("api/lesson/renew")
    suspend fun renew(@Field("id") id: String): Response<ApiResponse<CourseBean>>

    //上架
    @FormUrlEncoded
    @POST("api/lesson/shelves")
    suspend fun shelves(@Field("id") id: String): Response<ApiResponse<CourseBean>>

    //创建作业
    @FormUrlEncoded
    @POST("api/lesson/createHomework")
    suspend fun createHomework(@Field("homework") data: String): Response<ApiResponse<Any>>

    //编辑作业
    @FormUrlEncoded
    @POST("api/lesson/editHomework")
    suspend fun editHomework(@Field("homework") data: String): Response<ApiResponse<Any>>

    //删除作业
    @FormUrlEncoded
    @POST("api/lesson/deleteHomework")
    suspend fun deleteHomework(@Field("id") id: String): Response<ApiResponse<String>>

    //作业排序
    @FormUrlEncoded
    @POST("api/lesson/sortHomework")
    suspend fun editSortHomework(
        @Field("lesson_id") id: String,
        @Field("section") section: Int,
        @Field("front_homework_ids") frontHomework: String?,
        @Field("behind_homework_ids") behindHomework: String?
    ): Response<ApiResponse<Any>>

    //获取学校课程列表
    @GET("api/lesson/jaldera/getLessonListBySchool")
    suspend fun getLessonListBySchool(
        @Query("name") name: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("time_node") timeNode: String
    ): Response<ApiResponse<CourseListBean>>

    //查询已引用课程
    @FormUrlEncoded
    @POST("api/lesson/jaldera/getQuotedLesson")
    suspend fun getQuotedLesson(
        @Field("lesson_id") lessonId: String
    ): Response<ApiResponse<CourseAssignBean>>

    //删除已引用课次
    @FormUrlEncoded
    @POST("api/lesson/jaldera/deleteJalderaLesson")
    suspend fun deleteJalderaLesson(
        @Field("lesson_id") lessonId: String
    ): Response<ApiResponse<Any>>

    //获取已引用课程详情
    @FormUrlEncoded
    @POST("api/lesson/jaldera/getLessonHomework")
    suspend fun getQuoteLessonDetail(
        @Field("lesson_id") lessonId: String
    ): Response<ApiResponse<CourseDetailBean>>

    //引用课次
    @FormUrlEncoded
    @POST("api/lesson/jaldera/addLesson")
    suspend fun addQuoteLesson(
        @Field("jaldera_id") classId: Int,
        @Field("lesson") lessonId: String
    ): Response<ApiResponse<Any>>

    //获取报告
    @FormUrlEncoded
    @POST("api/jaldera/getLessonReport")
    suspend fun getReport(
        @Field("jaldera_id") classId: Int,
        @Field("lesson_id") lessonId: String,
        @Field("section") section: Int,
        @Field("action") action: String
    ): Response<ApiResponse<CourseReportBean>>

    //编辑时间
    @FormUrlEncoded
    @POST("api/lesson/jaldera/editQuotedLesson")
    suspend fun editLessonTime(
        @Field("jaldera_id") classId: Int,
        @Field("lesson") lesson: String
    ): Response<ApiResponse<Any>>

    //获取课次信息和时间列表
    @FormUrlEncoded
    @POST("api/lesson/jaldera/getNextSectionInfoList")
    suspend fun getSectionTime(
        @Field("lesson_id") lessonId: String,
        @Field("section") section: String,
        @Field("going_to_date") goingToDate: String
    ): Response<ApiResponse<CourseClassModifyTimeOptionListBean>>

    //获取调课时间
    @FormUrlEncoded
    @POST("api/lesson/jaldera/getAdjustQuotedLessonSectionList")
    suspend fun getAdjustQuotedLessonSectionList(
        @Field("lesson_id") lessonId: String,
        @Field("date") date: String
    ): Response<ApiResponse<List<CourseClassSectionBean>>>

    //调课
    @FormUrlEncoded
    @POST("api/lesson/jaldera/adjustQuotedLesson")
    suspend fun adjustQuotedLesson(
        @Field("lesson_id") lessonId: String,
        @Field("section_info") sectionInfo: String
    ): Response<ApiResponse<Any>>

    //判断给学生上课是否需要补课
    @FormUrlEncoded
    @POST("api/lesson/jaldera/checkAddOrEditLessonNeedSupplement")
    suspend fun isNeedSupplement(
        @Field("jaldera_id") classId: Int,
        @Field("lesson") lesson: String
    ): Response<ApiResponse<CourseAssignCheckTimeResultBean>>
}
