/*
 * Collects the old password, the new one and its confirmation, and hands all three strings to
 * ChangePasswordViewModel. Its passwordResult is routed to ChangePasswordObserver, which finishes
 * the screen or toasts the error. The help text opens the contact page.
 */
package com.welrinix.teacher.ui.account.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import app.ui.binding.observeAttention
import app.base.ui.DataBindingActivity
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.databinding.ModifyPasswordBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class ChangePasswordActivity : DataBindingActivity<ModifyPasswordBinding>() {


    companion object Launcher {

        fun launch(context: Context) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            context.startActivity(intent)
        }

    }

    private val viewModel by viewModels<ChangePasswordViewModel>()


    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeTitle.title.gravity = Gravity.CENTER

        // Registered in onCreate, so the observer is tied to this activity's lifecycle before any
        // click can start a request.
        viewModel.passwordResult.observe(this, ChangePasswordObserver(this, this))
        observeAttention(viewModel)

        binding.helpText.setOnClickListener {
            RouteNavigator.navigate(this, WebUrls.getContactUrl())
        }

        binding.confirmButton.setOnClickListener {
            // Unlike the other change screens, these fields are not trimmed, so leading or
            // trailing spaces reach the view model exactly as typed.
            viewModel.changePassword(binding.passwordOld.text.toString(), binding.password.text.toString(), binding.passwordConfirm.text.toString())
        }

    }
}
