/*
 * Holds LiveData results for the class detail pages and runs repository calls in viewModelScope,
 * so pending requests are cancelled when the view model is cleared. Each action sets a loading
 * state and then replaces it with the repository result on the same LiveData, so observers see the
 * two values in that order. The two list loaders set loading only on their first load. On a reload
 * they keep showing the previous data until the new result arrives.
 */
package com.welrinix.teacher.ui.jaldera.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.course.repository.CourseRepository
import app.net.exam.PaperRepository
import app.homework.data.HomeworkRepository
import app.net.testbank.TestBankRepository
import app.jaldera.ClassRepository
import app.base.ui.BaseViewModel2
import com.welrinix.teacher.data.model.jaldera.ClassResourceBean
import com.welrinix.teacher.data.model.jaldera.ClassSortBean
import kotlinx.coroutines.launch

class ClassInfoViewModel : BaseViewModel2() {

    val resourceList = MutableLiveData<VTResult2<ClassResourceBean>>()

    val shortcutIconList = MutableLiveData<VTResult2<ClassSortBean>>()

    /**
     * Loading is shown only while the list has no value yet. A later call, for example with a new
     * type or time, leaves the old list visible until the new result overwrites it.
     */
    fun loadResourceList(classId: Int, type: String, time: String) {
        viewModelScope.launch {
            if (resourceList.value == null) {
                resourceList.value = VTResult2.loading()
            }
            resourceList.value = ClassRepository.getClassResourceList(classId, type, time)
        }
    }

    fun loadShortcutIcons(classId: Int, type: String, time: String) {
        viewModelScope.launch {
            if (shortcutIconList.value == null) {
                shortcutIconList.value = VTResult2.loading()
            }
            shortcutIconList.value = ClassRepository.getClassShortcutIconList(classId, type, time)
        }
    }

    val lessonDeleteResult: MutableLiveData<VTResult2<Any>> = MutableLiveData()
    /**
     * Unlike the list loaders, each action resets to loading on every call, so each repeated
     * delete shows its own progress state.
     */
    fun deleteLesson(courseId: String) {
        viewModelScope.launch {
            lessonDeleteResult.value = VTResult2.loading()
            lessonDeleteResult.value = CourseRepository.deleteJalderaLesson(courseId)
        }
    }

    val noticeResult: MutableLiveData<VTResult2<Any>> = MutableLiveData()
    fun sendNotice(mode: String, isLesson: Int, id: String) {
        viewModelScope.launch {
            noticeResult.value = VTResult2.loading()
            noticeResult.value =
                TestBankRepository.noticeTask(mode, isLesson, id)
        }
    }

    /**
     * The payload here is nullable, unlike the other action results, so observers must handle a
     * success that carries no data.
     */
    val paperDeleteResult: MutableLiveData<VTResult2<Any?>> = MutableLiveData()
    fun deletePaper(classId: Int, paperId: String) {
        viewModelScope.launch {
            paperDeleteResult.value = VTResult2.loading()
            paperDeleteResult.value = PaperRepository.deletePaper(classId, paperId)
        }
    }

    val basketResult = MutableLiveData<VTResult2<Any>>()

    fun addToBasket(sourceType: String, idArray: String) {
        viewModelScope.launch {
            basketResult.value = VTResult2.loading()
            basketResult.value = TestBankRepository.addTestbankPool(sourceType, idArray)
        }
    }

    val homeworkDeleteResult = MutableLiveData<VTResult2<Any>>()
    fun deleteHomework(classId: Int, homeworkId: String) {
        viewModelScope.launch {
            homeworkDeleteResult.value = VTResult2.loading()
            homeworkDeleteResult.value = HomeworkRepository.deleteHomework(classId, homeworkId)
        }
    }
}
