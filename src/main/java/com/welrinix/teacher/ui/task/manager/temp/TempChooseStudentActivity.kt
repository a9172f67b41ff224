/*
 * Hosts a student chooser for one class, which is passed in as JSON and handed to the fragment,
 * with back and confirm buttons in the title area. The activity is started for a result under the
 * caller's request code.
 */
package com.welrinix.teacher.ui.task.manager.temp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.fromJson
import app.ui.binding.toJsonString
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean
import com.welrinix.vanthinkteacher.library.activity.BaseToolbarActivity

class TempChooseStudentActivity : BaseToolbarActivity() {

    companion object {
        fun start(activity: Activity, requestCode: Int, data: ChooseClassItemBean) {
            val intent = Intent(activity, TempChooseStudentActivity::class.java)
            // The bean goes through the intent as a JSON string and is parsed back in initData.
            intent.putExtra("data", data.toJsonString())
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var fragment: ChooseStudentFragment? = null
    override fun initData(savedInstanceState: Bundle?) {
        UiUtils.setStatusBarStyle(this, false)
        findViewById<ConstraintLayout>(R.id.include_title).findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Confirming is handled by the fragment; the ?. call does nothing while fragment is
            // still null.
            fragment?.confirmSelection()
        }

        val dataStr = intent.getStringExtra("data")
        // With no extra, data is null, the fragment receives null and the title text is set to
        // null, which shows as empty.
        val data: ChooseClassItemBean? = dataStr?.fromJson(ChooseClassItemBean::class.java)

        fragment = ChooseStudentFragment.newInstance(data)
        findViewById<TextView>(R.id.title).text = data?.name
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment!!)
            .commitAllowingStateLoss()
    }

    override fun getLayoutId2(): Int = R.layout.activity_choose_student_temp
}
