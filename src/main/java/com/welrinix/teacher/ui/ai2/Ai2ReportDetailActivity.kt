/*
 * Hosts a two-page report screen for one id. Page 0 is for choosing a student and page 1 for
 * choosing a node, and each fragment is built from the same id. Taps on the header texts and
 * swipes both go through selectPage, which keeps the underline indicators in step with the
 * ViewPager. Before any page is created, the activity installs a classic footer as the
 * SmartRefreshLayout default.
 */
package com.welrinix.teacher.ui.ai2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.base.ui.DataBindingActivity
import app.account.Refreshable
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.PagerListBinding
import com.welrinix.vanthinkteacher.ui.listener.PageChangeListener

class Ai2ReportDetailActivity : DataBindingActivity<PagerListBinding>(),
    Refreshable {

    private val viewModel: AiReportDetailViewModel by viewModels()

    private fun getId() = intent.getStringExtra("id") ?: ""

    private var dialog: Dialog? = null

    private val fragments = mutableListOf<Fragment>()

    /**
     * start stores the id under the "id" extra that getId reads. Without that extra, getId yields
     * an empty string.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, Ai2ReportDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * This creator holds no state, so one singleton object can serve as the footer factory.
     */
    private object FooterCreator : DefaultRefreshFooterCreator {
        override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }
    }

    override fun getLayoutId() = R.layout.activity_ai2_report_detail

    override fun refresh2() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeTitle.setTitle("Ai课报告")

        // The default footer creator is set on the SmartRefreshLayout class, so it applies to
        // refresh layouts created afterwards, including those inside the pages.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(FooterCreator)

        // With only two pages, this limit keeps both fragments alive.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        binding.hackVp.offscreenPageLimit = 2
        binding.hackVp.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> ChooseStudentFragment.newInstance(getId())
                    1 -> Ai2ChooseNodeFragment.newInstance(getId())
                    else -> {
                        // Unreachable while getCount returns 2.
                        throw IllegalArgumentException()
                    }
                }
            }

            override fun getCount() = 2
        }
        // Swipes also go through selectPage. ViewPager does not fire onPageSelected again for the
        // page that is already current, so the setCurrentItem call inside selectPage does not
        // loop.
        binding.hackVp.addOnPageChangeListener(object : PageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        })
        binding.subtitleText.setOnClickListener {
            selectPage(0)
        }
        binding.titleText.setOnClickListener {
            selectPage(1)
        }
        // Any tap on the root that no child consumes hides jalderaList.
        binding.root.setOnClickListener {
            binding.jalderaList.isVisible = false
        }
    }

    /**
     * The page switch jumps without animation. For example, index 1 shows the node underline,
     * hides the student underline and moves to Ai2ChooseNodeFragment.
     */
    private fun selectPage(index: Int) {
        binding.chooseStudentUnderline.isVisible = index == 0
        binding.chooseNodeUnderline.isVisible = index == 1
        binding.hackVp.setCurrentItem(index, false)
    }

    /**
     * The dialog is dismissed before super.onDestroy, so it is not left attached to a finishing
     * window.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }


}
