/*
 * Declares the Retrofit suspend endpoints for listing classes and for creating, editing, loading
 * and deleting exams, plus fetching a test's detail. Each call returns the raw Retrofit Response
 * around an ApiResponse envelope, so callers must check the HTTP status and unwrap the body
 * themselves.
 */
package app.net.exam

import app.network.ApiResponse
import com.welrinix.teacher.data.model.paper.PaperAssignBean
import com.welrinix.teacher.data.model.paper.PaperDetailBean
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ExamApi {
    @GET("api/jaldera/getJalderaList")
    suspend fun getJalderaList(): Response<ApiResponse<List<ChooseClassItemBean>>>

    @FormUrlEncoded
    @POST("api/exam/createExam")
    suspend fun createExam(@Field("exam") exam: String): Response<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/exam/editExam")
    suspend fun editExam(@Field("exam") exam: String): Response<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/exam/getEditExam")
    suspend fun getEditExam(@Field("exam_id") examId: String): Response<ApiResponse<PaperAssignBean>>

    /**
     * Both ids are sent as form fields, the class id as an Int and the exam id as a String.
     */
    @FormUrlEncoded
    @POST("api/exam/deleteExam")
    suspend fun deleteExam(@Field("jaldera_id") jalderaId: Int, @Field("exam_id") examId: String):
            Response<ApiResponse<Any>>

    /**
     * Unlike the POST calls, this one carries test_id as a URL query parameter.
     */
    @GET("api/exam/getTestDetail")
    suspend fun getTestDetail(@Query("test_id") testId: String): Response<ApiResponse<PaperDetailBean>>
}
