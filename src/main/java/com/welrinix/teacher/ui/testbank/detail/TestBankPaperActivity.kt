/*
 * Shows one test paper's details and lets the teacher collect, label, assign or share it. onCreate
 * wires the title bar clicks and then runs setupViews, which observes paperDetailLiveData and
 * requests the detail using the paper id from the launching intent. Each result is bound into
 * binding.item and a per-question list. The collected state lives in binding.item.isFavor: the
 * label screen returning RESULT_OK for request 2000 sets it to 1, a successful removal seen by
 * CollectResultObserver sets it to 0, and both then call updateCollectButton. Sharing waits on an
 * asynchronous anti-theft check whose subscription is held in pendingChecks until the activity is
 * destroyed.
 */
package com.welrinix.teacher.ui.testbank.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.account.Refreshable
import app.ui.binding.observeNetStatus
import app.network.NetErrorHandler
import app.network.VTResult2
import app.base.ui.DataBindingActivity
import com.google.gson.Gson
import com.welrinix.teacher.data.model.paper.PaperDetailBean
import com.welrinix.teacher.ui.task.paper.PaperAssignActivity
import com.welrinix.teacher.ui.testbank.list.DividerItemDecoration3
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean
import com.welrinix.vanthinkteacher.repository.LabelRepository
import com.welrinix.vanthinkteacher.databinding.ItemTestPaperDetailBinding
import com.welrinix.vanthinkteacher.databinding.PaperDetailBinding
import com.welrinix.vanthinkteacher.v2.ui.paper.share.ShareActivity
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.custom.CustomLabelActivity
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.school.SchoolLabelActivity
import io.reactivex.disposables.CompositeDisposable

