/*
 * Returns the fragment's default view model factory on each call, the same result
 * FragmentFactoryProducer gives.
 */
package app.ui.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FragmentFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }
}
