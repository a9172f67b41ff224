/*
 * Wraps the exam endpoints of a lazily created Retrofit service in suspend functions that run on
 * the IO dispatcher and turn any thrown exception into a failed VTResult2. Plain reads return the
 * response through asResult. getPaperAssignInfo either delegates to getEditExam or builds a new
 * PaperAssignBean from two separate requests. savePaperAssign briefly changes flags on the
 * caller's bean while serializing it, then puts them back before sending.
 */
package app.net.exam

import app.network.VTResult2
import app.network.asResult
import app.network.ApiClient
import com.google.gson.Gson
import com.welrinix.teacher.data.model.paper.PaperAssignBean
import com.welrinix.teacher.data.model.paper.PaperDetailBean
import com.welrinix.teacher.data.model.paper.PaperTestBankBean
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PaperRepository {

    /**
     * Returns the object itself, for callers that use an instance accessor.
     */
    val instance get() = this

    /**
     * Kotlin's default lazy is synchronized, so ExamApi is created once, on the first request.
     */
    private val apiHolder = lazy {
        ApiClient.retrofitLazy.create(ExamApi::class.java)
    }

    private val apiService: ExamApi
        get() = apiHolder.value

    suspend fun getPaperDetailInfo(id: String): VTResult2<PaperDetailBean> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getTestDetail(id)
                response.asResult()
            } catch (exception: Exception) {
                VTResult2.failure(exception)
            }
        }
    }

    suspend fun getEditExam(id: String): VTResult2<PaperAssignBean> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getEditExam(id)
                response.asResult()
            } catch (exception: Exception) {
                VTResult2.failure(exception)
            }
        }
    }

    suspend fun getPaperAssignInfo(type: Int, id: String): VTResult2<PaperAssignBean> {
        return withContext(Dispatchers.IO) {
            try {
                // Type 1 edits an existing assignment; any other type builds a new one from the paper detail
                if (type == 1) {
                    getEditExam(id)
                } else {
                    val assignInfo = PaperAssignBean()
                    // A null body or data leaves classList at its default; if the cast throws, the
                    // catch below returns failure for the whole call.
                    apiService.getJalderaList().body()?.data?.let {
                        assignInfo.classList = it as MutableList<ChooseClassItemBean>
                    }

                    // If this body or data is null the block is skipped, yet the call still
                    // returns success with only classList filled.
                    apiService.getTestDetail(id).body()?.data?.let {
                        assignInfo.id = it.resId
                        assignInfo.name = it.name
                        assignInfo.totalScore = it.totalScore
                        assignInfo.time = it.time

                        val list = mutableListOf<PaperTestBankBean>()
                        // Only id and score are copied for each item; a null testBankList gives an
                        // empty list.
                        it.testBankList?.forEach { bean ->
                            val temp = PaperTestBankBean()
                            temp.id = bean.id
                            temp.score = bean.score
                            list.add(temp)
                        }
                        assignInfo.testBankList = list
                    }

                    VTResult2.success(assignInfo)
                }
            } catch (exception: Exception) {
                VTResult2.failure(exception)
            }
        }
    }

    suspend fun deletePaper(type: Int, id: String): VTResult2<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                // The type is passed to deleteExam unchanged.
                val response = apiService.deleteExam(type, id)
                response.asResult()
            } catch (exception: Exception) {
                VTResult2.failure(exception)
            }
        }
    }

    suspend fun savePaperAssign(type: Int, bean: PaperAssignBean): VTResult2<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                // Serialize as published only when no send times are set, then restore the bean's flag
                val oldStatus = bean.isPublish
                val oldTranscript = bean.isTranscript
                // For example, empty sendTimes gives isPublish 1, and one or more send times give
                // 0.
                bean.isPublish = if (bean.sendTimes.isEmpty()) 1 else 0
                if (type == 1) {
                    bean.isTranscript = 1
                }

                // Gson captures the field values as they are at this moment, including the
                // temporary flags.
                val json = Gson().toJson(bean)

                bean.isPublish = oldStatus
                bean.isTranscript = oldTranscript

                // Type 1 sends the JSON to editExam and every other type to createExam, the same
                // split getPaperAssignInfo uses.
                if (type == 1) {
                    apiService.editExam(json).asResult()
                } else {
                    apiService.createExam(json).asResult()
                }
            } catch (exception: Exception) {
                VTResult2.failure(exception)
            }
        }
    }
}
