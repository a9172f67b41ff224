/*
 * Loads the class list in viewModelScope and publishes each result to classLiveData for
 * HomeClassFragment.
 */
package com.welrinix.teacher.ui.home.jaldera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.jaldera.ClassRepository
import com.welrinix.teacher.data.model.jaldera.ClassListBean
import kotlinx.coroutines.launch

class HomeClassViewModel : BaseViewModel2() {

    private val classLiveData = MutableLiveData<VTResult2<ClassListBean>>()

    fun loadClassList() {
        viewModelScope.launch {
            // Loading is posted only before the first result, so later reloads keep showing the
            // previous list until the new result replaces it.
            if (classLiveData.value == null) {
                classLiveData.value = VTResult2.loading()
            }
            classLiveData.value = ClassRepository.getClassListV1()
        }
    }

    fun getClassLiveData(): MutableLiveData<VTResult2<ClassListBean>> {
        return classLiveData
    }

}
