/*
 * Supplies the activity's default view model factory as a no-argument function, read at each call
 * rather than when constructed.
 */
package app.ui.binding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer constructor(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
