/*
 * Displays one test-bank item. The item is loaded by id through TestBankTopicViewModel, bound to
 * the layout, and shown as a preview fragment in the detail container. Bottom-bar actions let the
 * teacher favorite, unfavorite, label, edit or play the item, and add it to the shared
 * TestbankPool selection. Network results arrive as LiveData and are handled by nested observers,
 * which toggle the progress indicator and update the favorite flag on the bound item. Because the
 * favorite state lives on binding.item, refreshCollectButton has to run after every change to it.
 */
package com.welrinix.teacher.ui.testbank.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import app.network.NetErrorHandler
import app.network.VTResult2
import app.account.Refreshable
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.welrinix.lib.core.base.DataBindingActivity
import com.welrinix.lib.game.GameActionCallback
import com.welrinix.lib.game.bean.TestbankBean
import com.welrinix.lib.game.bean.homework.HomeworkItemBean
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragmentFactory
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity
import com.welrinix.teacher.ui.task.manager.TestbankPool
import com.welrinix.teacher.ui.testbank.select.TestBankSelectActivity
import com.welrinix.teacher.utils.GsonUtils
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean as TeacherTestbankBean
import com.welrinix.vanthinkteacher.databinding.ActivityTestBankTopicBinding
import com.welrinix.vanthinkteacher.library.activity.WebActivity
import com.welrinix.vanthinkteacher.library.fragment.WebFragment
import com.welrinix.vanthinkteacher.v2.bean.RouteBean
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.custom.CustomLabelActivity
import com.welrinix.vanthinkteacher.v2.ui.testbank.label.school.SchoolLabelActivity

class TestBankTopicActivity : DataBindingActivity<ActivityTestBankTopicBinding>(), Refreshable, View.OnClickListener {

    private var editPending = false
    /**
     * Assigned in initViews. Any access before that throws, because the property is lateinit.
     */
    private lateinit var binding: ActivityTestBankTopicBinding

    /**
     * Resolved lazily on first access, using the activity's store and factory producers.
     */
    private val viewModel: TestBankTopicViewModel by ViewModelLazy(TestBankTopicViewModel::class,
            ActivityStoreProducer(this), ActivityFactoryProducer(this))
    /**
     * EditClickListener reuses this list. It clears it and adds only the current id before each
     * anti-theft query, so the list holds exactly one id when serialized.
     */
    private val selectedIds = mutableListOf<String>()

    // Handles route actions coming back from the answer player
    private val routeHandler = GameActionCallback { context, action, extra ->
        if (action == "ROUTE") {
            RouteNavigator.openWeb(context, extra as String)
        }
    }

    companion object {

        /**
         * The three extras are read back by testBankIdValue, isHide and isAddPublic. isHide
         * removes the bottom bar, and isAddPublic opens the confirmation dialog when the screen
         * starts.
         */
        @JvmStatic
        fun launch(context: Context, testBankId: String, isHide: Boolean = false,
                   isAddPublic: Boolean = false) {
            val intent = Intent(context, TestBankTopicActivity::class.java)
            intent.putExtra("test_bank_id", testBankId)
            intent.putExtra("is_hide", isHide)
            intent.putExtra("is_add_public", isAddPublic)
            context.startActivity(intent)
        }
    }

    private fun isAddPublic(): Boolean {
        return intent.getBooleanExtra("is_add_public", false)
    }

    private fun isHide(): Boolean {
        return intent.getBooleanExtra("is_hide", false)
    }

    /**
     * If the extra is missing, "0" is sent as-is to loadHomeworkItem and used in every request.
     */
    private val testBankIdValue: String
        get() = intent.getStringExtra("test_bank_id") ?: "0"

