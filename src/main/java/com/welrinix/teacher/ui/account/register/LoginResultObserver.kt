/*
 * Handles a registration result by sending the user to the home screen once it succeeds. The owner
 * is first resolved to a Context so that NetErrorHandler can see the result. If the handler
 * returns true, nothing more happens. On success, a stored privacy-policy status of 0 triggers app
 * initialization and is set to 1 before the home screen opens and the activity finishes.
 */
package com.welrinix.teacher.ui.account.register

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.NetErrorHandler
import app.network.VTResult2
import com.welrinix.teacher.ui.home.HomeActivity
import com.welrinix.teacher.utils.AppInitializer
import com.welrinix.vanthinkteacher.TeaApplication
import com.welrinix.vanthinkteacher.v2.utils.PreferenceUtils

class LoginResultObserver(
    private val owner: LifecycleOwner,
    private val activity: RegisterMaterialActivity
) : Observer<VTResult2<Any>> {

    override fun onChanged(result: VTResult2<Any>?) {
        // A null result is ignored.
        result?.let {
            //公共错误处理
            with(owner) {
                // Only an owner that is a Context, or a Fragment that still has a context, gets
                // the shared error handling.
                var context: Context? = null
                when (this) {
                    is Context -> context = this
                    is Fragment -> context = this.context
                }
                // True means the handler dealt with this result, so the success path is skipped.
                if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                    return
                }
            }
            if (result.isSuccess) {
                val info = PreferenceUtils.getInfoPreferences()
                //隐私协议状态为0时初始化应用并将状态更新为1
                if (info.getInt("show_privacy_policy_status", -1) == 0) {
                    val application = TeaApplication.getInstance()
                    AppInitializer.init(application)
                    info.edit()?.putInt("show_privacy_policy_status", 1)?.apply()
                }
                HomeActivity.launch(activity)
                activity.finish()
            }
        }
    }
}
