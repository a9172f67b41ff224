/*
 * Shows the registration form where the user enters a nickname and a password twice. The phone
 * number and code arrive as Intent extras from start or startCancel. The activity-scoped
 * RegisterMaterialViewModel checks the input and submits it. LoginResultObserver handles
 * registerResult: it opens the home screen and finishes this activity on success. Tapping the
 * title opens the contact web page.
 */
package com.welrinix.teacher.ui.account.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeAttention
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.databinding.PasswordFormBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class RegisterMaterialActivity : DataBindingActivity<PasswordFormBinding>() {

    private val viewModel by ViewModelLazy(
        RegisterMaterialViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    companion object {

        fun start(context: Context, phone: String, code: String) {
            context.startActivity(Intent(context, RegisterMaterialActivity::class.java).apply {
                putExtra("phone", phone)
                putExtra("code", code)
            })
        }

        // Puts the same extras as start, plus cancel set to the string "true".
        fun startCancel(context: Context, phone: String, code: String) {
            context.startActivity(Intent(context, RegisterMaterialActivity::class.java).apply {
                putExtra("phone", phone)
                putExtra("code", code)
                putExtra("cancel", "true")
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_register_material

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeAttention(viewModel)
        // This activity is passed both as the owner and as the activity. The observer's Context
        // branch therefore applies, and the observer can finish this screen.
        viewModel.registerResult.observe(this, LoginResultObserver(this, this))
        binding.titleText.setOnClickListener {
            RouteNavigator.navigate(this@RegisterMaterialActivity, WebUrls.getContactUrl())
        }
        binding.loginButton.setOnClickListener {
            // If the phone extra is missing, the tap does nothing. If the code extra is missing
            // while the phone is present, the !! throws.
            intent.getStringExtra("phone")?.let {
                viewModel.register(
                    it,
                    binding.nickName.text.toString(),
                    binding.password.text.toString(),
                    binding.passwordConfirm.text.toString(),
                    intent.getStringExtra("code")!!
                )
            }
        }
    }
}