    /**
     * Only isFavor == 1 counts as favorited. A value of 0, or a null item or testbank, shows the
     * uncollected state. Explicit bounds are needed because setCompoundDrawables draws with the
     * bounds already set, here a 40dp square. The labeling button is visible only while the item
     * is favorited.
     */
    private fun refreshCollectButton() {
        val isFava = binding.item?.testbank?.isFavor == 1
        if (isFava) {
            binding.tvCollect.text = "取消收藏"
            val drawableBottom = ContextCompat.getDrawable(this, R.drawable.ic_test_bank_uncollect)
            drawableBottom?.setBounds(0,0, UiUtils.dp2px(40), UiUtils.dp2px(40))
            binding.tvCollect.setCompoundDrawables(null,drawableBottom,null,null)
            binding.tvLabeling.visibility = View.VISIBLE
        } else {
            binding.tvCollect.text = "收藏"
            val drawableBottom = ContextCompat.getDrawable(this, R.drawable.ic_test_bank_collect)
            drawableBottom?.setBounds(0,0, UiUtils.dp2px(40), UiUtils.dp2px(40))
            binding.tvCollect.setCompoundDrawables(null,drawableBottom,null,null)
            binding.tvLabeling.visibility = View.GONE
        }
    }

    /**
     * Passes savedInstanceState through so showItem can tell whether the fragment manager already
     * restored the preview.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setStatusBarStyle(this, false)
        initData(savedInstanceState)

    }

    /**
     * Setting lifecycleOwner lets LiveData used by the layout's bindings update the views. The
     * edit listener set here is replaced by EditClickListener each time showItem runs.
     */
    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this

        binding.includeTitle.title.gravity = Gravity.CENTER

