/*
 * Runs the test bank list screen: a drawer layout holding a filter fragment in the drawer, a
 * horizontal label strip and the question list, all fed by one activity-scoped
 * TestBankListViewModel. The search bar opens the search screen, and its result returns through
 * onActivityResult into viewModel.search, while the drawer's filter callbacks also route into the
 * view model. Callers enter through start or startFromUpload. Leaving while TestbankPool holds
 * questions requires confirmation.
 */
package com.welrinix.teacher.ui.testbank.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelLazy
import app.account.Refreshable
import app.network.VTResult2
import app.base.ui.DataBindingActivity
import app.ui.binding.toJsonString
import app.testbank.filter.FilterFragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.teacher.data.model.testbank.SearchResult
import com.welrinix.teacher.ui.task.manager.TaskNavigator
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.teacher.ui.testbank.search.TestBankSearchActivity
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.ViewIds
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.bean.label.LabelBean
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean
import com.welrinix.vanthinkteacher.databinding.DrawerLayoutBinding

class TestBankListActivity : DataBindingActivity<DrawerLayoutBinding>(),
    Refreshable,
    FilterFragment.FilterCallback {

  companion object {
    /**
     * 这个是题库页的入口
     */
    @JvmStatic
    @JvmOverloads
    fun start(
      context: Context,
      labelType: String,
      keyword: String = "",
      filterList: List<FilterLabelBean> = emptyList(),
      searchType: String = "title"
    ) {
      // 记录来源页面和 label_type
      TaskNavigator.instance.targetActivity = (context as ComponentActivity)::class.java
      TaskNavigator.instance.taskType = labelType

      // The filter list travels as a JSON string of upload labels, and both start methods put the
      // same extras under the same keys.
      context.startActivity(
        Intent(
          context,
          TestBankListActivity::class.java
        ).putExtra("search_type", searchType)
          .putExtra("label_type", labelType)
          .putExtra("keyword", keyword)
          .putExtra(
            "filter_list",
            toUploadLabels(filterList).toJsonString()
          )
      )
    }

    fun startFromUpload(
      context: Context,
      labelType: String,
      filterList: List<UploadLabelBean>
    ) {
      // Works like start, but the labels are already in upload form and the search type and
      // keyword are fixed.
      TaskNavigator.instance.targetActivity = (context as ComponentActivity)::class.java
      TaskNavigator.instance.taskType = labelType

      context.startActivity(
        Intent(context, TestBankListActivity::class.java)
          .putExtra("search_type", "title")
          .putExtra("label_type", labelType)
          .putExtra("keyword", "")
          .putExtra("filter_list", filterList.toJsonString())
      )
    }

    /**
     * Keeps the first checked label of each group and drops groups with none checked; for example,
     * group A with x and y checked and group B with nothing checked yield one entry, for x.
     */
    fun toUploadLabels(list: List<FilterLabelBean>): List<UploadLabelBean> =
      list.mapNotNull { filterLabelBean ->
        filterLabelBean.labelList.find { it.isChecked }?.let {
          UploadLabelBean().also { uploadLabelBean ->
            uploadLabelBean.type = filterLabelBean.type
            uploadLabelBean.groupId = filterLabelBean.groupId
            uploadLabelBean.checkId = it.id
            uploadLabelBean.name = it.name
          }
        }
      }
  }

  /**
   * Created on first access and kept in this activity's ViewModelStore, so it survives
   * configuration changes; the click listeners reach it through internal access.
   */
  internal val viewModel: TestBankListViewModel by ViewModelLazy(
    TestBankListViewModel::class,
    { viewModelStore },
    { defaultViewModelProviderFactory }
  )

  // 供同包的点击监听器访问 binding
  internal val activityBinding: DrawerLayoutBinding
    get() = binding

  override fun getLayoutId() = R.layout.activity_test_bank_list

  /**
   * Reloads the filter data; the view model's refresh is reached through refresh2 instead.
   */
  override fun refresh() {
    viewModel.getFilterData()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 检索题目
    if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
      val resultBean: SearchResult =
        TestBankSearchActivity.parseResult(data)
      viewModel.search(
        resultBean.searchType,
        resultBean.keyword,
        resultBean.filterLabelList
      )

      // The search bar text is read from viewModel.keyword after the search call, not from
      // resultBean.
      binding.searchContainer.apply {
        findViewById<TextView>(ViewIds.tv_search).text = viewModel.keyword
      }
    }
  }


  override fun onBackPressed() {

    // With no questions picked, back acts normally; otherwise a dialog asks first, and only its
    // positive button leaves.
    if (TestbankPool.instance.isEmpty()) {
      super.onBackPressed()
    } else {
      val builder = MaterialDialog.Builder(this).apply {
        title(R.string.hint)
        positiveText("确定退出")
        negativeText("取消")
        content("退出后选择的题目将会被清空，确定退出吗？")
        onPositive(object : MaterialDialog.SingleButtonCallback {
          override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            superOnBackPressed()
          }
        })
        onNegative(EmptyDialogListener)
      }
      builder.show()
    }

  }

  /**
   * Calling onBackPressed from the dialog would show the dialog again, so this goes straight to
   * the superclass.
   */
  private fun superOnBackPressed() {
    super.onBackPressed()

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The filter fragment gets the filterResult LiveData itself and reports back through the
    // FilterCallback methods below.
    FilterFragment.newInstance().apply {
      setCallback(this@TestBankListActivity)

      setData(viewModel.filterResult)
      supportFragmentManager.beginTransaction()
        .replace(R.id.fl_drawer, this).commitAllowingStateLoss()
    }

    // Each onCreate replaces the three containers with new fragment instances, including after
    // recreation.
    supportFragmentManager.beginTransaction()
      .replace(R.id.fl_horizontal_label, HorizontalLabelFragment.createFragment())
      .commitAllowingStateLoss()

    supportFragmentManager.beginTransaction().replace(
      R.id.fl_list,
      TestbankListFragment.newInstance()
    )
      .commitAllowingStateLoss()

    binding.run {

      searchContainer.run {

        findViewById<TextView>(ViewIds.tv_search)
          .text = viewModel.keyword

        setOnClickListener(SearchClickListener(this, 1000, this@TestBankListActivity))
      }

      drawableText.setOnClickListener(
        DrawerClickListener(drawableText, 1000, this@TestBankListActivity)
      )

      // When new filter data arrives without a network error, ResultObserver forces a refresh.
      viewModel.filterResult.observe(
        this@TestBankListActivity,
        ResultObserver<VTResult2<List<FilterLabelBean>>>(this@TestBankListActivity, this@TestBankListActivity)
      )
    }

    viewModel.run {
      getFilterData()
      refresh()
    }

  }

  override fun reset() {
    viewModel.resetFilterData()
  }

  /**
   * Any label click reloads the filter data; the clicked label itself is not used here.
   */
  override fun onLabelClick(labelBean: LabelBean) {
    viewModel.getFilterData()
  }

  override fun refresh2() {
    viewModel.refresh()
  }

  /**
   * Confirming only closes the drawer.
   */
  override fun confirm() {
    binding.drawerLayout.closeDrawer(GravityCompat.END)
  }

}
