/*
 * Wraps each class-related backend call in a suspend function that switches to the IO dispatcher,
 * calls one method of a shared Retrofit service, and converts the response with asResult into a
 * VTResult2. Each function catches errors from the request or the conversion and returns them as a
 * failure result, so callers check the result instead of catching exceptions. The only shared
 * state is the lazily created service, which is built the first time any method runs. There is no
 * required call order between methods.
 */
package app.jaldera

import app.network.ApiClient
import app.network.VTResult2
import app.network.asResult
import com.welrinix.teacher.data.model.jaldera.ClassAllResourceBean
import com.welrinix.teacher.data.model.jaldera.ClassInfoBean
import com.welrinix.teacher.data.model.jaldera.ClassListBean
import com.welrinix.teacher.data.model.jaldera.ClassResourceBean
import com.welrinix.teacher.data.model.jaldera.ClassSortBean
import com.welrinix.teacher.data.model.jaldera.StudentDetailBean
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

object ClassRepository {
    /**
     * Created once on first access from ApiClient.retrofitLazy and then reused by every method
     * below.
     */
    private val apiService: JalderaApi by lazy {
        ApiClient.retrofitLazy.create(JalderaApi::class.java)
    }

    // 获取班级学生列表
    suspend fun getClassStudentList(classId: Int): VTResult2<GroupAndStudentBean> =
        withContext(Dispatchers.IO) {
            try {
                // The string "created_at" is always sent as the second argument, so callers choose
                // only the class.
                apiService.getJalderaGroupsAndStudents(classId, "created_at")
                    .asResult()
            } catch (e: Exception) {
                // Any exception thrown by the request or by asResult becomes a failure value
                // instead of reaching the caller.
                VTResult2.failure(e)
            }
        }

    suspend fun getStudentInfo(studentId: Int): VTResult2<StudentDetailBean> =
        withContext(Dispatchers.IO) {
            try {
                apiService.getStudentDatum(studentId).asResult()
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }

    // 获取班级详情
    suspend fun getJalderaInfo(classId: Int): VTResult2<ClassInfoBean> =
        withContext(Dispatchers.IO) {
            try {
                apiService.getJalderaInfo(classId).asResult()
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }

    // 获取班级列表
    suspend fun getClassListV1(): VTResult2<ClassListBean> =
        withContext(Dispatchers.IO) {
            try {
                apiService.getJalderaList().asResult()
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }

    /**
     * The parameter names do not line up with the service's names: method is sent as the service's
     * type and type as its time.
     */
    suspend fun getClassShortcutIconList(
        id: Int,
        method: String,
        type: String,
    ): VTResult2<ClassSortBean> =
        withContext(Dispatchers.IO) {
            try {
                // For example, getClassShortcutIconList(5, "a", "b") calls the service with
                // jalderaId = 5, type = "a" and time = "b".
                apiService.getShortcutIconList(
                    jalderaId = id,
                    type = method,
                    time = type,
                ).asResult()
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }

    /**
     * Uses the same swapped mapping as getClassShortcutIconList: method goes to type and type goes
     * to time.
     */
    suspend fun getClassResourceList(
        id: Int,
        method: String,
        type: String,
    ): VTResult2<ClassResourceBean> =
        withContext(Dispatchers.IO) {
            try {
                apiService.getJalderaResourceList(
                    jalderaId = id,
                    type = method,
                    time = type,
                ).asResult()
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }

    /**
     * No return type is declared, so the VTResult2 type comes from what the service method
     * returns.
     */
    suspend fun orderJalderaList(orders: String) =
        withContext(Dispatchers.IO) {
            try {
                apiService.orderJalderaList(orders).asResult()
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }

    suspend fun createClass(className: String): VTResult2<ClassItemBean> =
        withContext(Dispatchers.IO) {
            try {
                apiService.createJaldera(className).asResult()
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }

    /**
     * On success the result carries a String produced by the upload response.
     */
    suspend fun uploadClassPic(classId: Int, file: File): VTResult2<String> =
        withContext(Dispatchers.IO) {
            try {
                val requestFile: RequestBody =
                    RequestBody.create(MediaType.parse("image/*"), file)
                val filePart: MultipartBody.Part =
                    MultipartBody.Part.createFormData("files", file.name, requestFile)
                apiService.uploadPic(classId, filePart).asResult()
            } catch (e: Throwable) {
                VTResult2.failure(e)
            }
        }

    /**
     * Like orderJalderaList, its return type is inferred from the service call.
     */
    suspend fun deleteClass(classId: Int) =
        withContext(Dispatchers.IO) {
            try {
                apiService.deleteJaldera(jalderaId = classId).asResult()
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }

    suspend fun editClassName(classId: Int, name: String) =
        withContext(Dispatchers.IO) {
            try {
                apiService.editJaldera(jalderaId = classId, jalderaName = name).asResult()
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }

    suspend fun getResourceList(
        type: String,
        page: Int,
        classId: Int,
        keyword: String,
    ): VTResult2<BasePageBean<ClassAllResourceBean.ResourceBean>> =
        withContext(Dispatchers.IO) {
            try {
                // The page size is fixed at 10, so callers can only choose the page number, and
                // the keyword argument is sent as timeNode.
                apiService.getResourceList(
                    type = type,
                    page = page,
                    pageSize = 10,
                    jalderaId = classId,
                    timeNode = keyword,
                ).asResult()
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }

}
