/*
 * Edits the school name. The corner button sends the trimmed field text to
 * ChangeSchoolNameViewModel, and schoolNameResult is handed to ChangeSchoolNameObserver, which
 * finishes the screen on success or toasts the error. Nothing prefills the field.
 */
package com.welrinix.teacher.ui.account.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import app.base.ui.DataBindingActivity
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.CornerEditBinding

class ChangeSchoolNameActivity : DataBindingActivity<CornerEditBinding>() {

    companion object Launcher {

        fun launch(context: Context) {
            val intent = Intent(context, ChangeSchoolNameActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId() = R.layout.activity_change_school_name

    private val viewModel by viewModels<ChangeSchoolNameViewModel>()

    override fun onCreate(snapshot: Bundle?) {
        super.onCreate(snapshot)
        binding.includeTitle.title.gravity = Gravity.CENTER
        viewModel.schoolNameResult.observe(this, ChangeSchoolNameObserver(this, this))

        // Because of the trim, input made only of whitespace is sent as an empty string.
        binding.cornerTextView.setOnClickListener {
            viewModel.changeSchoolName(binding.schoolName.text.toString().trim())
        }
    }


}
