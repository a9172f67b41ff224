/*
 * Shows a teacher's student list for one report id, with a term picker, a class picker, a search
 * box and summary counts. Every reload goes through resetPageAndLoad, which sets page to 1 and
 * calls loadStudents. That requests the class and term lists, and the class response then triggers
 * the paged report request using the selected class id and the current search text. The report
 * response fills the counts, then replaces or extends students depending on page, and advances
 * page after a non-empty page. Picking a term or class hides its list and the shared mask overlay
 * and reloads from page 1.
 */
package com.welrinix.teacher.ui.ai2

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ObservableArrayList
import com.afollestad.materialdialogs.MaterialDialog
import com.drake.brv.utils.linear
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.account.Refreshable
import app.base.ui.DataBindingFragment
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import com.welrinix.teacher.data.model.ai.Ai2ReportDetailBean
import com.welrinix.teacher.data.model.ai.Ai2TermBean
import com.welrinix.teacher.data.model.ai.Ai2JalderaBean
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.FragmentAi2ChooseStudentBinding
import com.welrinix.vanthinkteacher.databinding.ItemAi2ReportDetailBinding
import com.welrinix.vanthinkteacher.databinding.ItemAi2ReportLabelBinding
import com.welrinix.vanthinkteacher.databinding.ItemAi2ReportJalderaItemBinding

class ChooseStudentFragment : DataBindingFragment<FragmentAi2ChooseStudentBinding>(), Refreshable {

  private val viewModel: AiReportDetailViewModel by fragmentViewModels()

  /**
   * Next page to request. It starts at 1, is reset by resetPageAndLoad, and is increased only
   * after a response that returned at least one student.
   */
  private var page = 1
  private var jalderaName: String? = null
  /**
   * A var because a page-1 response swaps in a new list and rebinds the adapter to it, while later
   * pages append to the current one.
   */
  private var students = ObservableArrayList<Ai2ReportDetailBean.Student>()
  private val terms = ArrayList<Ai2TermBean.Term>()
  private val vanclasses = ArrayList<Ai2JalderaBean.Jaldera>()

  /**
   * Empty until the user picks a class or a class response marks one with isSelect == 1. It is
   * passed to fetchJaldera, fetchReportDetail and the detail screen.
   */
  private var jalderaId = ""

  /**
   * The student list is not fetched here. It is requested only once the class result arrives, so
   * it uses the jalderaId from that response.
   */
  private fun loadStudents() {
    viewModel.fetchJaldera(jalderaId, idArgument, "student")
    viewModel.fetchTerm(idArgument, null, "student")
  }

  /**
   * Reads the id stored by newInstance. A missing bundle or key yields an empty string, never
   * null.
   */
  private val idArgument: String
    get() = arguments?.getString("id", "") ?: ""

  private fun resetPageAndLoad() {
    page = 1
    // Clears timeNode on the last report's data. When no report has arrived yet, the safe calls
    // make this do nothing.
    viewModel.reportDetail.value?.data?.timeNode = ""
    loadStudents()
  }

  private fun showTipDialog() {
    // Dismisses any earlier dialog before building a new one, so repeated taps never stack
    // dialogs.
    tipDialog?.dismiss()
    val builder = MaterialDialog.Builder(requireContext())
    builder.title("提示")
    builder.content("""
            在学人数：已开课但学习进度不足100%
            待点评数：小节进度100%但没被点评过
            分享次数：学生多次分享，次数累加

            学生在某课的学习进度达到100%，表示已学完这门课，在学人数会减去该学生。学生列表中仍保留已完课的学生，以便老师查看或再次点评。
        """.trimIndent())
    // Not cancelable, so back or an outside tap won't close it; only the positive button does.
    builder.cancelable(false)
    builder.positiveText("确定")
    tipDialog = builder.build()

    tipDialog?.show()
  }

  private var tipDialog: Dialog? = null

