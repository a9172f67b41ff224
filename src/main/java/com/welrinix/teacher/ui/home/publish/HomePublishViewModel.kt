/*
 * Loads the publish page through CommonRepository on viewModelScope and posts the result into
 * liveData for the fragment to observe.
 */
package com.welrinix.teacher.ui.home.publish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.network.common.CommonRepository
import com.welrinix.teacher.data.model.home.HomePublishBean
import kotlinx.coroutines.launch

class HomePublishViewModel : BaseViewModel2() {

    val liveData =  MutableLiveData<VTResult2<HomePublishBean>>()

    fun getData() {
        viewModelScope.launch {

            // Loading is posted only before the first result. Later reloads keep the old data
            // visible until the new result replaces it.
            if (liveData.value == null) {
                liveData.value = VTResult2.loading()
            }
            liveData.value = CommonRepository.getTeacherPublishPage()
        }
    }
}
