/*
 * Hosts five pages in a view pager, kept in step with a bottom icon list, and opens update and
 * message dialogs from results that HomeViewModel publishes. onCreate sets up the pager adapter,
 * the icon adapter and three LiveData observers. onResume asks the view model for fresh account,
 * unread and icon data, and the answers arrive through those observers. A swipe and an icon click
 * both go through selectTabFromPage, which checks one icon and moves the pager. Extras written by
 * the companion launchers choose the starting page on first creation and in onNewIntent.
 */
package com.welrinix.teacher.ui.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.bumptech.glide.Glide
import app.network.NetErrorHandler
import com.core.lib.network.api.NetResult
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import com.google.zxing.integration.android.IntentIntegrator
import com.welrinix.teacher.data.model.common.HomeBottomIconBean
import com.welrinix.teacher.data.model.home.MessageBean
import com.welrinix.teacher.ui.home.jaldera.HomeClassFragment
import com.welrinix.teacher.ui.home.home.HomePageFragment
import com.welrinix.teacher.ui.home.homeprofile.HomeProfileFragment
import com.welrinix.teacher.ui.home.publish.HomePublishFragment
import com.welrinix.teacher.ui.home.testbank.TestBankHomeFragment
import com.welrinix.teacher.utils.PreferenceUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.update.UpdateInfo
import com.welrinix.vanthinkteacher.databinding.HomeBottomIconLayoutBinding
import com.welrinix.vanthinkteacher.databinding.PagerBinding
import com.welrinix.vanthinkteacher.ui.listener.PageChangeListener
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity

class HomeActivity : DataBindingActivity<PagerBinding>() {

