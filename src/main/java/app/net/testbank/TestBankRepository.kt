/*
 * Wraps each test-bank HTTP call from a Retrofit-created TestbankApi in a suspend function that
 * runs on Dispatchers.IO and returns a VTResult2. Each public method calls the service and
 * converts the response with asResult(). It also turns any thrown exception into
 * VTResult2.failure, so callers get a result value rather than an exception. The service proxy is
 * built once, on first use, and every method shares it. Private helpers turn filter-label
 * selections into the JSON string that the label endpoint takes.
 */
package app.net.testbank

import app.network.ApiClient
import app.network.VTResult2
import app.network.asResult
import com.google.gson.Gson
import com.welrinix.teacher.data.model.testbank.TestBankBookBean
import com.welrinix.teacher.data.model.testbank.TestBankHomePageBean
import com.welrinix.vanthinkteacher.bean.home.HomePageBean
import com.welrinix.vanthinkteacher.bean.home.ShengTongBean
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.bean.label.LabelBean
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean
import com.welrinix.vanthinkteacher.bean.testbank.AntiTheftBean
import com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankItemBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import com.welrinix.vanthinkteacher.v2.bean.PasswordCheckBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TestBankRepository {

    /**
     * Returns the object itself, so TestBankRepository.instance and TestBankRepository refer to
     * the same single repository.
     */
    val instance get() = this

    /**
     * The Retrofit proxy is created only when the first request reads service, and later reads
     * reuse the same proxy.
     */
    private val serviceLazy = lazy { ApiClient.retrofitLazy.create(TestbankApi::class.java) }
    private val service get() = serviceLazy.value

    /**
     * This method catches Throwable, unlike the others, so Errors raised during the call also
     * become a failure result instead of propagating.
     */
    suspend fun getShengTongSign() = withContext(Dispatchers.IO) {
        return@withContext try {
            service.getShengTongSign().asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    /**
     * Like the methods below, this returns whatever asResult() produces for the response, or a
     * failure that carries the caught exception.
     */
    suspend fun getTeacherPage() = withContext(Dispatchers.IO) {
        return@withContext try {
            service.getTeacherHomePage().asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun getTestBankBillInfo(testbankId: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            service.getBillInfo(testbankId).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }


    /**
     * 添加到组卷池
     */
    suspend fun addTestbankPool(testbankId: String, paperId: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            service.addTestbankPool(testbankId, paperId).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun getAntiTheft(testbankId: String, paperId: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            service.checkAntiTheft(testbankId, paperId).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun removeCollectTestBank(testbankId: String, paperId: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            service.deleteFavor(testbankId, paperId).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * A null or empty labelList sends an empty string. Otherwise only groups with a checked label
     * are serialized, so a list where nothing is checked sends the JSON "[]" rather than an empty
     * string.
     */
    suspend fun getTestBankHomePageLabelList(labelList: List<FilterLabelBean>?, from: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            val json = if (labelList.isNullOrEmpty()) "" else getUploadJson(labelList)
            service.getTestbankHomePageLabelList(json, from).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun deleteTestBankPool(testbankId: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            service.deleteTestbankPool(testbankId).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun getBookInfo(testbankId: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            service.getBookInfo(testbankId).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun getTestBankPoolList() = withContext(Dispatchers.IO) {
        return@withContext try {
            service.getTestbankPoolList().asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    /**
     * Builds one UploadLabelBean for each group that has a checked label, then serializes the list
     * with Gson. Example: group 1 has label 3 unchecked and label 5 checked, and group 2 has
     * nothing checked; this yields one entry with groupId 1 and checkId 5.
     */
    private fun getUploadJson(labelList: List<FilterLabelBean>): String {
        val uploadLabelList = arrayListOf<UploadLabelBean>()
        labelList.forEach {
            // The Int.MIN_VALUE sentinel marks a group with no checked label, and that group is
            // skipped; the same lookup runs again below to fill checkId.
            if (getCheckedId(it.labelList) == Int.MIN_VALUE) return@forEach

            val uploadLabelBean = UploadLabelBean().apply {
                groupId = it.groupId
                checkId = getCheckedId(it.labelList)
                type = it.type
            }
            uploadLabelList.add(uploadLabelBean)
        }
        return Gson().toJson(uploadLabelList)
    }

    /**
     * Returns the id of the first checked label in list order, so when several are checked only
     * the earliest one counts. An empty list, or one with nothing checked, yields Int.MIN_VALUE.
     */
    private fun getCheckedId(list: List<LabelBean>): Int {
        list.forEach {
            if (it.isChecked) {
                return it.id
            }
        }
        return Int.MIN_VALUE
    }

    suspend fun getTestBankList(subject: String?,
                                page: Int,
                                grade: String,
                                version: String,
                                semester: String,
                                keyword: String?,
                                labels: List<UploadLabelBean>?) = withContext(Dispatchers.IO) {
        return@withContext try {
            val json = labels?.let { Gson().toJson(it) }
            // The page size is fixed at 20. Labels are serialized as given, without the
            // checked-label filtering in getUploadJson, and a null labels list passes null instead
            // of an empty string.
            service.getTestbankList(subject, page, 20, grade, version, semester, keyword, json).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun getMobileLabelListV2(subject: String?, labels: List<UploadLabelBean>?) = withContext(Dispatchers.IO) {
        return@withContext try {
            // Uses the same null handling as getTestBankList: no labels means a null JSON
            // argument.
            val json = labels?.let { Gson().toJson(it) }
            service.getLabelList(subject, json).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun getHisQueryList() = withContext(Dispatchers.IO) {
        return@withContext try {
            service.getHisQueryList().asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun delHisQueryList(subject: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            service.deleteHisQuery(subject).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun checkPassword(testbankId: String, paperId: String, password: String): VTResult2<PasswordCheckBean> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val result = service.checkPassword(testbankId, paperId, password).asResult()
                // Copies the request's testbankId and paperId onto the returned bean so the caller
                // can tell which paper was checked. When data is null, the result is returned
                // unchanged.
                result.data?.apply {
                    this.testbankId = testbankId
                    this.paperId = paperId
                }
                result
            } catch (e: Exception) {
                VTResult2.failure(e)
            }
        }
    }

    /**
     * Passes taskId, type and noticeText through as given, with no checks here.
     */
    suspend fun noticeTask(taskId: String, type: Int, noticeText: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            service.noticeTask(taskId, type, noticeText).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }

    suspend fun addPublicLibrary(testbankId: String, paperId: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            service.addPublicLibrary(testbankId, paperId).asResult()
        } catch (e: Exception) {
            VTResult2.failure(e)
        }
    }
}
