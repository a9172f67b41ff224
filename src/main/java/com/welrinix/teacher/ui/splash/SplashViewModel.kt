package com.welrinix.teacher.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.account.data.AccountRepository
import com.welrinix.teacher.data.model.account.AdBean
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel2() {

    /**
     * Starts as loading, so the activity's isFinished check ignores it until fetchAd() sets the
     * repository result.
     */
    val adData = MutableLiveData<VTResult2<AdBean>>(VTResult2.loading())

    fun fetchAd() {
        viewModelScope.launch {
            adData.value = AccountRepository.getAdData()
        }
    }
}
