/*
 * Supplies the activity's view model store as a no-argument function, read each time it is
 * invoked.
 */
package app.ui.binding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer constructor(private val activity: ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
