/*
 * Holds the profile list state for HomeProfileFragment and runs account repository calls in
 * viewModelScope, so they end when the view model is cleared. Uploads are wrapped in postProgress
 * and hideProgress.
 */
package com.welrinix.teacher.ui.home.homeprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.account.data.AccountRepository
import app.base.ui.BaseViewModel2
import com.welrinix.teacher.data.model.account.ProfileBean
import java.io.File
import kotlinx.coroutines.launch

class HomeProfileViewModel : BaseViewModel2() {
    val profileLiveData = MutableLiveData<VTResult2<List<ProfileBean>>>()
    fun uploadQrCode(file: File) {
        viewModelScope.launch {
            postProgress()
            AccountRepository.uploadQrCode(file)
            hideProgress()
        }
    }

    fun loadPersonalCenter() {
        viewModelScope.launch {
            // The loading state is posted only on the first load. Later reloads keep the previous
            // result visible until the new one replaces it.
            if(profileLiveData.value== null) {
                profileLiveData.value =VTResult2.loading()
            }
            profileLiveData.value = AccountRepository.getPersonalCenter()
        }
    }

    fun uploadPic(file: File) {
        viewModelScope.launch {
            postProgress()
            AccountRepository.uploadPic(file)
            hideProgress()
        }
    }
}
