/*
 * Declares the Retrofit endpoints behind the test bank: the teacher home page, paged test bank
 * lists, pools, favourites, the public library, labels, search history, password and anti-theft
 * checks, book info and a spoken-test sign. Every method is a suspend call that returns the raw
 * Response around ApiResponse, so callers check the HTTP status themselves. Multi-item arguments
 * such as ids, id_array and list are single strings, so any joining happens before the call. The
 * POST methods send form fields, and a nullable field is left out of the body when it is null.
 */
package app.net.testbank

import app.network.ApiResponse
import com.welrinix.teacher.data.model.testbank.TestBankBookBean
import com.welrinix.teacher.data.model.testbank.TestBankHomePageBean
import com.welrinix.vanthinkteacher.bean.home.HomePageBean
import com.welrinix.vanthinkteacher.bean.home.ShengTongBean
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.bean.testbank.AntiTheftBean
import com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankItemBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import com.welrinix.vanthinkteacher.v2.bean.PasswordCheckBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface TestbankApi {

    @GET("api/user/getTeacherMobileHomePage")
    suspend fun getTeacherHomePage(): Response<ApiResponse<HomePageBean>>

    /**
     * All eight fields are sent on every request, less any that is null. Because list and query
     * are plain strings, any list encoding is done by the caller.
     */
    @POST("api/testbank/getTestbankList")
    @FormUrlEncoded
    suspend fun getTestbankList(
        @Field("scope") scope: String?,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
        @Field("time_node") time_node: String,
        @Field("search_type") search_type: String,
        @Field("label_type") label_type: String,
        @Field("query") query: String?,
        @Field("list") list: String?
    ): Response<ApiResponse<BasePageBean<TestbankItemBean>>>

    /**
     * jaldera_id is an Int while id is a String, so a numeric task id has to be turned into text
     * by the caller.
     */
    @POST("api/user/noticeTask")
    @FormUrlEncoded
    suspend fun noticeTask(
        @Field("mode") mode: String,
        @Field("jaldera_id") jaldera_id: Int,
        @Field("id") id: String
    ): Response<ApiResponse<Any>>

    @POST("api/testbank/getBillInfo")
    @FormUrlEncoded
    suspend fun getBillInfo(@Field("bill_id") bill_id: String): Response<ApiResponse<TestbankBillBean>>

    /**
     * Both fields are nullable, and a null one is dropped from the form body instead of being sent
     * empty.
     */
    @POST("api/labelrebuild/getMobileLabelList_V2")
    @FormUrlEncoded
    suspend fun getLabelList(
        @Field(value = "label_type") label_type: String?,
        @Field(value = "list") list: String?,
    ): Response<ApiResponse<List<FilterLabelBean>>>

    /**
     * The three values are sent as form fields in the POST body, and the server's verdict comes
     * back as a PasswordCheckBean.
     */
    @POST("api/game/checkPassword")
    @FormUrlEncoded
    suspend fun checkPassword(
        @Field(value = "testbank_id") testbank_id: String,
        @Field(value = "test_id") test_id: String,
        @Field(value = "password") password: String,
    ): Response<ApiResponse<PasswordCheckBean>>

    @GET("api/homework/getTestbankPoolList")
    suspend fun getTestbankPoolList(): Response<ApiResponse<List<TestbankBean>>>

    @POST("api/activity/teacherLibraryClock/getBookInfo")
    @FormUrlEncoded
    suspend fun getBookInfo(@Field("book_id") book_id: String): Response<ApiResponse<TestBankBookBean>>

    /**
     * source_type and id_array are sent as a pair here, in the same argument order as
     * addTestbankPool.
     */
    @POST("api/testbank/addPublicLibrary")
    @FormUrlEncoded
    suspend fun addPublicLibrary(@Field("source_type") source_type: String,
                                 @Field("id_array") id_array: String): Response<ApiResponse<Any>>

    @GET("api/tool/spoken/shengTong/sign")
    suspend fun getShengTongSign(): Response<ApiResponse<ShengTongBean>>

    /**
     * Returns a list of HisQueryBean, the same type that getHisQueryList returns.
     */
    @POST("api/testbank/delHisQuery")
    @FormUrlEncoded
    suspend fun deleteHisQuery(@Field("ids") ids: String): Response<ApiResponse<List<HisQueryBean>>>

    @POST("api/testbank/check/antiTheft")
    @FormUrlEncoded
    suspend fun checkAntiTheft(@Field("ids") ids: String, @Field("type") type:String): Response<ApiResponse<AntiTheftBean>>

    @GET("api/testbank/getHisQueryList")
    suspend fun getHisQueryList(): Response<ApiResponse<List<HisQueryBean>>>

    /**
     * The Kotlin parameter is named ids, but it is sent under the field name id_array. The result
     * is a PoolNumBean, as from addTestbankPool.
     */
    @POST("api/testbank/deleteTestbankPool")
    @FormUrlEncoded
    suspend fun deleteTestbankPool(@Field("id_array") ids: String): Response<ApiResponse<PoolNumBean>>

    @POST("api/testbank/addTestbankPool")
    @FormUrlEncoded
    suspend fun addTestbankPool(
        @Field("source_type") source_type: String,
        @Field("id_array") id_array: String
    ): Response<ApiResponse<PoolNumBean>>

    /**
     * The arguments come as id_array then source_type, the reverse of addPublicLibrary and
     * addTestbankPool. Positional calls must keep this order or the two values get swapped.
     */
    @POST("api/testbank/deleteFavor")
    @FormUrlEncoded
    suspend fun deleteFavor(
        @Field("id_array") id_array: String,
        @Field("source_type") source_type: String
    ): Response<ApiResponse<String>>

    /**
     * Unlike getLabelList, both fields here are non-null, so they are always present in the body.
     */
    @POST("api/labelrebuild/getTestbankHomePageLabelList")
    @FormUrlEncoded
    suspend fun getTestbankHomePageLabelList(
        @Field("list") list: String,
        @Field("type") type: String
    ): Response<ApiResponse<List<TestBankHomePageBean>>>
}
