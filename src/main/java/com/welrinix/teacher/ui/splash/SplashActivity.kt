/*
 * Shows the launch screen, handles the privacy choice, then waits briefly and sends the user to
 * login or home. onCreate first observes SplashViewModel.adData and then either shows the privacy
 * dialog or calls fetchAd() at once. Both dialog buttons also call fetchAd(), so the ad request
 * follows the choice in every case. When a finished ad result arrives, nextRunnable is posted with
 * a delay that depends on whether an image can be shown. onDestroy removes that runnable and
 * dismisses the dialog.
 */
package com.welrinix.teacher.ui.splash

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.account.AccountStore
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import com.tencent.bugly.crashreport.CrashReport
import com.welrinix.teacher.ui.account.login.LoginActivity
import com.welrinix.teacher.ui.home.HomeActivity
import com.welrinix.teacher.utils.AppInitializer
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.TeaApplication
import com.welrinix.vanthinkteacher.databinding.ImageBinding
import com.welrinix.vanthinkteacher.v2.utils.PreferenceUtils
import com.welrinix.vanthinkteacher.widgets.dialog.MessageDialog
import lib.image.loader.GlideApp

internal class SplashActivity : DataBindingActivity<ImageBinding>() {

    private var privacyDialog: MessageDialog? = null

    /**
     * Built once through lazy, so postDelayed and removeCallbacks in onDestroy use the same
     * Runnable instance, because removeCallbacks matches by identity.
     */
    private val nextRunnable by lazy {
        Runnable {
            val oauth = AccountStore.getOauth()

            // A missing Oauth or an empty token leads to login; only the home branch finishes this
            // activity.
            if (oauth?.token.isNullOrEmpty()) {
                LoginActivity.start(this)
            } else {
                CrashReport.setUserId(oauth?.phone)
                HomeActivity.launch(this)
                finish()
            }

        }
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 turns off the exit transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.adData.observe(this) { r ->
            r ?: return@observe
            // Skips the loading value that SplashViewModel sets as its initial state.
            if (!r.isFinished) return@observe

            // For example, a successful result with a non-empty imgUrl shows the image and waits
            // 3000 ms, while a failure or a missing URL waits only 1000 ms.
            if (r.isSuccess && !r.data?.image?.imgUrl.isNullOrEmpty()) {
                GlideApp.with(this).load(r.data?.image?.imgUrl)
                    .into(binding.imageView)
                binding.root.postDelayed(nextRunnable, 3000)
            } else {
                binding.root.postDelayed(nextRunnable, 1000)
            }
        }

        val preferences = PreferenceUtils.getInfoPreferences()
        // The privacy dialog is shown only while no choice has been stored
        if (preferences.getInt("show_privacy_policy_status", -1) == -1) {
            MessageDialog(this, {
                // Stores 1 for acceptance; AppInitializer.init runs in this branch but not in the
                // decline branch.
                preferences.edit()?.putInt("show_privacy_policy_status", 1)?.apply()
                privacyDialog?.dismiss()
                AppInitializer.init(TeaApplication.getInstance())
                viewModel.fetchAd()
            }, {
                // Stores 0 for a decline and starts login through startCancelled instead of
                // initialising the app.
                preferences.edit()?.putInt("show_privacy_policy_status", 0)?.apply()
                privacyDialog?.dismiss()
                LoginActivity.startCancelled(this)
                viewModel.fetchAd()
            }).also { privacyDialog = it }.show()
        } else {
            viewModel.fetchAd()
        }
    }

    override fun onDestroy() {
        // Stops a pending navigation from running after the activity is destroyed.
        binding.root.removeCallbacks(nextRunnable)
        privacyDialog?.dismiss()
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.activity_splash2

    private val viewModel by ViewModelLazy(
        SplashViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )
}
