/*
 * Returns the store of whichever owner ownerProducer yields, calling ownerProducer on each
 * invocation.
 */
package app.ui.binding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer constructor(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
