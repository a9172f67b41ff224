/*
 * Exposes the Context returned by TeaApplication.getContext() as a top-level function.
 */
package app.account

import android.content.Context
import com.welrinix.vanthinkteacher.TeaApplication

fun getAppContext(): Context {
    return TeaApplication.getContext()
}
