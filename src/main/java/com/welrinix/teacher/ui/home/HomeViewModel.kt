/*
 * Holds the home screen's state as LiveData: five bottom navigation icons, unread message info and
 * update info, each fetched from CommonRepository inside viewModelScope. Observers get the default
 * icons at once, because bottomIconLiveData starts with them. getBottomIcon later overwrites the
 * image and reminder fields in place and publishes the same list again.
 */
package com.welrinix.teacher.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.data.AccountRepository
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.network.common.CommonRepository
import com.welrinix.teacher.data.model.common.HomeBottomIconBean
import com.welrinix.teacher.data.model.home.MessageBean
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.update.UpdateInfo
import kotlinx.coroutines.launch

class HomeViewModel: BaseViewModel2() {

    val updateInfoLiveData = MutableLiveData<VTResult2<UpdateInfo>>()
    val messageLiveData = MutableLiveData<VTResult2<MessageBean>>()
    /**
     * Order matters: getBottomIcon maps server entries onto this list by position. The first entry
     * is the only one built with true as its third argument.
     */
    val bottomIcons = arrayListOf(
        HomeBottomIconBean(R.drawable.ic_home_icon_home,
            R.drawable.ic_home_icon_home_check, true),
        HomeBottomIconBean(R.drawable.ic_home_icon_testbank,
            R.drawable.ic_home_icon_testbank_check, false),
        HomeBottomIconBean(R.drawable.ic_home_icon_publish,
            R.drawable.ic_home_icon_publish_check, false),
        HomeBottomIconBean(R.drawable.ic_home_icon_class,
            R.drawable.ic_home_icon_class_check, false),
        HomeBottomIconBean(R.drawable.ic_home_icon_mine,
            R.drawable.ic_home_icon_mine_check, false))

    val bottomIconLiveData = MutableLiveData<VTResult2<List<HomeBottomIconBean>>>(VTResult2.success(bottomIcons))

    fun  getBottomIcon(){
        viewModelScope.launch {
            var result = CommonRepository.getHomeBottomButton()

            result.data?.let {
                // Entry n of the response updates bottomIcons[n]. A shorter response leaves the
                // remaining icons unchanged, and a response with more than five entries throws
                // IndexOutOfBoundsException inside the coroutine.
                it.forEachIndexed { index, homeBottomMenu ->
                    bottomIcons[index].img = homeBottomMenu.img
                    bottomIcons[index].reminder = homeBottomMenu.reminder
                }
            }
            // Published even when data is null, so observers still receive the list, keeping its
            // defaults if the request returned nothing.
            bottomIconLiveData.value = VTResult2.success(bottomIcons)
        }
    }

    fun getUnreadInfo() {
        viewModelScope.launch {
            // Loading is posted first so observers can show progress before the repository result
            // replaces it.
            messageLiveData.value = VTResult2.loading()
            messageLiveData.value = CommonRepository.checkUnreadInfo()
        }
    }

    fun getUpdateInfo() {
        viewModelScope.launch {
            updateInfoLiveData.value = VTResult2.loading()
            updateInfoLiveData.value = CommonRepository.getUpdateInfo()
        }
    }

    fun updateAccount() {
        viewModelScope.launch {
            AccountRepository.updateAccount()
        }
    }

}