class TestBankPaperActivity : DataBindingActivity<PaperDetailBinding>(),
    Refreshable,
    View.OnClickListener {

    /**
     * Read from the intent on every access; it is null when the activity was started without the
     * test_paper_id extra, and then no detail is ever requested.
     */
    private val paperId get() = intent.getStringExtra("test_paper_id")
    private val viewModel by viewModels<TestBankPaperViewModel>()
    /**
     * Reused buffer for the share check; it is cleared before each use, so it holds only the
     * current paper id.
     */
    private val testPaperIds = mutableListOf<String>()
    /**
     * Holds the share check subscriptions so onDestroy can dispose any that are still running.
     */
    private val pendingChecks = CompositeDisposable()

    override fun getLayoutId() = R.layout.activity_test_bank_paper

    override fun isImmersive() = true

    private fun setupViews() {
        // Adds the 10dp divider only when no decoration exists yet, so running setupViews again
        // does not stack duplicate dividers.
        if (binding.rv.itemDecorationCount == 0) {
            binding.rv.addItemDecoration(
                DividerItemDecoration3(
                    this,
                    dividerHeight = UiUtils.dp2px(10)
                )
            )
        }

        // The callback acts only on results that observeNetStatus passes through, and a result
        // without data changes nothing on screen.
        observeNetStatus(
            viewModel.paperDetailLiveData,
            this,
            this
        ) { result ->
            result.data?.let { bean ->
                binding.item = bean
                // Must run after binding.item is set, because updateCollectButton reads isFavor
                // from it.
                updateCollectButton()
                binding.clTopContainer.visibility = View.VISIBLE
                binding.clBottomContainer.visibility = View.VISIBLE
                // A new adapter is built for every detail result, so a refresh replaces the whole
                // list rather than patching it.
                bean.testBankList?.let { list ->
                    binding.rv.adapter = ListBindingAdapter
                        .createAdapterWithVariables<TestbankBean, ItemTestPaperDetailBinding>(
                            list,
                            R.layout.item_test_paper_detail
                        ) {
                            it.item?.let { bean ->
                                // 使用 SpannableString 设置个别字符的颜色
                                val mesageSpan = SpannableString("(${bean.game?.name!!}) ${bean.name}")
                                // Colors only the bracketed game name: for a game name of length 4
                                // the span covers indices 0 to 6, which is the four letters plus
                                // both parentheses.
                                mesageSpan.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            binding.root.context,
                                            R.color.test_bank_purple
                                        )
                                    ),
                                    0,
                                    (bean.game?.name?.length ?: 0) + 2,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                it.title.text = mesageSpan
                            }

                            // Opens the tapped question by its id, with isHide set to true.
                            it.onItemClick = { item ->
                                TestBankTopicActivity.launch(
                                    this@TestBankPaperActivity,
                                    item.id,
                                    isHide = true
                                )
                            }
                        }
                }
            }
        }

        // 移除题库
        viewModel.removeResultLiveData.observe(
            this,
            CollectResultObserver(this, this)
        )

        // Initial load; refresh2 repeats the same request.
        paperId?.let {
            viewModel.getPaperDetailInfo(it)
        }
    }


    private fun setupTitleBar() {
        // Clears the title bar background and switches the back icon and title to white, with the
        // title centered, for the immersive header.
        binding.includeTitle.root.background = null
        binding.includeTitle.back.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_back_white
            )
        )
        binding.includeTitle.title.setTextColor(Color.WHITE)
        binding.includeTitle.title.gravity = Gravity.CENTER
        // All of these views share this activity as their listener, and onClick dispatches by view
        // id.
        binding.btnExport.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvLabeling.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.scoreText.setOnClickListener(this)
    }

    // 更新收藏按钮的显示
    private fun updateCollectButton() {
        // isFavor 1 means collected, so the button offers removal and labeling is shown; any other
        // value, including a null item, shows the collect state and hides labeling.
        if (binding.item?.isFavor == 1) {
            binding.tvCollect.text = "取消收藏"
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_test_bank_uncollect
            ).apply {
                // setCompoundDrawables uses the drawable's bounds as given, so they are set to
                // 40dp square first; a missing drawable is passed as null and leaves no top icon.
                this?.setBounds(0, 0, UiUtils.dp2px(40), UiUtils.dp2px(40))
                binding.tvCollect.setCompoundDrawables(null, this, null, null)
            }
            binding.tvLabeling.visibility = View.VISIBLE
        } else {
            binding.tvCollect.text = "收藏"
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_test_bank_collect
            ).apply {
                this?.setBounds(0, 0, UiUtils.dp2px(40), UiUtils.dp2px(40))
                binding.tvCollect.setCompoundDrawables(null, this, null, null)
            }

            binding.tvLabeling.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar()
        setupViews()
    }

    override fun onDestroy() {
        // Disposes any share check still in flight, so its callback does not run after the
        // activity is gone.
        pendingChecks.clear()
        super.onDestroy()
    }

    /**
     * Called through Refreshable to reload the detail; the observer set up in setupViews rebinds
     * the header and the list.
     */
    override fun refresh2() {
        paperId?.let {
            viewModel.getPaperDetailInfo(it)
        }
    }

    // 分享试卷
    fun sharePaper(bean: PaperDetailBean) {
        val intent = Intent(this, ShareActivity::class.java)
        intent.putExtra("key_paper_name", bean.name) // 传递试卷名参数
        intent.putExtra("key_test_id", bean.resId) // 传递 resId 参数
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 2000 is used both by labeling and by collecting an uncollected paper, so a
        // successful return from either marks the paper as collected locally without reloading the
        // detail.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            binding.item?.isFavor = 1
            updateCollectButton()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_labeling,//打标签
            -> {
                CustomLabelActivity.startForResult(this, binding.item!!, 2000)
            }

            R.id.tv_to_school -> {
                SchoolLabelActivity.start(this, binding.item!!)
            }

            R.id.tv_save //保存
            -> {
                PaperAssignActivity.start(
                    this,
                    binding.item?.resId.toString(),
                    0
                )
            }

            R.id.tv_share -> {
                testPaperIds.clear()
                paperId?.let {
                    testPaperIds.add(it)
                }

                // Sends the paper id as a JSON array, such as ["p1"], with type exam; sharing
                // happens only when the check reports no protected material.
                val check = LabelRepository.getInstance().checkAntiTheft(
                    Gson().toJson(testPaperIds),
                    "exam"
                )
                    .subscribe({
                        if (it.hasAntiTheft) {
                            showToast("所选大题中包含云帆智能教材配套资源，因版权原因，不支持分享试卷。")
                        } else {
                            sharePaper(binding.item!!)
                        }
                    }, {
                        // A failed check only prints the stack trace; nothing is shared and no
                        // message is shown.
                        it.printStackTrace()
                    })
                pendingChecks.add(check)
            }

            R.id.tv_collect -> {
                if (binding.item?.isFavor == 1) {
                    // Builds a one-element JSON array by hand, so a resId of 42 becomes ["42"],
                    // sent with source type test; the outcome arrives through
                    // CollectResultObserver.
                    val jsonStr = "[\"${binding.item?.resId}\"]"
                    viewModel.removeCollectTestBank(jsonStr, "test")
                } else {
                    // Collecting goes through the label screen, and the paper counts as collected
                    // only once that screen returns RESULT_OK.
                    CustomLabelActivity.startForResult(this, binding.item!!, 2000)
                }
            }
        }
    }

    /**
     * Observes removal results for the activity and takes the lifecycle owner separately to find a
     * Context for NetErrorHandler.
     */
    class CollectResultObserver(
        private val owner: LifecycleOwner,
        private val activity: TestBankPaperActivity
    ) : Observer<VTResult2<String>> {

        override fun onChanged(result: VTResult2<String>?) {
            result?.let {
                // A Fragment owner yields its context, which may be null when detached; a Context
                // owner, such as this activity, is used directly.
                val context = when (owner) {
                    is Fragment -> owner.context
                    is Context -> owner
                    else -> null
                }
                // When NetErrorHandler reports that it handled the result, the state switch below
                // is skipped.
                if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                    return@let
                }

                when {
                    result.isLoading -> {
                        // The progress dialog shown here is dismissed either by a success that
                        // carries data or by an error.
                        activity.showProgressing()
                    }

                    result.isSuccess -> {
                        // Only a non-null payload clears the loader and marks the paper as not
                        // collected locally, without fetching the detail again.
                        if (result.data != null) {
                            activity.dismissLoading()
                            activity.binding.item?.isFavor = 0
                            activity.updateCollectButton()
                        }
                    }

                    result.isError -> {
                        activity.dismissLoading()
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Puts the id under test_paper_id, the key that paperId reads back.
         */
        fun start(context: Context, testPaperId: String) {
            val intent = Intent(context, TestBankPaperActivity::class.java).apply {
                putExtra("test_paper_id", testPaperId)
            }
            context.startActivity(intent)
        }
    }
}
