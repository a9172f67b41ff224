/*
 * Holds the puzzle detail result for PuzzleDetailActivity. Each getData call first sets loading
 * and then the repository result, inside a viewModelScope coroutine, so observers see loading
 * before each new result.
 */
package com.welrinix.teacher.ui.jaldera.reward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel2
import app.network.VTResult2
import app.reward.RewardRepository
import com.welrinix.vanthinkteacher.bean.reward.PuzzleDetails
import kotlinx.coroutines.launch

class PuzzleDetailViewModel : BaseViewModel2() {
    val detailLiveData = MutableLiveData<VTResult2<PuzzleDetails>>(VTResult2.loading())
    fun getData(studentId: Int, puzzleId: Int) {
        viewModelScope.launch {
            detailLiveData.value = VTResult2.loading()
            detailLiveData.value = RewardRepository.getPuzzleDetails(studentId, puzzleId)
        }
    }
}
