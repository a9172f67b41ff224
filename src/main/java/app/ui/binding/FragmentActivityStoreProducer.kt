/*
 * Supplies the host activity's view model store, so fragments of one activity share view models;
 * requireActivity throws when the fragment is detached.
 */
package app.ui.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentActivityStoreProducer constructor(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
