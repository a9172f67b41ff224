/*
 * Routes failed VTResult2 results to a screen by error code: login, app update or an error dialog.
 * Each screen is started from the given Context, and the transition animation is turned off when
 * that Context is an Activity.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welrinix.lib.core.widget.DialogActivity
import com.welrinix.teacher.ui.account.login.LoginActivity
import com.welrinix.teacher.ui.setting.url.ModifyUrlActivity
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity

object NetErrorHandler {
fun isDevEnv(): Boolean {
    return "env_dev" == "env_online"
}

@JvmStatic
fun getDevUrl(): String {
    return ModifyUrlActivity.getBaseUrl()
}

private fun startUpdateActivity(context: Context) {
    val intent = Intent(context, UpdateActivity::class.java)
    // NEW_TASK lets a non-Activity Context, such as the application, start the screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun isAuthErrorCode(code: Int?): Boolean {
    return (code == 11071) || (code == 2027)
}

/**
 * Only error results are examined; codes other than 44, 80 and 50 are ignored, and the return is
 * false on every path.
 */
fun <T : VTResult2<*>> handleNetResult(context: Context, netResult: T): Boolean {

    if (netResult.isError) {

        val code = netResult.code

        if (code == 44) {
            navigateToLogin(context)
        } else if (code == 80) {
            startUpdateActivity(context)
        } else if (code == 50) {
            showErrorDialog(context, netResult.message)
        }
    }
    return false
}

private fun navigateToLogin(context: Context) {
    LoginActivity.start(context)
    if (context is Activity) {
        context.overridePendingTransition(0, 0)
    }
}

private fun showErrorDialog(context: Context, message: String?) {
    val intent = Intent(context, DialogActivity::class.java)
    // A message built by errorWithCode already ends with the code in parentheses, so the text
    // passed on includes it.
    intent.putExtra("message", message)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    context.startActivity(intent)
    if (context is Activity) {
        context.overridePendingTransition(0, 0)
    }
}
}
