/*
 * Lets the signed-in teacher edit a nickname. The field is prefilled from the stored OAuth
 * account, and the corner button sends the trimmed text to ChangeNickNameViewModel.
 * ChangeNickNameObserver reacts to nickNameResult by closing the screen or showing a toast. The
 * title text opens the contact page through RouteNavigator.
 */
package com.welrinix.teacher.ui.account.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import app.account.AccountStore
import app.ui.binding.observeAttention
import app.base.ui.DataBindingActivity
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.databinding.CornerEditTextBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class ChangeNickNameActivity : DataBindingActivity<CornerEditTextBinding>() {

    companion object Launcher {

        /**
         * Starts the screen with a plain intent that carries no extras, so all input comes from
         * AccountStore and the user.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ChangeNickNameActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId() = R.layout.activity_change_name

    private val viewModel by viewModels<ChangeNickNameViewModel>()

    override fun onCreate(snapshot: Bundle?) {
        super.onCreate(snapshot)
        binding.includeTitle.title.gravity = Gravity.CENTER
        observeAttention(viewModel)
        // When getOauth returns null, the field stays empty and the user types a name from
        // scratch.
        AccountStore.getOauth()?.apply {
            binding.nickName.setText(account.nickName)
        }
        viewModel.nickNameResult.observe(this, ChangeNickNameObserver(this, this))
        binding.titleText.setOnClickListener {
            RouteNavigator.navigate(this, WebUrls.getContactUrl())
        }

        binding.cornerTextView.setOnClickListener {
            // Surrounding whitespace is trimmed, so input made only of spaces is sent as an empty
            // string.
            viewModel.changeNickName(binding.nickName.text.toString().trim())
        }
    }

}
