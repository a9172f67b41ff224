/*
 * Builds lazily created view models for a fragment from a store producer and an optional factory
 * producer. ViewModelLazy calls neither producer until the value is first read. The store and
 * factory therefore come from the fragment's state at that moment.
 */
package app.ui.binding

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

@MainThread
fun <VM: ViewModel> Fragment.fragmentViewModels(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Without a factory, the fallback uses the application's AndroidViewModelFactory. It throws if
    // the fragment has no activity when the value is first read.
    val factoryPromise = factoryProducer ?: {
        val application = activity?.application
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    return ViewModelLazy(viewModelClass, storeProducer, factoryPromise)
}

/**
 * Reified shortcut scoped to the fragment's own store and default factory.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.fragmentViewModels(): Lazy<VM> =
    fragmentViewModels(VM::class, { viewModelStore }, { defaultViewModelProviderFactory })
