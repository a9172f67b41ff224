/*
 * Runs each NoticeApi call on the IO dispatcher and converts its Response into a VTResult2 with
 * asResult. Any Exception thrown by the call or the conversion becomes VTResult2.failure, so
 * callers get a result value rather than an exception.
 */
package app.net.notice

import app.network.VTResult2
import app.network.asResult
import app.network.ApiClient
import com.welrinix.vanthinkteacher.bean.info.InfoBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NoticeRepository {
    /**
     * Built from ApiClient.retrofitLazy on first use, then reused for every later call.
     */
    private val api by lazy {
        ApiClient.retrofitLazy.create(NoticeApi::class.java)
    }

    suspend fun getNoticeList(
        type: String,
        page: Int
    ): VTResult2<BasePageBean<InfoBean>> = withContext(Dispatchers.IO) {
        try {
            // The page size is fixed at 10, so callers choose only the type and the page number.
            api.getNoticeList(type, page, 10).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun markRead(ids: String): VTResult2<String> = withContext(Dispatchers.IO) {
        try {
            api.markRead(ids).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun deleteNotice(ids: String): VTResult2<String> = withContext(Dispatchers.IO) {
        try {
            api.deleteNotice(ids).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }
}
