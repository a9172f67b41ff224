/*
 * Base ViewModel that reports progress and idle states through a single-event LiveData for the
 * screen to observe. Toasts are shown directly through UiUtils rather than through that state.
 */
package app.base.ui

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import app.account.SingleEventLiveData
import com.welrinix.teacher.utils.UiUtils

/**
 * androidX ViewModel
 */
open class BaseViewModel2 : ViewModel() {

    private val stateLiveData by lazy {
        SingleEventLiveData<ViewState>()
    }
    val state: SingleEventLiveData<ViewState>
        get() = stateLiveData

    protected fun postProgress(message: String = "加载中...") {
        state.value = ViewState.Progress(message)
    }

    protected fun showToastRes(@StringRes res: Int) {
        UiUtils.showToastRes(res)
    }

    protected fun showMessage(message: String?) {
        // A null message is shown as an empty string.
        UiUtils.showToastMessage(message ?: "")
    }

    protected fun hideProgress() {
        state.value = ViewState.IdleState
    }
}
