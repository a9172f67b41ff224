/*
 * Runs every HomeworkApi call on the IO dispatcher and turns each response into a VTResult2, with
 * any thrown exception becoming a failure. getHomeworkInfo builds the bean for the assignment
 * screen, and its integer argument chooses whether to load a saved homework, merge it with the
 * full class list, or start a new one. saveHomeworkInfo adjusts the bean, serializes it and posts
 * it to either the edit or the create endpoint.
 */
package app.homework.data

import app.network.ApiClient
import app.network.VTResult2
import app.network.asResult
import com.google.gson.Gson
import com.welrinix.teacher.data.model.homework.HomeworkAssignBean
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HomeworkRepository {
    /**
     * Created on first use and then shared by every call on this singleton.
     */
    private val api by lazy { ApiClient.retrofitLazy.create(HomeworkApi::class.java) }

    suspend fun deleteHomework(classId: Int, homeworkId: String) = withContext(Dispatchers.IO) {
        try {
            val response = api.deleteHomework(classId, homeworkId)
            response.asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun getEditHomework(homeworkId: String) = withContext(Dispatchers.IO) {
        try {
            val response = api.getEditHomework(homeworkId)
            response.asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * classId is matched as a mode (2, 1, 0 or other) rather than sent to the server.
     */
    suspend fun getHomeworkInfo(classId: Int, homeworkId: String): VTResult2<HomeworkAssignBean> = withContext(Dispatchers.IO) {
        try {
            when (classId) {
                2 -> {
                    // getEditHomework catches its own errors, so a failure here comes back with
                    // null data and the safe calls below skip the merge.
                    val editHomeworkInfo = getEditHomework(homeworkId)

                    // A null body or data makes this cast throw, and the outer catch turns that
                    // into a failure.
                    val items = api.getJalderaList().body()?.data as MutableList<ChooseClassItemBean>
                    // Put the homework's own class entries in place of the matching plain ones
                    editHomeworkInfo.data?.classList?.forEach { classItem ->
                        val index = items.indexOf(classItem)
                        if (index != -1) {
                            items[index] = classItem
                        }
                    }
                    editHomeworkInfo.data?.classList = items
                    editHomeworkInfo
                }

                1 -> {
                    getEditHomework(homeworkId)
                }

                0 -> {
                    // Only mode 0 sets timeMaxSet to 7.
                    val homeworkInfo = HomeworkAssignBean()
                    homeworkInfo.classList = api.getJalderaList().body()?.data as MutableList<ChooseClassItemBean>
                    homeworkInfo.testBankList = TestbankPool.instance.items
                    homeworkInfo.timeMaxSet = 7
                    VTResult2.success(homeworkInfo)
                }

                else -> {
                    val homeworkInfo = HomeworkAssignBean()
                    homeworkInfo.classList = api.getJalderaList().body()?.data as MutableList<ChooseClassItemBean>
                    homeworkInfo.testBankList = TestbankPool.instance.items
                    VTResult2.success(homeworkInfo)
                }
            }
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * isEdit 1 edits, 2 saves a copy as new by resetting the id to "0", and anything else creates.
     */
    suspend fun saveHomeworkInfo(isEdit: Int, homework: HomeworkAssignBean) = withContext(Dispatchers.IO) {
        try {
            // This mutates the caller's bean, so its testbanks keep "0.8" afterwards.
            homework.testBankList.forEach {
                it.standard = "0.8"
            }
            if (isEdit == 2) {
                homework.id = "0"
            }
            val publish = homework.isPublish
            homework.isPublish = if (homework.sendTimes.isEmpty()) 1 else 0
            val json = Gson().toJson(homework)
            homework.isPublish = publish
            
            val response = if (isEdit == 1) {
                api.editHomework(json)
            } else {
                api.createHomework(json)
            }
            response.asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }
}
