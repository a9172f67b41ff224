/*
 * Wraps a fragment as a no-argument function that returns it.
 */
package app.ui.binding

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
