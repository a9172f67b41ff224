/*
 * Supplies the paged notice list to BaseLoadViewModel through fetchPage and runs the delete and
 * mark-read calls. Each call publishes loading and then its final result into its own LiveData.
 */
package com.welrinix.teacher.ui.home.profile.notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.VTResult2 as NetResult
import app.net.notice.NoticeRepository
import app.base.ui.BaseLoadViewModel
import com.welrinix.vanthinkteacher.bean.info.InfoBean
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean
import kotlinx.coroutines.launch

class NoticeListViewModel(saveData: SavedStateHandle) : BaseLoadViewModel<BasePageBean<InfoBean>>() {

    /**
     * Always requests the "notice" list for the given page; tag is not used.
     */
    override suspend fun fetchPage(page: Int, tag: String?): NetResult<out BasePageBean<InfoBean>> {
        return NoticeRepository.getNoticeList("notice", page)
    }

    val deleteResult = MutableLiveData<NetResult<String>>()

    val markReadResult = MutableLiveData<NetResult<String>>()

    fun deleteNotice(noticeIdArray: String) {
        viewModelScope.launch {
            // Set to loading first, so observers show progress while the request is suspended.
            deleteResult.value = NetResult.loading()
            deleteResult.value = NoticeRepository.deleteNotice(noticeIdArray)
        }
    }

    fun markRead(noticeIdArray: String) {
        viewModelScope.launch {
            markReadResult.value = NetResult.loading()
            markReadResult.value = NoticeRepository.markRead(noticeIdArray)
        }
    }
}
