/*
 * States sent from a ViewModel to the screen and handled by StateObserver. IdleState is one shared
 * object.
 */
package app.base.ui

/**
 * ViewModel发给界面的状态，方便不同的View进行不同的显示
 */
sealed class ViewState {

    data class Toast(var message: String?) : ViewState()

    data class Progress(val message: String) :
        ViewState()

    data class Dialog(var title: String?, var message: String?) :
        ViewState()

    object IdleState: ViewState()
}
