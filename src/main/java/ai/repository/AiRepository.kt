package ai.repository

import app.network.ApiClient
import app.network.VTResult2
import app.network.asResult
import app.ui.binding.toJsonString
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every method runs its request on Dispatchers.IO, so callers may invoke it from the main thread.
 * Any Throwable becomes a VTResult2 failure, so callers check the result instead of catching.
 */
object AiRepository {
    /**
     * The service is built once, on first use. lazy's default mode synchronizes, so concurrent
     * first calls still create one instance.
     */
    private val api: AiReportApi by lazy(ApiServiceFactory)
    suspend fun getJaldera(termId: String,nodeId:String,courseId:String): VTResult2<Ai2JalderaBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getJalderaReportList(termId,nodeId,courseId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure<Ai2JalderaBean>(e)
            }
        }
    }
    suspend fun getNodeDetail(termId: String,nodeId:String): VTResult2<Ai2NodeBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getTermNodeReportDetail(termId,nodeId).asResult()
            } catch (e: Throwable) {
                println("cact"+e)
                VTResult2.failure<Ai2NodeBean>(e)

            }
        }
    }
    suspend fun getAiReportList(type: Int,courseId:String,nodeId:String,termId:String): VTResult2<BasePageBean<Ai2ReportItemBean>> {
        return withContext(Dispatchers.IO) {
            try {
                // The page size is fixed at 10 and callers cannot change it; the same holds for
                // the report detail and list requests.
                api.getAiCourseReportList(type=type,limit=10,courseId=courseId,nodeId=nodeId,termId=termId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure<BasePageBean<Ai2ReportItemBean>>(e)
            }
        }
    }
    suspend fun getGroupReportDetail(termId: String,nodeId:String): VTResult2<Ai2ChapterDetailBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getGroupChapterDetail(termId, nodeId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure<Ai2ChapterDetailBean>(e)
            }
        }
    }
    suspend fun getAiReportDetail(type: Int,courseId:String,nodeId:String,termId:String,groupId:String,chapterId:String): VTResult2<Ai2ReportDetailBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getAiCourseReport(type=type,limit=10,courseId=courseId,nodeId=nodeId,termId=termId,groupId=groupId, chapterId = chapterId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure<Ai2ReportDetailBean>(e)
            }
        }
    }
    suspend fun getTermList(termId:String,nodeId:String,courseId:String): VTResult2<Ai2TermBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getTermReportList(termId = termId,nodeId=nodeId,courseId=courseId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure<Ai2TermBean>(e)
            }
        }
    }
    suspend fun getAiList(type: Int,courseId:String,list:List<Int>,nodeId:String,termId:String): VTResult2<Ai2ListBean> {
        return withContext(Dispatchers.IO) {
            try {
                // The list goes to the API as one JSON string, not as repeated query values, so
                // its order and contents pass through unchanged.
                api.getAllCourses(type=type,limit=10,courseId=courseId, roStSt=list.toJsonString(), nodeId = nodeId, termId = termId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure<Ai2ListBean>(e)
            }
        }
    }
    suspend fun getTermReportDetail(   termId: String, nodeId: String,
                                       courseId: String, groupId: String,): VTResult2<Ai2CourseDetailBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getTermListReport(termId = termId,nodeId=nodeId,courseId=courseId,groupId=groupId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure<Ai2CourseDetailBean>(e)
            }
        }
    }
    suspend fun getGroupNodeReportDetail(    termId: String,nodeId: String
    ): VTResult2<Ai2GroupBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getGroupReportDetail(termId, nodeId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure<Ai2GroupBean>(e)
            }
        }
    }

    /**
     * This implements Function0 so the object itself can be passed as the lazy initializer, with
     * no lambda.
     */
    private object ApiServiceFactory : Function0<AiReportApi> {
        override fun invoke(): AiReportApi {
            return ApiClient.retrofitLazy.create(AiReportApi::class.java)
        }

    }
}
