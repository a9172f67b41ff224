/*
 * A search screen, started for a result, that lets the user type a keyword, pick a search type,
 * tap a history entry or choose labels, then hands back a SearchResult as JSON. onCreate wires the
 * views and then the lists, and that last step asks the ViewModel for page data. Home page data
 * fills labelFilters and the label list, and history data fills historyList. Every exit path goes
 * through returnSearchResult, which reads the search-type menu text and the checked labels.
 * labelFilters and historyList are shared between the observers, the click handlers and
 * renderHistory.
 */
package com.welrinix.teacher.ui.testbank.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.account.Refreshable
import app.network.NetErrorHandler
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.fromJson
import app.ui.binding.observeNetStatus
import app.ui.binding.toJsonString
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.welrinix.teacher.data.model.testbank.SearchResult
import com.welrinix.teacher.data.model.testbank.TestBankHomePageBean
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.ViewIds
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean
import com.welrinix.vanthinkteacher.bean.label.LabelBean
import com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean
import com.welrinix.vanthinkteacher.databinding.ActivityTestBankHomeBase
import com.welrinix.vanthinkteacher.databinding.ItemHisQueryBinding
import com.welrinix.vanthinkteacher.databinding.LabelItemBinding5

class TestBankSearchActivity : DataBindingActivity<ActivityTestBankHomeBase>(), Refreshable {

    /**
     * The ViewModel is held in the activity's own store, so it survives configuration changes and
     * is shared by all observers below.
     */
    private val viewModel: TestBankSearchViewModel by ViewModelLazy(
        TestBankSearchViewModel::class, ActivityStoreProducer(this), ActivityFactoryProducer(this)
    )

    /**
     * Holds the label groups of the latest home page bean. It is cleared and refilled on each load
     * and is read by collectCheckedFilters when a result is built.
     */
    private val labelFilters = mutableListOf<FilterLabelBean>()

    /**
     * The same list instance is the history adapter's backing data, so renderHistory refills it in
     * place instead of reassigning it.
     */
    private var historyList = mutableListOf<HisQueryBean>()