        binding.includeTitle.back.setOnClickListener { onBackPressed() }
        binding.tvToSchool.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvLabeling.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.tvAnswer.setOnClickListener(this)
        binding.tvSelected.setOnClickListener(this)
        binding.cbSelect.setOnClickListener(this)
    }

    /**
     * Reloads the same id. The result goes through the homeworkItemLiveData observer in initData,
     * which rebinds the item and runs showItem again.
     */
    override fun refresh2() {
        viewModel.loadHomeworkItem(testBankIdValue)
    }

    private fun initData(savedInstanceState: Bundle?) {

        // The dialog opens before the item has loaded. Its positive action does nothing while
        // binding.item is still null.
        if (isAddPublic()) {
            showAddPublicDialog()
        }
        // Runs on every emission that has data, so a refresh rebinds the item, redraws the
        // favorite button and re-registers the pool observer.
        viewModel.homeworkItemLiveData.observeNetStatus(this, this) {
            it.data?.let { homeworkItemBean ->

                binding.item = homeworkItemBean

                refreshCollectButton()

                binding.clTopContainer.visibility = View.VISIBLE
                if (isHide()) {
                    binding.clBottomContainer.visibility = View.GONE
                } else {
                    binding.clBottomContainer.visibility = View.VISIBLE
                }
                // The preview fragment is only added on a fresh start; after recreation it is restored
                showItem(homeworkItemBean, savedInstanceState == null, homeworkItemBean.testbank.couldFavor)

                // Removing observers first keeps repeated loads from stacking several pool
                // observers on this activity.
                TestbankPool.instance.removeObservers(this)
                TestbankPool.instance.observe(this, Observer<ArrayList<TeacherTestbankBean>> {
                    updateSelectedLabel()
                    val data = TestbankPool.instance.items
                    // convertBean builds a new instance on every call. The contains check
                    // therefore depends on TeacherTestbankBean equality, not on object identity.
                    binding.cbSelect.isSelected = data.contains(convertBean(binding.item!!))
                })
            }
        }

        // FavorObserver handles only the unfavorite result from removeCollectTestBank. Favoriting
        // goes through CustomLabelActivity and onActivityResult instead.
        viewModel.removeResultLiveData.observe(this, FavorObserver(this, this))
        viewModel.addLibraryResultLiveData.observe(this, AddToBankObserver(this, this))

        viewModel.loadHomeworkItem(testBankIdValue)
    }

    private fun showItem(homeworkItemBean: HomeworkItemBean, showPreview: Boolean, couldFavor: Int) {
        val testBank = homeworkItemBean.testbank
        // Shown when the item has either a native game or a play URL, the same two cases the
        // tv_answer branch in onClick handles.
        binding.tvAnswer.visibility = if (testBank.haveNative() || testBank.playUrl.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvEdit.visibility = if (testBank.editUrl.isNotEmpty()) View.VISIBLE else View.GONE
        // A new listener is created on every load. Its init block detaches the previous listener's
        // anti-theft observer.
        binding.tvEdit.setOnClickListener(EditClickListener(this, testBank))
        if (showPreview) {
            val fragment = PreviewFragmentFactory.createFragment(testBank, homeworkItemBean.exercises)
            val isWebFragment = fragment is WebFragment
            // Using replace rather than add means a later load swaps the preview instead of
            // stacking a second fragment in R.id.detail.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.detail, fragment)
                    .commit()
        }
    }

    // Converts the game bean into the teacher-side bean via a JSON round trip
    private fun convertBean(bean: HomeworkItemBean): TeacherTestbankBean {
        // The default Gson serializes and GsonUtils' instance deserializes, so fields are matched
        // by JSON name. Fields that the teacher bean lacks are dropped.
        return GsonUtils.getGson()
                .fromJson(Gson().toJson(bean.testbank), TeacherTestbankBean::class.java)
    }

    /**
     * The edit flow has two steps. onClick marks the listener as waiting and requests anti-theft
     * info. The observer then either blocks the edit with a toast or routes to editUrl.
     */
    private class EditClickListener(private val activity: TestBankTopicActivity, private val testbank: TestbankBean) : View.OnClickListener {
        private var waiting = false

        init {
            // Only the newest listener's observer stays attached, so one anti-theft result
            // triggers at most one reaction.
            activity.viewModel.antiTheftLiveData.removeObservers(activity)
            activity.viewModel.antiTheftLiveData.observeNetStatus(activity, activity) {
                it.data?.let { info ->
                    if (!waiting) return@let
                    waiting = false
                    if (info.hasAntiTheft) {
                        UiUtils.showToastMessage("所选大题中包含万星智能教材配套资源，因版权原因，不支持编辑题目。")
                    } else {
                        activity.editPending = true
                        val bean = RouteBean()
                        bean.route = testbank.editUrl
                        RouteNavigator.route(activity, bean)
                    }
                }
            }
        }

        override fun onClick(view: View) {
            waiting = true
            activity.selectedIds.clear()
            activity.selectedIds.add(activity.testBankIdValue)
            // For id "42" the list serializes to ["42"], a JSON array with one id.
            activity.viewModel.getAntiTheft(Gson().toJson(activity.selectedIds),
                    "testbank")
        }
    }


    /**
     * The owner passed here is the activity itself, so the Context branch supplies the context. If
     * NetErrorHandler reports the result as handled, none of the later steps run.
     */
    private class AddToBankObserver(private val owner: LifecycleOwner, private val activity: TestBankTopicActivity) : Observer<VTResult2<*>> {
        override fun onChanged(input: VTResult2<*>?) {
            var context: Context? = null
            if (owner is Context) {
                context = owner
            } else if (owner is Fragment) {
                context = owner.context
            }
            input?.let {
                // Checks run in this order: handled network error, loading, success, then other
                // errors. The first match returns.
                if (context != null && NetErrorHandler.handleNetResult(context, it)) {
                    return
                }

                if (it.isLoading) {
                    activity.showProgress()
                    return
                }
                if (input.isSuccess) {
                    activity.dismissProgress()
                    UiUtils.showToastMessage("加入成功")
                    return
                }
                if (it.isError) {
                    activity.dismissProgress()
                    // Code 50 is not reported to the user
                    if (it.code == 50) {
                        return
                    }
                    UiUtils.showToastMessage(it.message.toString())
                    return
                }
            }
        }
    }

    /**
     * Observes the result of removing a favorite. Only a success carrying non-null data clears
     * isFavor and redraws the button, which also hides the labeling button.
     */
    private class FavorObserver(private val owner: LifecycleOwner, private val activity: TestBankTopicActivity) : Observer<VTResult2<String>> {
        override fun onChanged(input: VTResult2<String>?) {
            var context: Context? = null
            if (owner is Context) {
                context = owner
            } else if (owner is Fragment) {
                context = owner.context
            }
            input?.let {
                if (context != null && NetErrorHandler.handleNetResult(context, it)) {
                    return
                }

                if (it.isLoading) {
                    activity.showProgress()
                    return
                }
                if (input.isSuccess) {
                    input.data?.apply {
                        activity.dismissProgress()
                        activity.binding.item?.testbank?.isFavor = 0
                        activity.refreshCollectButton()
                    }
                    return
                }
                if (it.isError) {
                    activity.dismissProgress()
                    return
                }
            }
        }
    }

    /**
     * With three pooled items the label shows the count 3 in parentheses and is enabled. An empty
     * pool disables it.
     */
    private fun updateSelectedLabel() {
        if (!TestbankPool.instance.isEmpty()) {
            binding.tvSelected.text = "已选题目（" + TestbankPool.instance.items.size + "）"
            binding.tvSelected.isEnabled = true
        } else {
            binding.tvSelected.text = "已选题目"
            binding.tvSelected.isEnabled = false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // isSelected reflects pool membership, because the pool observer in initData sets it.
            // A tap therefore toggles the item in or out of the pool, and the pool observer then
            // redraws the checkbox.
            R.id.cb_select -> {
                val bean = convertBean(binding.item!!)
                if (v.isSelected) {
                    TestbankPool.instance.removeBean(bean)
                } else {
                    TestbankPool.instance.addBean(bean)
                }
            }
            R.id.tv_selected -> {
                TestBankSelectActivity.start(this)
            }
            R.id.tv_answer -> {
                // The !! throws if the item or testbank is null. When both a native game and a
                // playUrl exist, the native player wins.
                if (binding.item?.testbank?.haveNative()!!) {
                    println("aaa")
                    val id = binding.item?.testbank?.id
                    val gameId = binding.item?.testbank?.gameInfo?.id
                    // The !! throws if gameInfo or its id is null. routeHandler receives ROUTE
                    // actions from the player.
                    HomeworkPlayActivity.start(this, id, "0", gameId!!, 0, true, routeHandler)
                } else {
                    if (!TextUtils.isEmpty(binding.item?.testbank?.playUrl)) {
                        println("bbb")
                        WebActivity.start(this, binding.item?.testbank?.playUrl)
                    }
                }
            }
            R.id.tv_to_school -> {
                SchoolLabelActivity.launch(this, "testbank", testBankIdValue)
            }
            R.id.tv_collect -> {
                // Builds the JSON array by hand. For id 42 it produces ["42"], the same shape
                // EditClickListener gets from Gson.
                if (binding.item?.testbank?.isFavor == 1) {
                    val builder = StringBuilder().append("[\"")
                    val s = builder
                            .append(binding.item?.testbank?.id)
                            .append("\"]")
                            .toString()
                    viewModel.removeCollectTestBank(s, "testbank")
                } else {
                    // Favoriting goes through the label page. Request code 2000 is matched in
                    // onActivityResult to set the flag.
                    CustomLabelActivity.startForResult(this,convertBean(binding.item!!),2000)
                }
            }
            R.id.tv_edit -> {
                val bean = RouteBean()
                bean.route = binding.item?.testbank?.editUrl
                RouteNavigator.route(this, bean)
            }
            R.id.tv_labeling -> {
                // Uses the same request code, so an OK return also sets isFavor to 1. The item is
                // already favorited here, since this button is visible only in that state.
                CustomLabelActivity.startForResult(this, convertBean(binding.item!!), 2000)
            }
        }
    }

    private fun showAddPublicDialog() {
        val builder = MaterialDialog.Builder(this)
        builder.title("加入公共题库")
        builder.content("确定加入公共题库吗?")
        builder.negativeText(R.string.cancel)
        builder.positiveText(R.string.confirm)
        // Runs only on the positive button. Cancel simply closes the dialog.
        builder.onPositive(object : MaterialDialog.SingleButtonCallback {
            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                binding.item?.let { saveTestbank(it.testbank) }
            }
        })
        builder.show()
    }

    private fun saveTestbank(testbank: TestbankBean) {
        // The result comes back through addLibraryResultLiveData to AddToBankObserver, which shows
        // progress and a success or error toast.
        viewModel.addPublicLibrary(testbank)
    }

    /**
     * Only request code 2000 with RESULT_OK changes state. A canceled label page leaves isFavor as
     * it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the label page means the item was collected
        if(requestCode == 2000 && resultCode == Activity.RESULT_OK){
            binding.item?.testbank?.isFavor = 1
            refreshCollectButton()
        }
    }

    /**
     * initViews inflates and binds this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_test_bank_topic
    }
}
