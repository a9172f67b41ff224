/*
 * Declares the Retrofit endpoints for jalderas: creating, renaming, deleting and reordering them,
 * fetching their info, groups, students, resources and shortcut icons, and uploading a picture.
 * Each method is a suspend call that returns the raw Retrofit Response around ApiResponse. An HTTP
 * error status therefore comes back as a value the caller must check, while transport failures
 * still throw. FormUrlEncoded methods send their arguments as form fields in a POST body, and GET
 * methods send them as query parameters.
 */
package app.jaldera

import app.network.ApiResponse
import com.welrinix.teacher.data.model.jaldera.ClassAllResourceBean
import com.welrinix.teacher.data.model.jaldera.ClassInfoBean
import com.welrinix.teacher.data.model.jaldera.ClassListBean
import com.welrinix.teacher.data.model.jaldera.ClassResourceBean
import com.welrinix.teacher.data.model.jaldera.ClassSortBean
import com.welrinix.teacher.data.model.jaldera.StudentDetailBean
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface JalderaApi {

    @POST("api/jaldera/deleteJaldera")
    @FormUrlEncoded
    suspend fun deleteJaldera(@Field("jaldera_id") jalderaId: Int): Response<ApiResponse<Any?>>

    /**
     * The order_by value is sent as given, so the caller must supply a sort key the server
     * accepts.
     */
    @POST("api/jaldera/getJalderaGroupsAndStudents")
    @FormUrlEncoded
    suspend fun getJalderaGroupsAndStudents(@Field("jaldera_id") jalderaId: Int,@Field("order_by") orderBy: String): Response<ApiResponse<GroupAndStudentBean>>

    @GET("api/jaldera/getJalderaResourceList")
    suspend fun getJalderaResourceList(
        @Query("jaldera_id") jalderaId: Int,
        @Query("type") type: String,
        @Query("time") time: String
    ): Response<ApiResponse<ClassResourceBean>>

    /**
     * jalderaId becomes a part named jaldera_id through the configured converter. The file part
     * has no name in its annotation, which Retrofit allows only for a MultipartBody.Part that
     * carries its own name and headers.
     */
    @POST("api/jaldera/uploadPic")
    @Multipart
    suspend fun uploadPic(@Part("jaldera_id")  jalderaId: Int, @Part file: MultipartBody.Part): Response<ApiResponse<String>>

    @GET("api/jaldera/getJalderaList_v1")
    suspend fun getJalderaList(): Response<ApiResponse<ClassListBean>>

    /**
     * Paged call: page and page_size select the slice, and time_node is sent with them. The items
     * come back wrapped in BasePageBean.
     */
    @GET("api/jaldera/getResourceList ")
    suspend fun getResourceList(
        @Query("type") type: String,
        @Query("jaldera_id") jalderaId: Int,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
        @Query("time_node") timeNode: String
    ): Response<ApiResponse<BasePageBean<ClassAllResourceBean.ResourceBean>>>

    /**
     * All ids travel in one string field, so the caller must join them in the wanted order before
     * calling.
     */
    @POST("api/jaldera/orderJalderaList")
    @FormUrlEncoded
    suspend fun orderJalderaList(
        @Field("jaldera_ids") jalderaIds: String
    ): Response<ApiResponse<Any?>>

    @POST("api/jaldera/getJalderaInfo")
    @FormUrlEncoded
    suspend fun getJalderaInfo(
        @Field("jaldera_id") jalderaId: Int
    ): Response<ApiResponse<ClassInfoBean>>

    @POST("api/jaldera/editJaldera")
    @FormUrlEncoded
    suspend fun editJaldera(
        @Field("jaldera_id") jalderaId: Int,
        @Field("jaldera_name") jalderaName: String
    ): Response<ApiResponse<ClassItemBean>>

    /**
     * Takes the same three query values as getJalderaResourceList but returns a ClassSortBean.
     */
    @GET("api/jaldera/getShortcutIconList")
    suspend fun getShortcutIconList(
        @Query("jaldera_id") jalderaId: Int,
        @Query("type") type: String,
        @Query("time") time: String,
    ): Response<ApiResponse<ClassSortBean>>

    /**
     * Returns a ClassItemBean, the same type editJaldera returns.
     */
    @POST("api/jaldera/createJaldera")
    @FormUrlEncoded
    suspend fun createJaldera(@Field("jaldera_name") jalderaName: String): Response<ApiResponse<ClassItemBean>>

    @POST("api/jaldera/getStudentDatum")
    @FormUrlEncoded
    suspend fun getStudentDatum(@Field("id") id: Int): Response<ApiResponse<StudentDetailBean>>
}
