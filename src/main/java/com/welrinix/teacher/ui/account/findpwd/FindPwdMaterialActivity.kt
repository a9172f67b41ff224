/*
 * Runs the second step of recovery: it takes the phone and code passed by start, collects the new
 * password twice and asks the view model to reset it. The code is never typed on this screen; it
 * comes from the extras. resetResult is watched by FinishObserver, which leaves this screen when
 * the reset succeeds and NetErrorHandler did not handle the result.
 */
package com.welrinix.teacher.ui.account.findpwd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeAttention
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ResetPasswordBinding
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class FindPwdMaterialActivity : DataBindingActivity<ResetPasswordBinding>() {

    private val viewModel by ViewModelLazy(
        FindPwdMaterialViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_find_pwd_material
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAttention(viewModel)

        viewModel.resetResult.observe(this, FinishObserver(this, this))

        binding.helpText.setOnClickListener {
            RouteNavigator.navigate(this, WebUrls.getContactUrl())
        }

        binding.confirmButton.setOnClickListener {
            // Without a phone extra the click does nothing. The code extra is read with !!, so
            // callers must open this screen through start, which sets both extras.
            intent.getStringExtra(PHONE)?.let {
                viewModel.resetPassword(
                    it,
                    binding.password.text.toString(),
                    binding.passwordConfirm.text.toString(),
                    intent.getStringExtra(CODE)!!
                )
            }
        }
    }

    companion object {
        /**
         * Extra keys written by start and read in the confirm click handler.
         */
        private const val PHONE = "phone"

        private const val CODE = "code"

        fun start(context: Context, phone: String, code: String) {
            val intent = Intent(context, FindPwdMaterialActivity::class.java)
            intent.putExtra(PHONE, phone)
            intent.putExtra(CODE, code)
            context.startActivity(intent)
        }
    }
}
