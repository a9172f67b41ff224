// Stand-in for the in-house core module's getAppContext() (not served): the running application.
package base.kit.core.account

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("PrivateApi")
fun getAppContext(): Context {
    val activityThread = Class.forName("android.app.ActivityThread")
    return activityThread.getMethod("currentApplication").invoke(null) as Context
}
