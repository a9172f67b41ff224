/*
 * Declares shared Retrofit calls used across the app: update info, chat messages with remarks and
 * rollback, share images and share-time logging, unread notices, branch URLs, the home publish
 * page, bottom icons and popup records. Reads are GETs with query parameters and writes are
 * form-encoded POSTs, each returning Response<ApiResponse<T>>.
 */
package app.network.common

import app.network.ApiResponse
import com.welrinix.lib.core.bean.share.SharePicBean
import com.welrinix.teacher.data.model.common.HomeBottomIconBean
import com.welrinix.teacher.data.model.common.UrlItemBean
import com.welrinix.teacher.data.model.common.chat.ChatBean
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.data.model.common.chat.RollbackBean
import com.welrinix.teacher.data.model.home.HomePublishBean
import com.welrinix.teacher.data.model.home.MessageBean
import com.welrinix.vanthinkteacher.bean.update.UpdateInfo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonApi {
    @GET("api/tool/getUpdateInfo")
    suspend fun getUpdateInfo(): Response<ApiResponse<UpdateInfo>>

    /**
     * chatId is sent under the query name id, with time_node, page and page_size sent alongside
     * it.
     */
    @GET("api/chat/getChatMessage")
    suspend fun getChatList(
        @Query("id") chatId: String,
        @Query("time_node") timeNode: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ) : Response<ApiResponse<ChatBean>>

    /**
     * messages is a single form field, so any structure inside it must be serialized by the
     * caller.
     */
    @POST("api/chat/createRemark")
    @FormUrlEncoded
    suspend fun createRemark(
        @Field("chat_id") chatId: String,
        @Field("messages") messages: String
    ) : Response<ApiResponse<ChatMessageBean>>

    /**
     * All three share fields are required strings, sent as query parameters even when empty.
     */
    @GET("api/common/share/commonShare")
    suspend fun commonShare(
        @Query("share_type") shareType: String,
        @Query("share_id") shareId: String,
        @Query("share_content") shareContent: String
    ) : Response<ApiResponse<SharePicBean>>

    @GET("api/notice/unreadNotice_v2")
    suspend fun getUnreadNotice() : Response<ApiResponse<MessageBean>>

    @GET("api/common/getDevBranch")
    suspend fun getDevBranch() : Response<ApiResponse<List<UrlItemBean>>>

    /**
     * Identifies the message to roll back by chat_id together with message_id.
     */
    @POST("api/chat/rollbackMessage")
    @FormUrlEncoded
    suspend fun rollbackMessage(
        @Field("chat_id") chatId: String,
        @Field("message_id") messageId: String
    ) : Response<ApiResponse<RollbackBean>>

    @GET("api/user/getTeacherPublishPage")
    suspend fun getTeacherPublishPage() : Response<ApiResponse<HomePublishBean>>

    @GET("api/user/getTeacherAppBottomButton")
    suspend fun getTeacherBottomIcon() : Response<ApiResponse<List<HomeBottomIconBean>>>

    /**
     * recordPopup and saveShareTime return Any, so callers can rely only on the response envelope,
     * not on a typed payload.
     */
    @FormUrlEncoded
    @POST("api/common/recordPopup")
    suspend fun recordPopup(
        @Field("action") action: String,
        @Field("popup_content") popupContent: String
    ) : Response<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/common/saveShareTime")
    suspend fun saveShareTime(
        @Field("type") type: String,
        @Field("share_content") shareContent: String,
        @Field("share_url") shareUrl: String
    ) : Response<ApiResponse<Any>>
}