  override fun onDestroy() {
    // Dismisses the dialog before the fragment goes, so it doesn't outlive the fragment.
    tipDialog?.dismiss()
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    // Each return to this screen, for example from the detail activity, hides the class list and
    // reloads counts and students from page 1.
    binding.jalderaList.visibility = View.GONE
    resetPageAndLoad()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This setter is static, so the footer applies to every SmartRefreshLayout created afterwards
    // that has no footer of its own.
    SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterFactory)
    binding.question.setOnClickListener {
      binding.jalderaList.isGone = true
      showTipDialog()
    }
    binding.search.setOnClickListener { binding.jalderaList.isGone = true }
    binding.search.setOnEditorActionListener { textView, actionId, keyEvent ->
      var handled = false
      // Only the search IME action reloads. Other actions return false and keep their default
      // handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        resetPageAndLoad()
        handled = true
      }
      handled
    }
    binding.search.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus) {
        binding.jalderaList.isGone = true
      }
    }
    binding.clear.setOnClickListener {
      val text = binding.search.text
      // Reloads only if there was text, so tapping clear on an empty box sends no request.
      if (text.isNotEmpty()) {
        binding.search.setText("")
        resetPageAndLoad()
      }
    }
    binding.root.setOnClickListener {
      binding.jalderaList.isGone = true
    }

    binding.tagRv.adapter = ListBindingAdapter.createAdapterWithVariables(terms, R.layout.item_ai2_report_label) { itemBinding: ItemAi2ReportLabelBinding ->
      itemBinding.setTermListener {
        // Tapping the term that is already selected does nothing.
        if (it.isSelect != 1) {
          // keep the scroll position so it can be restored once the term list reloads
          binding.tagRv.layoutManager?.onSaveInstanceState().let {
            binding.tagRv.tag = it
          }
          // Exactly one term is left with isSelect == 1, and viewModel.getSelectTermId is read
          // later when opening a student.
          terms.forEach {
            it.isSelect = 0
          }
          it.isSelect = 1
          binding.tagRv.isGone = true
          binding.mask.isGone = true
          resetPageAndLoad()
          binding.tagRv.adapter?.notifyDataSetChanged()
        }
      }
    }

    binding.jalderaList.adapter = ListBindingAdapter.createAdapterWithVariables(vanclasses, R.layout.item_ai2_report_jaldera_item) { itemBinding: ItemAi2ReportJalderaItemBinding ->
      itemBinding.setClickHandler { jaldera ->
        vanclasses.forEach {
          it.isSelect = 0
        }
        jaldera.isSelect = 1
        jalderaId = itemBinding.jaldera!!.id
        jalderaName = itemBinding.jaldera!!.name
        binding.jalderaList.isGone = true
        binding.mask.isGone = true
        resetPageAndLoad()
        binding.jalderaList.adapter?.notifyDataSetChanged()
      }
    }

    val studentAdapter = LayoutBindingAdapter()
    studentAdapter.bindLayoutWithVariables(Ai2ReportDetailBean.Student::class.java, R.layout.item_ai2_report_detail) { itemBinding: ItemAi2ReportDetailBinding ->
      itemBinding.root.setOnClickListener {
        // Opens the detail screen with the selected term id, the tapped student's id and nickname,
        // this fragment's id argument and the current jalderaId.
        Ai2DetailActivity.start(itemBinding.root.context, viewModel.getSelectTermId(), itemBinding.student!!.id, itemBinding.student!!.nickName,
            idArgument, jalderaId); binding.jalderaList.isGone = true
      }
    }

    // Tapping the mask closes both pickers and the mask itself.
    binding.mask.setOnClickListener {
      binding.tagRv.isGone = true
      binding.mask.isGone = true
      binding.jalderaList.isGone = true
    }

    binding.chooseBook.setOnClickListener {
      // The term list and the mask are toggled together.
      if (binding.tagRv.visibility == View.GONE) {
        binding.tagRv.visibility = View.VISIBLE
        binding.mask.visibility = View.VISIBLE
      } else {
        binding.tagRv.visibility = View.GONE
        binding.mask.visibility = View.GONE
      }
    }

    binding.chooseClass.setOnClickListener {
      if (binding.jalderaList.isVisible) {
        binding.jalderaList.isGone = true
      } else {
        binding.jalderaList.visibility = View.VISIBLE
        binding.mask.visibility = View.VISIBLE
      }
    }

    binding.rv.linear()
    binding.rv.adapter = studentAdapter

    binding.page.h(false)
    binding.page.a {
      // This callback calls loadStudents without resetting page, so it requests the current page,
      // which is the next one after a non-empty response.
      loadStudents()
    }

    viewModel.jaldera.observeNetStatus(this, this) {
      it.data?.apply {
        vanclasses.clear()
        vanclasses.addAll(jalderaList)
        binding.jalderaList.adapter?.notifyDataSetChanged()
        // jalderaId takes the id of the last class marked isSelect == 1. If none is marked, the
        // previous value is kept.
        vanclasses.forEach { jaldera ->
          if (jaldera.isSelect == 1) {
            jalderaId = jaldera.id
          }
        }
        // The search text is read when the class response arrives, not when the reload began.
        viewModel.fetchReportDetail(page, idArgument, jalderaId, binding.search.text.toString())
      }
    }

    viewModel.term.observeNetStatus(this, this) {
      it.data?.apply {
        terms.clear()
        terms.addAll(termList)
        binding.tagRv.adapter?.notifyDataSetChanged()
        // Restores the scroll position saved when a term was tapped, so the rebuilt list doesn't
        // jump back to the start.
        binding.tagRv.tag?.let {
          binding.tagRv.layoutManager?.onRestoreInstanceState(it as Parcelable)
        }
        terms.forEach { term ->
          if (term.isSelect == 1) {
            binding.termName.text = term.name
          }
        }
      }
    }

    viewModel.reportDetail.observeNetStatus(this, this) {
      it.data?.apply {
        binding.tv11.text = report.learningNum.toString()
        binding.tv12.text = report.undoneChat.toString()
        binding.tv14.text = report.shareNum.toString()
        if (page == 1) {
          // Example: page 1 returns 20 students, so the list is replaced and page becomes 2. If
          // page 2 returns 5, they are appended and page becomes 3. An empty page 3 leaves page at
          // 3.
          students = ObservableArrayList<Ai2ReportDetailBean.Student>().apply { addAll(list) }
          studentAdapter.bindItems(students)
        } else {
          students.addAll(list)
        }
        studentAdapter.notifyDataSetChanged()

        // a non-empty page means another page may follow
        val hasMoreData = list.isNotEmpty()
        if (students.isEmpty()) {
          binding.page.showEmpty()
        } else {
          binding.page.showContent(hasMoreData)
          binding.page.j(hasMoreData.not())
        }

        // Inside apply, this is the report data, so the term and class names come from the lists
        // in the report response, not from the fragment's terms and vanclasses.
        this.terms.forEach { term ->
          if (term.isSelect == 1) {
            binding.termName.text = term.name
          }
        }

        jaldera_list.forEach { jaldera ->
          if (jaldera.isSelect == 1) {
            binding.className.text = jaldera.name
          }
        }

        if (hasMoreData) {
          page++
        }
      }
    }
  }

  /**
   * An external refresh also restarts from page 1.
   */
  override fun refresh2() {
    resetPageAndLoad()
  }

  override fun getLayoutId(): Int = R.layout.fragment_ai2_choose_student

  companion object {
    /**
     * Stores id under the "id" key that idArgument reads.
     */
    fun newInstance(id: String): ChooseStudentFragment {
      val fragment = ChooseStudentFragment()
      val bundle = Bundle()
      bundle.putString("id", id)
      fragment.arguments = bundle
      return fragment
    }
  }

}
