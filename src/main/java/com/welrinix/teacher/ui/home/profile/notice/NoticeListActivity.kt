/*
 * Shows the paged notice list from NoticeListViewModel: a tap marks a notice read, and a long
 * press asks to confirm deleting it. The adapter renders viewModel.items directly, so the view
 * model's refreshes update the list. Mark-read and delete each push loading, finished or error
 * states into their own LiveData, and a finished result calls viewModel.refresh() to reload the
 * list. A hint dialog appears when a non-empty page loads, until a dismissal stores a flag in
 * SharedPreferences. Only one dialog is held at a time.
 */
package com.welrinix.teacher.ui.home.profile.notice

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.account.Refreshable
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.bindRefresh
import app.ui.binding.observeNetStatus
import app.network.NetErrorHandler
import app.base.ui.DataBindingActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.teacher.ui.testbank.list.DividerItemDecoration3
import com.welrinix.teacher.utils.DialogUtils
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.info.InfoBean
import com.welrinix.vanthinkteacher.callback.ViewPositionCallback
import com.welrinix.vanthinkteacher.callback.ViewPositionListener
import com.welrinix.vanthinkteacher.databinding.RefreshListBinding2
import com.welrinix.vanthinkteacher.modulers.profile.provider.NoticeInfoItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class NoticeListActivity : DataBindingActivity<RefreshListBinding2>(), Refreshable {

    /**
     * Created lazily on first access, from the store and factory that the two producers supply for
     * this activity.
     */
    private val viewModel: NoticeListViewModel by ViewModelLazy(
        NoticeListViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    /**
     * The dialog currently held, if any. Each new dialog dismisses it first, and onDestroy
     * dismisses it.
     */
    private var dialog: Dialog? = null

    /**
     * Holds the show_hint flag. It is assigned in onCreate before any observer can read it.
     */
    private lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.includedToolbar.setTitle("")
        preferences = getSharedPreferences("hint_preference", Context.MODE_PRIVATE)
        binding.recyclerList.addItemDecoration(DividerItemDecoration3(this))

        val viewBinder = NoticeInfoItemViewBinder()
        viewBinder.setOnItemClickListener(object : ViewPositionCallback {
            override fun onPositionClick(view: View, position: Int) {
                markNoticeRead(position)
            }
        })
        viewBinder.setOnItemLongClickListener(object : ViewPositionListener {
            override fun onPositionAction(view: View, position: Int) {
                createAndShowDialog(R.string.delete_content, position)
            }
        })

        val adapter = MultiTypeAdapter()
        adapter.register(InfoBean::class.java, viewBinder)
        // The adapter shares the view model's list, so a refresh of viewModel.items is what the
        // user sees.
        adapter.setItems(viewModel.items)
        binding.refresh.bindRefresh(adapter, viewModel)

        // Acts only when the result carries data. An empty list swaps the list for the empty view;
        // otherwise the list is shown and the hint may appear.
        observeNetStatus(viewModel.resultLiveData, this, this) { t ->
            t.data?.also {
                if (it.list.isEmpty()) {
                    binding.refresh.visibility = View.GONE
                    binding.loadEmpty.visibility = View.VISIBLE
                } else {
                    binding.refresh.visibility = View.VISIBLE
                    binding.loadEmpty.visibility = View.GONE
                    // Defaults to true, so the hint shows on every non-empty load until its
                    // dismiss listener stores false.
                    val showHint = preferences.getBoolean("show_hint", true)
                    if (showHint) {
                        createAndShowDialog(R.string.notice_hint)
                    }
                }
            }
        }

        viewModel.markReadResult.observe(this) { result ->
            if (result != null && !NetErrorHandler.handleNetResult(this, result)) {
                when {
                    result.isLoading -> showProgressing()
                    result.isFinished -> {
                        dismissLoading()
                        // Reloads the list so the item shows its new state; the local item is not
                        // changed here.
                        viewModel.refresh()
                    }
                    result.isError -> {
                        dismissLoading()
                        showToast(result.message.toString())
                    }
                }
            }
        }

        viewModel.deleteResult.observe(this) { result ->
            if (result != null && !NetErrorHandler.handleNetResult(this, result)) {
                when {
                    result.isLoading -> showProgressing()
                    result.isFinished -> {
                        dismissLoading()
                        // 这里进行了处理，刷新列表
                        showToast("")
                        viewModel.refresh()
                    }
                    result.isError -> {
                        dismissLoading()
                        showToast(result.message.toString())
                    }
                }
            }
        }

        viewModel.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the destroyed activity's window.
        dialog?.dismiss()
    }

    /**
     * Lets outside callers reload the list through Refreshable; this is also passed to
     * observeNetStatus.
     */
    override fun refresh2() {
        viewModel.refresh()
    }

    private fun deleteNotice(position: Int) {
        // The view model takes ids as a bracketed list string, so id 42 becomes "[42]". The item
        // at position must be an InfoBean or the cast throws.
        val ids = "[" + (viewModel.items[position] as InfoBean).id + "]"
        viewModel.deleteNotice(ids)
    }

    private fun markNoticeRead(position: Int) {
        val infoBean = viewModel.items[position] as InfoBean
        if (infoBean.labelType.isNotEmpty() && "r_jaldera" == infoBean.labelType) {
            infoBean.jalderaItem
        }
        // Same single-id format as deleteNotice.
        val ids = "[" + (viewModel.items[position] as InfoBean).id + "]"
        viewModel.markRead(ids)
    }

    /**
     * position defaults to 0 because only the delete confirmation uses it.
     */
    private fun createAndShowDialog(titleRes: Int, position: Int = 0) {
        dialog?.dismiss()
        val dialogBuilder = DialogUtils.createDialogBuilder(this)
        dialogBuilder.content(titleRes)
        // Only the delete confirmation gets a positive action, which deletes the item at the
        // captured position.
        if (titleRes == R.string.delete_content) {
            dialogBuilder.onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(materialDialog: MaterialDialog, action: DialogAction) {
                    deleteNotice(position)
                }
            })
        }

        dialog = dialogBuilder.build()

        // Any dismissal of the hint, including the one in onDestroy, stores show_hint as false, so
        // later loads skip it.
        if (titleRes == R.string.notice_hint && dialog != null) {
            dialog?.setOnDismissListener {
                val edit = preferences.edit()
                edit.putBoolean("show_hint", false)
                edit.apply()
            }
        }

        dialog?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_list
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NoticeListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
