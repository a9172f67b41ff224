/*
 * Drives the test bank actions for a topic: fetching anti-theft data, removing collected items,
 * loading a homework item and adding a test bank to the public library. The coroutine calls run in
 * viewModelScope. The homework load instead uses an RxJava subscription, which is tracked in
 * disposables and released in onCleared. Every action writes a loading value to its LiveData
 * before the result or failure arrives.
 */
package com.welrinix.teacher.ui.testbank.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.net.testbank.TestBankRepository
import app.network.VTResult2
import b.k.a.a.ApiException
import b.k.a.a.SimpleObserver
import com.google.gson.Gson
import com.welrinix.lib.game.bean.TestbankBean
import com.welrinix.lib.game.bean.homework.HomeworkItemBean
import com.welrinix.lib.game.data.GameRepository
import com.welrinix.vanthinkteacher.bean.paper.PaperBean
import com.welrinix.vanthinkteacher.bean.testbank.AntiTheftBean
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class TestBankTopicViewModel : BaseViewModel2() {

    /**
     * Holds the Rx subscription made by loadHomeworkItem, so onCleared can dispose of it.
     */
    val disposables = CompositeDisposable()

    val antiTheftLiveData = MutableLiveData<VTResult2<AntiTheftBean>>()
    val removeResultLiveData = MutableLiveData<VTResult2<String>>()
    val addLibraryResultLiveData = MutableLiveData<VTResult2<Any>>()

    val homeworkItemLiveData = MutableLiveData<VTResult2<HomeworkItemBean>>()

    fun getAntiTheft(ids: String, type: String) {
        viewModelScope.launch {
            antiTheftLiveData.value = VTResult2.loading()
            val result = TestBankRepository.instance.getAntiTheft(ids, type)
            antiTheftLiveData.value = result
        }
    }

    fun removeCollectTestBank(idArray: String, sourceType: String) {
        viewModelScope.launch {
            removeResultLiveData.value = VTResult2.loading()
            val result = TestBankRepository.instance.removeCollectTestBank(idArray, sourceType)
            removeResultLiveData.value = result
        }
    }

    /**
     * Unlike the other loaders, this one subscribes to an Rx stream: onSubscribe posts loading and
     * registers the Disposable, onNext posts success, and onError posts failure with the
     * ApiException.
     */
    fun loadHomeworkItem(testBankId: String) {
        GameRepository.getInstance().loadTestbankHomework(testBankId)
            .subscribe(object : SimpleObserver<HomeworkItemBean>() {
                override fun onSubscribe(d: Disposable) {
                    homeworkItemLiveData.value = VTResult2.loading()
                    disposables.add(d)
                }

                override fun onNext(t: HomeworkItemBean) {
                    homeworkItemLiveData.value = VTResult2.success(t)
                }

                override fun onError(e: ApiException) {
                    homeworkItemLiveData.value = VTResult2.failure(e)
                }
            })
    }


    override fun onCleared() {
        // Clearing before super disposes of any pending homework subscription, so it stops writing
        // to homeworkItemLiveData once the ViewModel is finished.
        disposables.clear()
        super.onCleared()
    }

    /**
     * 组合idArray 和 sourceType
     */
    private fun buildIdArray(value: Any): Array<String> {
        // Returns a two-element array: index 0 is the source type and index 1 is the JSON of a
        // one-element id array. For example, a TestbankBean with id "42" gives ["testbank",
        // "[\"42\"]"].
        var idArray: Array<String?> = arrayOfNulls(1)
        val sourceType: String

        when (value) {
            is TestbankBean -> {
                idArray = Array(1) { value.id }
                sourceType = "testbank"
            }
            is com.welrinix.vanthinkteacher.bean.testbank.TestbankBean -> {
                idArray = Array(1) { value.id }
                sourceType = "testbank"
            }
            is TestbankBillBean -> {
                idArray = Array(1) { value.id }
                sourceType = "bill"


            }
            is PaperBean -> {
                idArray = Array(1) { value.resId }
                sourceType = "test"

            }
            else -> sourceType = ""
        }
        val idArrayString = Gson().toJson(idArray)
        return Array(2) { if (it == 0) sourceType else idArrayString }
    }


    fun addPublicLibrary(bean: TestbankBean) {

        // bean is the TestbankBean imported from the lib.game package, so buildIdArray takes its
        // first branch and yields the "testbank" source type.
        val typeAndIds = buildIdArray(bean)
        val sourceType = typeAndIds[0]
        val idArrayString = typeAndIds[1]


        viewModelScope.launch {
            addLibraryResultLiveData.value = VTResult2.loading()
            val result = TestBankRepository.instance.addPublicLibrary(sourceType, idArrayString)
            addLibraryResultLiveData.value = result

        }

    }


}
