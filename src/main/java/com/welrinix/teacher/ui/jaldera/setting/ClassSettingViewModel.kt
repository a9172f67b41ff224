/*
 * Keeps one LiveData stream each for class info, avatar upload and class deletion. Each action
 * method launches a coroutine in viewModelScope that first posts a loading result and then the
 * repository's result. The streams are exposed through getters that return the same mutable
 * instances the view model writes to.
 */
package com.welrinix.teacher.ui.jaldera.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.jaldera.ClassRepository
import com.welrinix.teacher.data.model.jaldera.ClassInfoBean
import kotlinx.coroutines.launch
import java.io.File

class ClassSettingViewModel : BaseViewModel2() {
    
    private val classInfoLiveData = MutableLiveData<VTResult2<ClassInfoBean>>()
    private val uploadPicLiveData = MutableLiveData<VTResult2<String>>()
    private val deleteLiveData = MutableLiveData<VTResult2<Any?>>()
    /**
     * The getter hands out the backing object itself, so observers watch exactly the instance the
     * action methods update.
     */
    val deleteResult: MutableLiveData<VTResult2<Any?>>
        get() = deleteLiveData

    /**
     * Calls are not cancelled or deduplicated, so with overlapping uploads the value left in place
     * comes from whichever request finishes last.
     */
    fun uploadClassPic(classId:Int,file: File) {
        viewModelScope.launch {
            uploadPicLiveData.value = VTResult2.loading()
            val result = ClassRepository.uploadClassPic(classId,file)
            uploadPicLiveData.value = result
        }
    }
    fun deleteClass(classId:Int) {
        viewModelScope.launch {
            deleteLiveData.value = VTResult2.loading()
            val result = ClassRepository.deleteClass(classId)
            deleteLiveData.value = result
        }
    }

    val uploadPicResult: MutableLiveData<VTResult2<String>>
        get() = uploadPicLiveData
    /**
     * The activity calls this both for the first load and from refresh2, and each call restarts
     * the loading state.
     */
    fun getJalderaInfo(jalderaId: Int) {
        viewModelScope.launch {
            classInfoLiveData.value = VTResult2.loading()
            val result = ClassRepository.getJalderaInfo(jalderaId)
            classInfoLiveData.value = result
        }
    }
    
    val classInfo: MutableLiveData<VTResult2<ClassInfoBean>>
        get() = classInfoLiveData

}