    /**
     * Scoped to this activity by the store and factory producers; its bottomIcons list backs the
     * icon adapter and is indexed by pager position in selectTabFromPage.
     */
    private val viewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )
    /**
     * At most one message dialog is tracked: showDialog dismisses the previous one before
     * replacing it, and onDestroy dismisses the last.
     */
    private var dialog: Dialog? = null

    override fun getLayoutId() = R.layout.activity_home_new

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // IntentIntegrator returns null for results it does not recognise, so those are left to
        // super only.
        if (IntentIntegrator.parseActivityResult(requestCode, resultCode, data) != null) {
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                ?.run {
                    val rawResult = this.contents
                    rawResult?.run {
                        // The scanned text is read as a URI; without a "code" query parameter a
                        // toast is shown and nothing else happens.
                        val uri: Uri = Uri.parse(this)
                        val action = uri.getQueryParameter("action")
                        val code = uri.getQueryParameter("code")
                        if (code == null) {
                            showToast("未识别到有效信息")
                            return
                        }
                        // run returns Unit, which is not null, so the elvis branch runs only when
                        // action is missing. For example "?code=1" is handed to RouteNavigator as
                        // the raw string, "?action=route&code=1" only shows a toast, and any other
                        // action does nothing.
                        action?.run {
                            when (action) {
                                "route" -> {
                                    showToast("请用在线助教学生App扫码")
                                }
                                else -> {
                                }
                            }
                        } ?: RouteNavigator.navigate(this@HomeActivity, rawResult)
                    }
                }
        }
    }

    override fun onBackPressed() {
        // Sends the user to the launcher home screen; this activity is not finished here.
        val home = Intent(Intent.ACTION_MAIN)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a limit of 5 and five pages, every fragment stays attached once created, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible one.
        binding.hackVp.offscreenPageLimit = 5
        binding.hackVp.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // The position order must match the order of viewModel.bottomIcons, because
                // selectTabFromPage uses one index for both the icon and the page.
                override fun getItem(position: Int): Fragment {
                    return when (position) {
                        0 -> HomePageFragment.create()
                        1 -> TestBankHomeFragment.createFragment()
                        2 -> HomePublishFragment.createFragment()
                        3 -> HomeClassFragment.create()
                        4 -> HomeProfileFragment.newInstance()
                        else -> throw IllegalArgumentException()
                    }
                }

                override fun getCount(): Int {
                    return 5
                }

            }
        // Keeps the icon highlight in step with swipes.
        binding.hackVp.addOnPageChangeListener(object : PageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTabFromPage(position)
            }
        })

        binding.bottomRv.adapter = ListBindingAdapter
            .createAdapterWithVariables(
                viewModel.bottomIcons,
                R.layout.item_home_icon
            ) { itemBinding: HomeBottomIconLayoutBinding ->
                val item: HomeBottomIconBean = itemBinding.bottomIcon!!
                run {
                    // Both badges are reset first because a bound row may still show a badge from
                    // earlier data.
                    itemBinding.reminderSmall.visibility = View.GONE
                    itemBinding.reminderText.visibility = View.GONE
                    // A reminder of a single space shows only the small dot; any other non-empty
                    // text shows the text badge; null or empty shows neither.
                    if (" " == item.reminder) {
                        itemBinding.reminderSmall.visibility = View.VISIBLE
                    } else {
                        if (!item.reminder.isNullOrEmpty()) {
                            itemBinding.reminderText.visibility = View.VISIBLE
                            itemBinding.reminderText.text = item.reminder
                        }
                    }


                    // With no remote URL the local drawable is used directly; otherwise Glide
                    // shows the local drawable while loading and if loading fails.
                    if (item.getImgUrl().isNullOrEmpty()) {
                        itemBinding.imgIcon.setImageResource(item.getLocalDrawableId())
                    } else {
                        Glide.with(this)
                            .load(item.getImgUrl())
                            .placeholder(item.getLocalDrawableId())
                            .error(item.getLocalDrawableId())
                            .dontAnimate()
                            .into(itemBinding.imgIcon)
                    }
                }
                itemBinding.setClickHandler { selectTabFromPage(it) }
            }
        // The activity serves as both lifecycle owner and dialog host, so the Context branch in
        // each observer is taken.
        viewModel.messageLiveData.observe(this, MessageObserver(this, this))
        viewModel.updateInfoLiveData.observe(this, UpdateObserver(this, this))
        // The icon list lives in viewModel.bottomIcons, so this observer only redraws, and only
        // when the result carries data.
        viewModel.bottomIconLiveData.observe(this, Observer {
            it.data?.run {
                binding.bottomRv.adapter?.notifyDataSetChanged()
            }
        })
        // Only on a fresh start, so a recreated activity does not request update info again or
        // re-apply the launch extras.
        if (null == savedInstanceState) {
            viewModel.getUpdateInfo()
            selectPageFromIntent(intent)
        }
    }

    override fun onDestroy() {
        // Dismissed before super so no dialog outlives the activity window.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the page extras are applied; getIntent is not replaced here.
        selectPageFromIntent(intent)
    }

    private fun selectPageFromIntent(intent: Intent?) {
        intent?.run {
            // "from"="jaldera" wins over "position"="2". These match the extras set by
            // launchFromJaldera and launchAtPosition.
            if (TextUtils.equals("jaldera", this.getStringExtra("from"))) {
                // setCurrentItem fires onPageSelected, which updates the icon check through
                // selectTabFromPage; extras other than these two leave the page unchanged.
                binding.hackVp.setCurrentItem(3, false)
            } else if (TextUtils.equals("2", this.getStringExtra("position"))) {
                binding.hackVp.setCurrentItem(2, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the results come back through the observers registered in
        // onCreate.
        viewModel.updateAccount()
        viewModel.getUnreadInfo()
        viewModel.getBottomIcon()
    }

    private class UpdateObserver(
        private val owner: LifecycleOwner,
        private val activity: HomeActivity
    ) : Observer<NetResult<UpdateInfo>> {

        override fun onChanged(t: NetResult<UpdateInfo>?) {
            if (t == null) return
            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            context?.run {
                // A true return means NetErrorHandler dealt with an error, so no update screen is
                // opened.
                if (NetErrorHandler.handleNetResult(this, t)) {
                    return
                }
            }
            t.data?.run {
                // Opens UpdateActivity only when the returned info says an update exists.
                if (this.hasUpdate) {
                    UpdateActivity.start(activity)
                }
            }
        }
    }

    private class MessageObserver(
        private val owner: LifecycleOwner,
        private val activity: HomeActivity
    ) : Observer<NetResult<MessageBean>> {
        override fun onChanged(t: NetResult<MessageBean>?) {
            // Normal-type messages are shown every time one is delivered, which can happen on each
            // onResume.
            if (t == null) return
            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            context?.run {
                if (NetErrorHandler.handleNetResult(this, t)) {
                    return // 有错误
                }
            }

            t.data?.run {
                if (!isEmpty) {
                    if (this.isNormalType) {
                        activity.showDialog(this)
                    } else {
                        var prefs = PreferenceUtils.getMessageSp().edit()
                        var msgId: String? = ""
                        // If reading fails, msgId stays "" and the dialog is shown.
                        try {
                            msgId = PreferenceUtils.getMessageSp().getString("msg_read_id2", "")
                        } catch (e: Exception) {
                        }
                        // only show a message once per id
                        if (msgId != this.id.toString()) {
                            // Only the latest id is kept: after 7 then 8, a later 7 no longer
                            // matches the stored "8" and is shown again.
                            prefs.putString("msg_read_id2", this.id.toString())
                            prefs.apply()
                            activity.showDialog(this)
                        }
                    }

                }
            }
        }
    }

    /**
     * position must be a valid index of bottomIcons. Returning early when the icon is already
     * checked stops the loop where setCurrentItem triggers onPageSelected, which calls this method
     * again.
     */
    private fun selectTabFromPage(position: Int) {
        viewModel.bottomIcons.run {
            if (!get(position).check) {
                forEach { it.check = false }
                get(position).check = true
                binding.hackVp.setCurrentItem(position, false)
                binding.bottomRv.adapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            // No extras, so the page stays as it was.
            context.startActivity(Intent(context, HomeActivity::class.java))
        }

        @JvmStatic
        fun launchAtPosition(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            // Stored as the string "2", because selectPageFromIntent compares strings.
            intent.putExtra("position", "2")
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchFromJaldera(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            // Opens page 3, and takes precedence over "position" if both are set.
            intent.putExtra("from", "jaldera")
            context.startActivity(intent)
        }

    }

    private fun showDialog(msg: MessageBean) {
        // Closes any open dialog first so only one message dialog shows at a time.
        dialog?.dismiss()

        dialog = MessageDialog.createMessageDialog(this, msg)

        dialog?.show()
    }


}
