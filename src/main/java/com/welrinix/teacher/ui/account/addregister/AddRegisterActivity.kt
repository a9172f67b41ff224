/*
 * Collects a nickname and registers it together with the phone and password passed in the
 * launching intent. Confirm hands the trimmed nickname to AddRegisterViewModel, which publishes
 * its outcome through LiveData; LoginResultObserver lets NetErrorHandler handle failures and, on
 * success, updates a privacy-policy preference, opens HomeActivity and closes this screen. Tapping
 * the title opens the contact web page.
 */
package com.welrinix.teacher.ui.account.addregister

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy

import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeAttention
import app.network.NetErrorHandler
import app.network.VTResult2
import app.base.ui.DataBindingActivity

import com.welrinix.teacher.ui.home.HomeActivity
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.databinding.ActivityInputBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
import com.welrinix.vanthinkteacher.v2.utils.PreferenceUtils

class AddRegisterActivity : DataBindingActivity<ActivityInputBinding>() {

    companion object{
        /**
         * The extra keys phone and pwd must match the keys read in the confirm handler.
         */
        fun start(context: Context, phone: String,pwd: String) {
            val intent = Intent(context, AddRegisterActivity::class.java)
            intent.putExtra("phone",phone)
            intent.putExtra("pwd",pwd)
            context.startActivity(intent)
        }
    }

    private val viewModel: AddRegisterViewModel by ViewModelLazy(
            AddRegisterViewModel::class,
            ActivityStoreProducer(this),
            ActivityFactoryProducer(this)
    )

    override fun getLayoutId() = R.layout.activity_addregister

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        observeAttention(viewModel)
        // Registered before any tap, so it also receives the loading value the LiveData starts
        // with.
        viewModel.result.observe(this, LoginResultObserver(this, this))
        binding.title.setOnClickListener {
            RouteNavigator.navigate(this, WebUrls.getContactUrl());
        }
        binding.confirmButton.setOnClickListener {
            val phone:String? =this.intent.getStringExtra("phone");
            // Without a phone extra the tap does nothing; the pwd extra is asserted non-null, so a
            // missing one throws here.
            if (phone != null) {
                viewModel.addRegister(binding.nickName.text.toString().trim(),phone, this.intent.getStringExtra("pwd")!!)
            }
        }
    }

    class LoginResultObserver<T>(
            private val owner: LifecycleOwner,
            private val activity: AddRegisterActivity
    ) : Observer<VTResult2<T>> {
        override fun onChanged(result: VTResult2<T>?) {
            result ?: return

            // A detached Fragment owner can yield a null context, in which case the network error
            // check below is skipped.
            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }

            context?.let {
                if (NetErrorHandler.handleNetResult(it, result)) return
            }

            if (result.isSuccess) {
                PreferenceUtils.getInfoPreferences()
                        .let {
                            // Only a stored 0 is moved to 1; an absent key reads as -1 and, like 1
                            // or any other value, is left unchanged.
                            if (it.getInt("show_privacy_policy_status", -1) == 0) {
                                it.edit()?.putInt("show_privacy_policy_status", 1)?.apply()
                            }
                        }
                HomeActivity.launch(activity)
                // Finishing after launching HomeActivity keeps back navigation from returning to
                // this form.
                activity.finish()
            }


        }
    }
}
