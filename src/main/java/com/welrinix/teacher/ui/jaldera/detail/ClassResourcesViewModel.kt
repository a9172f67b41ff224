/*
 * Backs a paged list of class resources and the actions the screen can take on its items. The base
 * load view model calls fetchPage with a page number and keyword. Each query is scoped by the type
 * and class id read once from saved state. Each action launches on viewModelScope and sets its own
 * LiveData first to a loading result, then to whatever the repository returns, so an observer sees
 * two values per call.
 */
package com.welrinix.teacher.ui.jaldera.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseLoadViewModel
import app.course.repository.CourseRepository
import app.homework.data.HomeworkRepository
import app.net.exam.PaperRepository
import app.net.testbank.TestBankRepository
import app.network.VTResult2
import app.jaldera.ClassRepository
import com.welrinix.teacher.data.model.jaldera.ClassAllResourceBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import kotlinx.coroutines.launch

class ClassResourcesViewModel(private val savedStateHandle: SavedStateHandle) :
    BaseLoadViewModel<BasePageBean<ClassAllResourceBean.ResourceBean>>() {

    /**
     * Missing arguments fall back to an empty type and class id 0, and these are still sent to the
     * repository.
     */
    private val type = savedStateHandle.get<String>("type") ?: ""
    private val classId = savedStateHandle.get<Int>("class_id") ?: 0

    val noticeLiveData = MutableLiveData<VTResult2<Any>>()
    val basketLiveData = MutableLiveData<VTResult2<Any>>()
    val homeworkLiveData = MutableLiveData<VTResult2<Any>>()
    val paperLiveData = MutableLiveData<VTResult2<Any?>>()
    val lessonLiveData = MutableLiveData<VTResult2<Any>>()

    override suspend fun fetchPage(
        page: Int,
        keyword: String?
    ): VTResult2<BasePageBean<ClassAllResourceBean.ResourceBean>> {
        // A null keyword is sent as an empty string, so the repository gets a non-null filter
        // here.
        return ClassRepository.getResourceList(type, page, classId, keyword ?: "")
    }

    fun deletePaper(id: Int, paperId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly, and the
            // loading state lets the screen show progress before the suspend call returns.
            paperLiveData.value = VTResult2.loading()
            paperLiveData.value = PaperRepository.deletePaper(id, paperId)
        }
    }

    fun deleteJalderaLesson(courseId: String) {
        viewModelScope.launch {
            lessonLiveData.value = VTResult2.loading()
            lessonLiveData.value = CourseRepository.deleteJalderaLesson(courseId)
        }
    }

    fun noticeTask(mode: String, noticeType: Int, id: String) {
        viewModelScope.launch {
            noticeLiveData.value = VTResult2.loading()
            noticeLiveData.value = TestBankRepository.noticeTask(mode, noticeType, id)
        }
    }

    fun addToBasket(sourceType: String, idArray: String){
        viewModelScope.launch {
            basketLiveData.value = VTResult2.loading()
            basketLiveData.value = TestBankRepository.addTestbankPool(sourceType, idArray)
        }
    }

    fun deleteHomework(id: Int, homeworkId: String) {
        viewModelScope.launch {
            homeworkLiveData.value = VTResult2.loading()
            homeworkLiveData.value = HomeworkRepository.deleteHomework(id, homeworkId)
        }
    }
}
