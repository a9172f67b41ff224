/*
 * Declares the Retrofit GET calls for teacher-side AI course reports, from a paged course list
 * down to per-jaldera and per-term report lists, then node, group and chapter detail. Every method
 * is a suspend function that sends its arguments as query parameters and returns
 * Response<ApiResponse<T>>. Non-2xx statuses therefore arrive as a Response for the caller to
 * inspect rather than as an exception. The interface holds no state, so calls can be made in any
 * order, and passing ids from one result into the next call is left to the caller.
 */
package ai.repository

import app.network.ApiResponse
import com.welrinix.teacher.data.model.ai.Ai2ChapterDetailBean
import com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean
import com.welrinix.teacher.data.model.ai.Ai2GroupBean
import com.welrinix.teacher.data.model.ai.Ai2ListBean
import com.welrinix.teacher.data.model.ai.Ai2NodeBean
import com.welrinix.teacher.data.model.ai.Ai2ReportDetailBean
import com.welrinix.teacher.data.model.ai.Ai2ReportItemBean
import com.welrinix.teacher.data.model.ai.Ai2TermBean
import com.welrinix.teacher.data.model.ai.Ai2JalderaBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the path of the base URL.
 */
interface AiReportApi {
    /**
     * label_ids is a single string, so several labels must already be joined by the caller; page
     * and page_size are sent together with time_node, as in the other paged calls here.
     */
    @GET("api/aicourse/teacher/getAllCourse")
    suspend fun getAllCourses(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("time_node") timeNode: String,
        @Query("label_ids") labelIds: String,
        @Query("query") query: String,
        @Query("type") type: String
    ): Response<ApiResponse<Ai2ListBean>>

    @GET("api/aicourse/teacher/report/jalderaList")
    suspend fun getJalderaReportList(
        @Query("jaldera_id") jalderaId: String,
        @Query("course_id") courseId: String,
        @Query("type") type: String,
    ): Response<ApiResponse<Ai2JalderaBean>>

    @GET("api/aicourse/teacher/report/termList")
    suspend fun getTermReportList(
        @Query("course_id") courseId: String,
        @Query("term_id") termId: String,
        @Query("type") type: String,
    ): Response<ApiResponse<Ai2TermBean>>

    /**
     * The Kotlin parameter type is sent under the query name chat_status, not type, unlike the
     * other calls in this interface.
     */
    @GET("api/aicourse/teacher/getTermListReport")
    suspend fun getTermListReport(
        @Query("term_id") termId: String,
        @Query("student_id") studentId: String,
        @Query("course_id") courseId: String,
        @Query("chat_status") type: String,
    ): Response<ApiResponse<Ai2CourseDetailBean>>

    @GET("api/aicourse/teacher/node/getTermReportDetail")
    suspend fun getTermNodeReportDetail(
        @Query("jaldera_id") jalderaId: String,
        @Query("term_id") termId: String,
    ): Response<ApiResponse<Ai2NodeBean>>

    @GET("api/aicourse/teacher/node/getGroupReportDetail")
    suspend fun getGroupReportDetail(
        @Query("jaldera_id") jalderaId: String,
        @Query("group_id") groupId: String,
    ): Response<ApiResponse<Ai2GroupBean>>

    /**
     * The group is identified by group_id here, with a student_id, rather than by a jaldera_id as
     * in the node/ call.
     */
    @GET("api/aicourse/teacher/getGroupReportDetail")
    suspend fun getGroupChapterDetail(
        @Query("group_id") groupId: String,
        @Query("student_id") studentId: String,
    ): Response<ApiResponse<Ai2ChapterDetailBean>>

    /**
     * Unlike the other calls, the payload is the shared BasePageBean page wrapper around
     * Ai2ReportItemBean items.
     */
    @GET("api/aicourse/teacher/aiCourseReportList")
    suspend fun getAiCourseReportList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("time_node") timeNode: String,
        @Query("query") query: String,
        @Query("type") type: String
    ): Response<ApiResponse<BasePageBean<Ai2ReportItemBean>>>

    /**
     * Combines paging with course, term and jaldera ids in one query; every argument is a non-null
     * String, so each parameter is always present in the URL, even when its value is empty.
     */
    @GET("api/aicourse/teacher/aiCourseReport")
    suspend fun getAiCourseReport(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("time_node") timeNode: String,
        @Query("course_id") courseId: String,
        @Query("term_id") termId: String,
        @Query("jaldera_id") jalderaId: String,
        @Query("query") query: String,
        ): Response<ApiResponse<Ai2ReportDetailBean>>
}
