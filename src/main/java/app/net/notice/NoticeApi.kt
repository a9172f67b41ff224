/*
 * Declares form-encoded POST endpoints for paging through notices of a given type, marking notices
 * read and deleting them, each returning the raw Response around an ApiResponse.
 */
package app.net.notice

import app.network.ApiResponse
import com.welrinix.vanthinkteacher.bean.info.InfoBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NoticeApi {
    @FormUrlEncoded
    @POST("api/notice/getNoticeList")
    suspend fun getNoticeList(
        @Field("type") type: String,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): Response<ApiResponse<BasePageBean<InfoBean>>>

    /**
     * All ids go in the single notice_id_array string, so callers must join several ids into it
     * first.
     */
    @FormUrlEncoded
    @POST("api/notice/doReadNotice")
    suspend fun markRead(@Field("notice_id_array") ids: String): Response<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/notice/deleteNotice")
    suspend fun deleteNotice(@Field("notice_id_array") ids: String): Response<ApiResponse<String>>
}
