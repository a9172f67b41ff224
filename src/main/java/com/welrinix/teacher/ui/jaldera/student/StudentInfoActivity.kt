/*
 * Shows one student's details. The student id comes from the launching intent, and the view model
 * is asked to load that student. When an observed result carries data, the activity reveals the
 * header and list, binds the detail object and refills the item list behind the adapter. The
 * adapter holds the same ArrayList that the observer clears and refills, so new rows appear only
 * after notifyDataSetChanged. refresh2 reloads the same id.
 */
package com.welrinix.teacher.ui.jaldera.student

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.account.Refreshable
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import app.base.ui.DataBindingActivity
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.IconRouteItemBinding3
import com.welrinix.vanthinkteacher.databinding.StudentDetailBinding
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean

/**
 * 学生详情
 */
class StudentInfoActivity : DataBindingActivity<StudentDetailBinding>(), Refreshable {

    /**
     * start stores the id under "student_id", the same key that studentId reads back.
     */
    companion object Launcher {
        @JvmStatic
        fun start(context: Context, id: Int) {
            val intent = Intent(context, StudentInfoActivity::class.java)
            intent.putExtra("student_id", id)
            context.startActivity(intent)
        }
    }

    private val viewModel: StudentInfoViewModel by ViewModelLazy(
        StudentInfoViewModel::class, ActivityStoreProducer(this), ActivityFactoryProducer(this))
    private val items = ArrayList<IconRouteBean>()
    
    /**
     * Read from the intent on every access; it falls back to 0 when the extra is missing.
     */
    private val studentId: Int get() = intent.getIntExtra("student_id", 0)

    override fun getLayoutId(): Int = R.layout.activity_student_info2

    /**
     * Reloads the current student; this activity is passed as the Refreshable to observeNetStatus
     * below.
     */
    override fun refresh2() {
        viewModel.getStudentInfo(studentId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.netStatusLayout.setTitle("学生详情")
        // The adapter wraps items by reference, so the clear and addAll calls in the observer
        // change what it shows.
        binding.rv.adapter = createAdapter(items)

        viewModel.studentDetail.observeNetStatus(this, this) {
            // A result whose data is null leaves every view as it was.
            val data = it.data ?: return@observeNetStatus
            binding.topContainer.visibility = View.VISIBLE
            binding.rv.visibility = View.VISIBLE
            binding.setStudentDetail(data)

            // Clearing before addAll keeps a repeated load from duplicating rows.
            items.clear()
            items.addAll(data.list)
            binding.rv.adapter?.notifyDataSetChanged()
            binding.imageGrid.setImageView(data.student.account.tagUrls)
        }

        // First load, issued after the observer is attached.
        viewModel.getStudentInfo(studentId)
    }


    private fun createAdapter(list: List<IconRouteBean>): ListBindingAdapter<IconRouteBean, IconRouteItemBinding3> {
        // The trailing lambda is empty, so no per-item setup is added here.
        return ListBindingAdapter.createAdapterWithVariables(list, R.layout.item_student_info) {}
    }
}
