/*
 * Shows the test banks of one course homework as a list, taking the course and homework ids from
 * the launching intent. The activity observes the view model's homeworkList through
 * observeNetStatus, which also receives a refresh callback that reloads with the same ids. On
 * data, it sets the title, toggles the empty view and rebuilds the adapter from testbankList. The
 * first load starts at the end of onCreate, after the observer is attached.
 */
package com.welrinix.teacher.ui.task.course.homework.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.observeNetStatus
import androidx.activity.viewModels
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity
import com.welrinix.teacher.ui.testbank.list.DividerItemDecoration3
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.databinding.PreviewListBinding
import com.welrinix.vanthinkteacher.databinding.TopicItemBinding

class HomeworkListActivity: DataBindingActivity<PreviewListBinding>() {

    companion object {

        /**
         * Ids travel as the courseId and homeworkId extras that the properties below read back.
         */
        fun start(context: Context, courseId: String, homeworkId: String) {
            val intent = Intent(context, HomeworkListActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("homeworkId", homeworkId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = com.welrinix.vanthinkteacher.R.layout.activity_homework_list

    private val viewModel by viewModels<HomeworkListViewModel>()

    /**
     * Read from the intent on every access; a missing extra becomes an empty string.
     */
    private val courseId: String
        get() = intent.getStringExtra("courseId") ?: ""

    private val homeworkId: String
        get() = intent.getStringExtra("homeworkId") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rv.addItemDecoration(DividerItemDecoration3(this, dividerHeight = UiUtils.dp2px(10)))

        observeNetStatus(viewModel.homeworkList, this, object : Refreshable{
            override fun refresh2() {
                viewModel.loadList(courseId, homeworkId)
            }

        }){
            it.data?.let {
                binding.includeTitle.title.text = it.name
                binding.empty.visibility = if (it.testbankList.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // A new adapter is set on each result, so a reload replaces the whole list rather
                // than updating it.
                binding.rv.adapter = ListBindingAdapter.createAdapterWithVariables<TestbankBean, TopicItemBinding>(
                        it.testbankList,
                        R.layout.item_test_bank_topic
                ){ itemBinding: TopicItemBinding ->
                    val testBank = itemBinding.testbank!!
                    itemBinding.setListener { testBank ->
                        TestBankTopicActivity.launch(itemBinding.root.context, testBank.id, true)
                    }
                    itemBinding.cbAdd.visibility = View.GONE
                    var title = "(" + (testBank.game.name ?: "") + ") " + testBank.name
                    var titleStyle = SpannableString(title)
                    // Colors the bracketed game name: the span ends at the name length plus 2 for
                    // the two brackets, e.g. game "Quiz" gives "(Quiz) Unit 1" and colors indices
                    // 0 to 6, which is "(Quiz)".
                    titleStyle.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemBinding.root.context, R.color.test_bank_purple)), 0, (testBank.game?.name?.length ?: 0) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    itemBinding.title.text = titleStyle
                }
            }
        }
        viewModel.loadList(courseId, homeworkId)
    }
}
