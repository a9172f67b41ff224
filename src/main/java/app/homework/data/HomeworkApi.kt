/*
 * Declares the Retrofit endpoints for homework. These delete a homework, fetch one for editing,
 * list the "jaldera" class items, and create or edit a homework. Every call suspends and returns
 * the raw Response wrapping ApiResponse. Callers such as HomeworkRepository turn that into a
 * result.
 */
package app.homework.data

import app.network.ApiResponse
import com.welrinix.teacher.data.model.homework.HomeworkAssignBean
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeworkApi {
    @FormUrlEncoded
    @POST("api/homework/deleteHomework")
    suspend fun deleteHomework(
        @Field("jaldera_id") classId: Int,
        @Field("homework_id") homeworkId: String
    ): Response<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/homework/getEditHomework")
    suspend fun getEditHomework(
        @Field("homework_id") homeworkId: String
    ): Response<ApiResponse<HomeworkAssignBean>>

    /**
     * Plain GET with no parameters. The repository calls it to get the full class list for the
     * choose-class screen.
     */
    @GET("api/jaldera/getJalderaList")
    suspend fun getJalderaList(): Response<ApiResponse<List<ChooseClassItemBean>>>

    /**
     * The whole homework travels as one JSON string in a single form field, which the repository
     * builds with Gson. Editing uses the same shape.
     */
    @FormUrlEncoded
    @POST("api/homework/createHomework")
    suspend fun createHomework(
        @Field("homework") homework: String
    ): Response<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/homework/editHomework")
    suspend fun editHomework(
        @Field("homework") homework: String
    ): Response<ApiResponse<Any>>
}
