/*
 * Wraps remote requests and object-storage uploads in suspend functions that run on the IO
 * dispatcher and return a VTResult2. Each request method calls the shared CommonApi and converts
 * the response with asResult. Any Exception thrown inside the block is returned as
 * VTResult2.failure instead of propagating. Uploads go through uploadToOss, which blocks on the
 * storage client and builds the file URL from ApiService.baseUrl, the bucket name and the key. The
 * suspend functions need a coroutine caller, while uploadToOss is a plain blocking call that
 * throws, so it should run off the main thread.
 */
package app.network.common

import app.network.ApiClient
import app.network.VTResult2
import app.network.asResult
import app.ui.binding.toJsonString
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.welrinix.lib.core.bean.share.SharePicBean
import com.welrinix.teacher.data.model.common.HomeBottomIconBean
import com.welrinix.teacher.data.model.common.UrlItemBean
import com.welrinix.teacher.data.model.common.chat.ChatBean
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.data.model.common.chat.RollbackBean
import com.welrinix.teacher.data.model.home.HomePublishBean
import com.welrinix.teacher.data.model.home.MessageBean
import com.welrinix.teacher.utils.MediaUtils
import com.welrinix.vanthinkteacher.bean.update.UpdateInfo
import com.welrinix.vanthinkteacher.network.api.ApiService
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean
import com.welrinix.vanthinkteacher.v2.ui.util.OssClientProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 公用Api
 */
object CommonRepository {
    /**
     * The Retrofit service is created on the first access to api, not when the object is
     * initialised; lazy's default synchronized mode means concurrent first calls still create one
     * instance.
     */
    private val apiLazy: Lazy<CommonApi> = lazy {
        ApiClient.retrofitLazy.create(CommonApi::class.java)
    }

    /**
     * The getter reads the lazy value on every access, so all methods share the same CommonApi.
     */
    private val api: CommonApi
        get() = apiLazy.value

    /**
     * 获取测试分支地址
     */
    suspend fun getDevBranch() = withContext(Dispatchers.IO) {
        try {
            // A failure in the network call or inside asResult ends up in the catch below, so
            // callers receive a failed result rather than an exception.
            api.getDevBranch().asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 底部按钮列表
     */
    suspend fun getHomeBottomButton() = withContext(Dispatchers.IO) {
        try {
            api.getTeacherBottomIcon().asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 获取首页发布列表
     */
    suspend fun getTeacherPublishPage() = withContext(Dispatchers.IO) {
        try {
            api.getTeacherPublishPage().asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 检查更新
     */
    suspend fun getUpdateInfo() = withContext(Dispatchers.IO){
        try {
            api.getUpdateInfo().asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 检查未读
     */
    suspend fun checkUnreadInfo() = withContext(Dispatchers.IO){
        try {
            api.getUnreadNotice().asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 上传到阿里云
     */
    suspend fun uploadAli(path:String,name:String,) = withContext(Dispatchers.IO){
        try {
            // copyToMedia keeps its default of false, so only the storage upload happens, and the
            // success value is the URL string that uploadToOss returns.
            VTResult2.success(uploadToOss(path, name))
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 点评
     */
    suspend fun createRemark(chatId:String,parma:ChatMessageBean) = withContext(Dispatchers.IO){
        try {
            // parma is serialised to a JSON string and sent as a single argument next to chatId.
            api.createRemark(chatId,parma.toJsonString()).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 弹窗点击确认
     */
    suspend fun recordPopupConfirm(popupId:String) = withContext(Dispatchers.IO){
        try {
            // Only the action string differs from recordPopupCancel ("enter" here, "close" there).
            // The response is checked through asResult like the other requests.
            api.recordPopup("enter", popupId).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 聊天记录。
     */
    suspend fun getChatMessage(token:String,id:String,lastId:Int,pageSize:Int=10) = withContext(Dispatchers.IO){
        try {
            // lastId and pageSize are passed through unchanged; when the caller omits pageSize it
            // is 10.
            api.getChatList(token,id,lastId,pageSize).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 撤回聊天消息
     */
    suspend fun rollbackMessage(token:String,id:String) = withContext(Dispatchers.IO){
        try {
            api.rollbackMessage(token,id).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 上传语音
     */
    suspend fun uploadVoice(path:String,name:String,isGroup:Boolean,) = withContext(Dispatchers.IO){
        try {
            // isGroup fills the copyToMedia parameter by position. For example, with isGroup =
            // true and name "a.aac", the file is uploaded and then also handed to
            // MediaUtils.uploadFile with baseUrl + "welrinix/a.aac".
            VTResult2.success(uploadToOss(path, name, isGroup))

        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 上传文件到 OSS，返回文件地址
     */
    @Throws(ClientException::class, ServiceException::class)
    fun uploadToOss(
            path: String,
            name: String,
            copyToMedia: Boolean = false, progressCallback: ((PutObjectRequest, Long, Long) -> Unit)? = null,
    ): String {
        // The bucket is fixed, name is used unchanged as the object key and in the returned URL,
        // and path is the local source file, so a repeated name targets the same key.
        val put = PutObjectRequest("welrinix", name, path)
        if (progressCallback != null) {
            put.setProgressCallback(progressCallback)
        }
        // This call is synchronous, and a ClientException or ServiceException thrown here skips
        // both the copy and the return.
        OssClientProvider.getClient().putObject(put)
        // The copy gets the local file and the same URL that is returned below: where the client put
        // the object, <endpoint><bucket>/<key>.
        if (copyToMedia) {
            MediaUtils.uploadFile(File(path), "${ApiService.baseUrl}welrinix/$name")
        }
        // For example, name "v/1.aac" gives baseUrl + "welrinix/v/1.aac"; this method does not
        // encode or check the name.
        return "${ApiService.baseUrl}welrinix/$name"
    }

    /**
     * 弹窗点击取消
     */
    suspend fun recordPopupCancel(popupId:String) = withContext(Dispatchers.IO){
        try {
            api.recordPopup("close", popupId).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 图片分享
     */
    suspend fun createSharePic(bean: ShareBean.ImageBean) = withContext(Dispatchers.IO){
        try {
            // The three ImageBean fields are sent as separate parameters in this order: type, id,
            // content.
            api.commonShare(bean.shareType,bean.shareId,bean.shareContent).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * 自定义分享
     */
    suspend fun saveClockTime(bean: ShareBean) = withContext(Dispatchers.IO){
        try {
            // isImageType chooses between img and web for all three values, and in the web case
            // the page url is sent in the image-URL position.
            val shareType = if (bean.isImageType) bean.img.shareType else bean.web.shareType
            val shareContent = if (bean.isImageType) bean.img.shareContent else bean.web.shareContent
            val imageUrl = if (bean.isImageType) bean.img.imageUrl else bean.web.url
            api.saveShareTime(shareType,shareContent,imageUrl).asResult()
        }catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

}
