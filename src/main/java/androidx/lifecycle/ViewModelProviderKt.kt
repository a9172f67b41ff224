/*
 * Lets Kotlin callers fetch a ViewModel by reified type, as provider.get<MyModel>().
 */
package androidx.lifecycle

import androidx.annotation.MainThread

@MainThread
inline fun <reified VM : ViewModel> ViewModelProvider.get(): VM {
    return this[VM::class.java]
}
