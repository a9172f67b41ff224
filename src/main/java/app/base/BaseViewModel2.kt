/*
 * Open ViewModel base holding a private SingleLiveEvent that is built lazily on first access.
 */
package app.base

import androidx.lifecycle.ViewModel
import app.event.SingleLiveEvent

open class BaseViewModel2 : ViewModel() {

    private val eventLifecycleChanged: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }

}