    companion object {

        // Callers pass the result Intent from onActivityResult. A null intent yields an empty
        // SearchResult. A non-null one must carry the search_result extra, or the non-null
        // assertion throws.
        fun parseResult(intent: Intent?): SearchResult {
            return intent?.let {
                it.getStringExtra("search_result")!!.fromJson(SearchResult::class.java)
            } ?: SearchResult()
        }

        // The type extra decides which search-type label setupViews shows. The value "title" picks
        // one label, and any other value picks the other.
        fun start(activity: Activity, requestCode: Int, type: String, keyword: String) {
            val intent = Intent(activity, TestBankSearchActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("keyword", keyword)
            activity.startActivityForResult(intent, requestCode)
        }

        fun startFromFragment(
            fragment: Fragment, requestCode: Int, type: String = "title", keyword: String = ""
        ) {
            val intent = Intent(fragment.context, TestBankSearchActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("keyword", keyword)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private fun returnSearchResult(text: String) {
        val intent = Intent()
        val result = SearchResult()
        result.keyword = text
        binding.searchContainer.run {
            // The search type is author only when the menu text equals this exact string. Any
            // other text, including an unexpected popup item title, gives title.
            result.searchType = if ("上传者" == findViewById<TextView>(ViewIds.tv_choose_menu).text) {
                "author"
            } else {
                "title"
            }
        }
        result.filterLabelList = collectCheckedFilters()
        intent.putExtra("search_result", result.toJsonString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each group keeps just its first checked label, and groups with no checked label are left
     * out. For example, labels [A, B✓, C✓] become [B]. The trim changes the group's labelList in
     * place, so it stays trimmed after the call.
     */
    private fun collectCheckedFilters(): MutableList<FilterLabelBean> {
        val checkedFilters = mutableListOf<FilterLabelBean>()
        labelFilters.forEach { filter ->
            filter.labelList.firstOrNull { it.isChecked }?.let {
                filter.labelList.clear()
                filter.labelList.add(it)
                checkedFilters.add(filter)
            }
        }
        return checkedFilters
    }

    private fun setupLists() {
        // Both lists use a wrapping row flex layout, so chips flow left to right onto new lines.
        val labelsLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        binding.rvLabels.layoutManager = labelsLayoutManager
        val historyLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        binding.rvHistory.layoutManager = historyLayoutManager

        // Tapping a history chip returns its stored query as the keyword, together with the type
        // and labels selected at that moment.
        binding.rvHistory.adapter = ListBindingAdapter.createAdapterWithVariables(
            historyList, R.layout.item_test_bank_history_label_inner
        ) { historyBinding: ItemHisQueryBinding ->
            historyBinding.setQueryListener { hisQueryBean ->
                returnSearchResult(hisQueryBean.query)
                finish()
            }
        }

        observeNetStatus(viewModel.homePageLiveData, this, this) {
            // Only the first home page bean is used, and an empty or null list leaves the label
            // area as it was.
            it.data?.takeUnless { it.isEmpty() }?.run {
                binding.labelContainer.visibility = View.VISIBLE
                labelFilters.clear()
                var list: MutableList<LabelBean> = mutableListOf()
                val bean: TestBankHomePageBean = get(0)
                binding.bean = bean
                if (!bean.group.isNullOrEmpty()) {
                    // If the first label of the first group is checked, that group counts as an
                    // already chosen top level. It is shown in tvSelectedLabel, and the second
                    // group's labels are offered. Otherwise the first group's labels are offered.
                    // This assumes the first group has at least one label.
                    if (bean.group[0].labelList[0].isChecked) {
                        bean.isChecked = 1
                        bean.checkedLabel = bean.group[0].labelList[0]
                        binding.tvSelectedLabel.visibility = View.VISIBLE
                        binding.tvSelectedLabel.text = bean.checkedLabel.name
                        if (bean.group.size > 1) {
                            list = bean.group[1].labelList
                        }
                    } else {
                        binding.tvSelectedLabel.visibility = View.GONE
                        binding.tvSelectedLabel.text = ""
                        if (bean.group.isNotEmpty()) {
                            list = bean.group[0].labelList
                        }
                    }
                    labelFilters.addAll(bean.group)
                    binding.rvLabels.adapter =
                        ListBindingAdapter.createAdapterWithVariables(list,
                            R.layout.item_test_bank_common_label_inner) { labelBinding: LabelItemBinding5 ->
                            labelBinding.setLabelClickListener {

                                // The click makes the labels single-choice: only the tapped label
                                // stays checked in the shown list.
                                for (labelBean in list) {
                                    labelBean.isChecked = labelBean == it
                                }
                                // A label with children reloads the tree filtered by the current
                                // picks. A leaf label ends the search with an empty keyword, so
                                // the result carries only the filters.
                                if (it.hasChildren == 1) {
                                    viewModel.getTestBankHomePageLabelList(list = collectCheckedFilters())
                                } else {
                                    returnSearchResult("")
                                    finish()
                                }
                            }
                        }
                    // Tapping the selected label reloads with no filter list, which goes back to
                    // the top level.
                    binding.tvSelectedLabel.setOnClickListener {
                        viewModel.getTestBankHomePageLabelList()
                    }
                }
            }
        }

        viewModel.historyLiveData.observe(this, Observer { result ->
            if (result != null) {
                val owner: LifecycleOwner = this
                // The owner is this activity, so the Context branch is taken and the context is
                // the activity itself.
                val context: Context? = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }
                // Results already handled by the shared error handler are skipped
                if (context == null || !NetErrorHandler.handleNetResult(context, result)) {
                    result.data?.let { renderHistory(it) }
                }
            }
        })

        viewModel.deleteHistoryLiveData.observe(this, Observer { result ->
            if (result != null) {
                val owner: LifecycleOwner = this
                val context: Context? = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }
                // Results already handled by the shared error handler are skipped
                if (context == null || !NetErrorHandler.handleNetResult(context, result)) {
                    // A delete shows a spinner while loading. On success the server's remaining
                    // history replaces the list, and on error the message is shown as a toast.
                    when {
                        result.isLoading -> showProgressing()
                        result.isSuccess -> {
                            dismissLoading()
                            result.data?.let { renderHistory(it) }
                        }
                        result.isError -> {
                            dismissLoading()
                            showToast(result.message.toString())
                        }
                    }
                }
            }
        })

        // The load is requested only after every observer is attached, so the first results have a
        // receiver.
        viewModel.getSearchPageData()
    }

    private fun setupViews() {
        val searchContainer = binding.searchContainer
        // The keyword passed to start or startFromFragment is prefilled, and a missing extra gives
        // an empty field.
        searchContainer.findViewById<EditText>(ViewIds.et_search).setText(intent.getStringExtra("keyword") ?: "")
        searchContainer.findViewById<EditText>(ViewIds.et_search)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search action reuses the search button's handler, so both paths
                    // trim and return the text the same way.
                    binding.searchContainer.findViewById<TextView>(ViewIds.tv_search).performClick()
                    true
                } else {
                    false
                }
            }
        val type = intent.getStringExtra("type")
        binding.searchContainer.run {
            findViewById<TextView>(ViewIds.tv_choose_menu).text =
                if ("title" == type) "资源" else "上传者"
        }
        binding.searchContainer.findViewById<TextView>(ViewIds.tv_choose_menu).run {
            // The popup is anchored to the menu text view. Choosing an item copies its title into
            // that view, and returnSearchResult later compares that title to pick the search type.
            val pop = PopupMenu(this@TestBankSearchActivity, this)
            pop.inflate(R.menu.search_choose)
            pop.setOnMenuItemClickListener {
                binding.searchContainer.run {
                    findViewById<TextView>(ViewIds.tv_choose_menu).text = it.title
                }
                true
            }
            setOnClickListener {
                pop.show()
            }
        }

        binding.searchContainer.findViewById<ImageView>(ViewIds.iv_input_clear).setOnClickListener {
            binding.searchContainer.findViewById<EditText>(ViewIds.et_search)
                .setText("", TextView.BufferType.NORMAL)
        }
        binding.searchContainer.findViewById<TextView>(ViewIds.tv_search).setOnClickListener {
            // The keyword is trimmed before it is returned, so input of only spaces returns an
            // empty keyword.
            returnSearchResult(binding.searchContainer.findViewById<EditText>(ViewIds.et_search)
                .text.toString().trim())
        }
        binding.searchContainer.findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            finish()
        }
        binding.btnClearHistory.setOnClickListener {
            // This builds a JSON array of the history ids, for example ids 3 and 7 give "[3,7]".
            // The trailing comma is dropped before the bracket closes.
            val queryIdJsonStr = StringBuilder().let {
                it.append("[")
                historyList.forEach { hisQueryBean ->
                    it.append(hisQueryBean.id)
                    it.append(",")
                }
                it.deleteCharAt(it.lastIndex)
                it.append("]")
            }.toString()
            viewModel.deleteAllHistory(queryIdJsonStr)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are wired before the lists, because setupLists starts the data load. Both use
        // binding, so they run after super.onCreate.
        setupViews()
        setupLists()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search2
    }

    /**
     * This is called through Refreshable and reloads the whole search page data.
     */
    override fun refresh2() {
        viewModel.getSearchPageData()
    }

    /**
     * The section is hidden when the server returns no history. The whole adapter is then
     * notified, because every item may have changed.
     */
    private fun renderHistory(history: List<HisQueryBean>) {
        historyList.clear()
        binding.searchHistoryContainer.visibility =
            if (history.isEmpty()) View.GONE else View.VISIBLE
        history.forEach { bean ->
            historyList.add(bean)
        }
        binding.rvHistory.adapter?.notifyDataSetChanged()
    }
}
