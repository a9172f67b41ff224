/*
 * Loads the class list and saves a new class order, each in a coroutine tied to the view model.
 * Each call posts a loading result and then the repository's result to its own LiveData, which the
 * activity observes.
 */
package com.welrinix.teacher.ui.jaldera.sort

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.jaldera.ClassRepository
import app.base.ui.BaseViewModel2
import com.google.gson.Gson
import com.welrinix.teacher.data.model.jaldera.ClassListBean
import kotlinx.coroutines.launch

class ClassSortViewModel : BaseViewModel2() {

    val classListLiveData = MutableLiveData<VTResult2<ClassListBean>>()
    val orderLiveData = MutableLiveData<VTResult2<Any?>>()

    fun orderJalderaList(classIds: List<Int>) {
        viewModelScope.launch {
            orderLiveData.value = VTResult2.loading()
            // The ids are sent as a JSON array string, so listOf(3, 1, 2) becomes [3,1,2].
            orderLiveData.value = ClassRepository.orderJalderaList(Gson().toJson(classIds))
        }
    }

    fun getClassListV1() {
        viewModelScope.launch {
            classListLiveData.value = VTResult2.loading()
            classListLiveData.value = ClassRepository.getClassListV1()
        }
    }
}
