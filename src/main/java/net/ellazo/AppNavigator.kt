/*
 * Navigation helpers for network results. handleError reads an error VTResult's code and starts
 * the login screen, the update screen or a dialog activity showing the message. Each launch adds
 * FLAG_ACTIVITY_NEW_TASK so that a non-Activity Context can start it.
 */
package net.ellazo

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welrinix.lib.core.widget.DialogActivity
import com.welrinix.teacher.ui.setting.url.ModifyUrlActivity
import com.welrinix.vanthinkteacher.v2.ui.account.login.LoginActivity
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity

fun getBaseUrl(): String {
    return ModifyUrlActivity.getBaseUrl()
}

fun isDevEnv(): Boolean {
    return "env_dev" == "env_online"
}

private fun startUpdateActivity(context: Context) {
    val intent = Intent(context, UpdateActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

private fun startLoginActivity(context: Context) {
    val intent = Intent(context, LoginActivity::class.java)
    // CLEAR_TASK finishes the activities already in the target task, so Back cannot return to them
    // from login.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.startActivity(intent)
}

private fun showErrorDialog(context: Context, message: String?) {
    val intent = Intent(context, DialogActivity::class.java)
    intent.putExtra("message", message)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    // Only an Activity can override its transition, and here both animations are turned off.
    if (context is Activity) {
        context.overridePendingTransition(0, 0)
    }
}

fun isTokenInvalid(code: Int?): Boolean {
    return code == 11071 || code == 2027
}

/**
 * Non-error results and codes other than 44, 80 or 50, null included, start nothing. The return is
 * false on every path.
 */
fun <T : VTResult<*>> handleError(context: Context, netResult: T): Boolean {
    if (netResult.isError) {
        when (netResult.code) {
            44 -> {
                startLoginActivity(context)
            }
            80 -> {
                startUpdateActivity(context)
            }
            50 -> {
                showErrorDialog(context, netResult.message)
            }
        }
    }
    return false
}
