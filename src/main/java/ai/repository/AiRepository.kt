/*
 * Exposes suspend functions that fetch AI report data (course lists, term, chapter, node, group
 * and student detail) through one shared AiReportApi instance. Each function runs its request on
 * Dispatchers.IO, converts the response with asResult, and wraps any thrown error in
 * VTResult2.failure, so callers receive a VTResult2 instead of an exception. The API instance is
 * built lazily by ApiServiceFactory the first time any function is called, and later calls reuse
 * it.
 */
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

object AiRepository {
    /**
     * lazy with no mode argument uses Kotlin's synchronized default, so concurrent first calls
     * still create only one AiReportApi; ApiServiceFactory is passed directly because it
     * implements the initializer function type.
     */
    private val api: AiReportApi by lazy(ApiServiceFactory)
    suspend fun getJaldera(jalderaId: String,courseId:String,type:String): VTResult2<Ai2JalderaBean> {
        // Every function in this object follows this pattern: switch to Dispatchers.IO, make the
        // call, and turn anything thrown by the request or by asResult into a failure result.
        return withContext(Dispatchers.IO) {
            try {
                api.getJalderaReportList(jalderaId,courseId,type).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }
    }
    suspend fun getNodeDetail(termId: String,nodeId:String): VTResult2<Ai2NodeBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getTermNodeReportDetail(termId,nodeId).asResult()
            } catch (e: Throwable) {
                println("cact"+e)
                VTResult2.failure(e)

            }
        }
    }
    suspend fun getAiReportList(page: Int,timeNode:String,query:String,type:String): VTResult2<BasePageBean<Ai2ReportItemBean>> {
        return withContext(Dispatchers.IO) {
            try {
                // The page size is fixed at 10 here and is not set by the caller, so page numbers
                // count in blocks of ten items.
                api.getAiCourseReportList(page=page,pageSize=10,timeNode=timeNode,query=query,type=type).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }
    }
    suspend fun getChapterDetail(termId: String,nodeId:String): VTResult2<Ai2ChapterDetailBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getGroupChapterDetail(termId, nodeId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }
    }
    /**
     * The courseId, termId and jalderaId arguments narrow the course report to one scope, and the
     * page size is again fixed at 10.
     */
    suspend fun getAiReportDetail(page: Int,timeNode:String,courseId:String,termId:String,jalderaId:String,query:String): VTResult2<Ai2ReportDetailBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getAiCourseReport(page=page,pageSize=10,timeNode=timeNode,courseId=courseId,termId=termId,jalderaId=jalderaId, query = query).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }
    }
    suspend fun getTermList(courseId:String,termId:String,type:String): VTResult2<Ai2TermBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getTermReportList(courseId=courseId,termId = termId,type=type).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }
    }
    suspend fun getAiList(page: Int,timeNode:String,list:List<Int>,query:String,type:String): VTResult2<Ai2ListBean> {
        return withContext(Dispatchers.IO) {
            try {
                // The label id list is serialized with toJsonString and sent as a single labelIds
                // string, not as repeated parameters.
                api.getAllCourses(page=page,pageSize=10,timeNode=timeNode, labelIds=list.toJsonString(), query = query, type = type).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }
    }
    /**
     * The chatStatus argument is forwarded as the API's type parameter.
     */
    suspend fun getTermReportDetail(   termId: String, studentId: String,
                                       courseId: String, chatStatus: String,): VTResult2<Ai2CourseDetailBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getTermListReport(termId = termId,studentId=studentId,courseId=courseId,type=chatStatus).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }
    }
    suspend fun getGroupNodeReportDetail(    termId: String,nodeId: String
    ): VTResult2<Ai2GroupBean> {
        return withContext(Dispatchers.IO) {
            try {
                api.getGroupReportDetail(termId, nodeId).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }
    }

    /**
     * It implements Function0 so it can be handed straight to lazy; invoke builds the AiReportApi
     * implementation from ApiClient.retrofitLazy.
     */
    private object ApiServiceFactory : Function0<AiReportApi> {
        override fun invoke(): AiReportApi {
            return ApiClient.retrofitLazy.create(AiReportApi::class.java)
        }

    }
}
