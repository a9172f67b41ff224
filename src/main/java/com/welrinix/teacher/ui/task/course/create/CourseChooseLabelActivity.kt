/*
 * Hosts a label filter fragment and returns the labels the user checks to the screen that opened
 * it. The fragment shows the view model's labels LiveData. Label clicks and refresh reload the
 * labels, and reset reloads them with true. On confirm, the checked labels are written as JSON
 * into the "labelList" extra, the result is set to RESULT_OK and the activity finishes. Callers
 * open this screen with launch and read the result with parseLabels, which use the same extra key.
 */
package com.welrinix.teacher.ui.task.course.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.fromJson
import app.ui.binding.toJsonString
import app.testbank.filter.FilterFragment
import app.base.ui.DataBindingActivity
import com.google.gson.reflect.TypeToken
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.label.LabelBean
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean
import com.welrinix.vanthinkteacher.databinding.RefreshListBinding7

class CourseChooseLabelActivity : DataBindingActivity<RefreshListBinding7>() {

    private val viewModel by ViewModelLazy(CourseChooseLabelViewModel::class, ActivityStoreProducer(this), ActivityFactoryProducer(this))

    override fun getLayoutId() = R.layout.activity_course_choose_label

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment gets its callback and data source before the transaction adds it to
        // R.id.content, so both are in place when it first shows.
        FilterFragment.newInstance().apply {
            setCallback(object : FilterFragment.FilterCallback {
                override fun onLabelClick(labelBean: LabelBean) {
                    viewModel.loadLabels()
                }

                override fun refresh() {
                    viewModel.loadLabels()
                }

                override fun reset() {
                    viewModel.loadLabels(true)
                }

                override fun confirm() {
                    val intent = Intent().apply {
                        putExtra("labelList", viewModel.getCheckedLabels().toJsonString())
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }

            })
            setData(viewModel.labelsLiveData)
        }.also {
            supportFragmentManager.beginTransaction().replace(R.id.content, it).commitAllowingStateLoss()
        }

        // Starts the first load. The fragment already observes labelsLiveData, so the results
        // reach it with no further wiring.
        viewModel.loadLabels()
    }

    companion object {
        fun launch(activity: Activity, requestCode: Int, labelList: List<UploadLabelBean>) {
            val intent = Intent(activity, CourseChooseLabelActivity::class.java)
            intent.putExtra("labelList", labelList.toJsonString())
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns an empty list when the intent is null or has no "labelList" extra, so callers
         * need no null check. Otherwise it decodes the JSON through a TypeToken, because a generic
         * List type would be lost to erasure.
         */
        fun parseLabels(data: Intent?): List<UploadLabelBean> {
            val list = mutableListOf<UploadLabelBean>()
            data?.getStringExtra("labelList")?.also {
                val type = object : TypeToken<List<UploadLabelBean>>() {}.type
                list.addAll(it.fromJson(type))
            }
            return list
        }
    }
}
