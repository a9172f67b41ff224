/*
 * Loads the test bank detail for the current id and resource id through the repository in a
 * coroutine and hands it to the base class; execute, the retry path, first publishes a loading
 * state, then reloads.
 */
package com.welrinix.lib.game.ui.game.yy

import androidx.lifecycle.SavedStateHandle
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.lib.game.yy.repository.GameRepository
import kotlinx.coroutines.launch

class YYHomeworkPlayViewModel(data: SavedStateHandle) : YYBaseGameContainerViewModel(data),
    RetryHandler {
    override fun execute() {
        getTestBankLiveData().value = VTResult.loading()
        loadData()
    }

    fun loadData() {
        scope.launch {
            val result = GameRepository.getTestbankDetail(getId(), getResourceId(), deleteCache!!)
            onTestBankLoaded(result)
        }
    }
}
