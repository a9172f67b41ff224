/*
 * Holds the puzzle list result for PuzzleListActivity and starts in loading. getData sets loading
 * again and then the repository result from a viewModelScope coroutine, so each refresh shows
 * loading before the new list.
 */
package com.welrinix.teacher.ui.jaldera.reward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.reward.RewardRepository
import com.welrinix.vanthinkteacher.bean.reward.PuzzleListBean
import kotlinx.coroutines.launch

class PuzzleListViewModel : BaseViewModel2() {
    val listLiveData = MutableLiveData<VTResult2<PuzzleListBean>>(VTResult2.loading())
    fun getData(jalderaId: Int, studentId: Int) {
        viewModelScope.launch {
            listLiveData.value = VTResult2.loading()
            listLiveData.value = RewardRepository.getPuzzleList(jalderaId, studentId)
        }
    }

}
