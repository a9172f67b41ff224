/*
 * Feeds a view model's state to a StateObserver bound to the activity's lifecycle.
 */
package app.ui.binding

import androidx.activity.ComponentActivity
import app.base.ui.BaseViewModel2
import app.base.ui.StateObserver

infix fun ComponentActivity.observeAttention(viewModel: BaseViewModel2) {
    viewModel.state.observe(this, StateObserver(this))
}
