/*
 * Hosts a two-page pager that switches between a list page and a report page, driven by the
 * refreshing flag in the shared view model. The flag's first value comes from the account type.
 * Each change to the flag updates the toggle icon, the title text and the current page. The search
 * bar never triggers a load directly: a menu title change or the keyboard search action sets
 * loading to true for other observers to act on.
 */
package com.welrinix.teacher.ui.ai2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.account.AccountStore
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.Ai2MainBinding

class Ai2Activity : DataBindingActivity<Ai2MainBinding>() {


    /**
     * Created on first access in onCreate through the activity's store and factory producers, so
     * it lives as long as the activity's ViewModelStore.
     */
    private val viewModel: Ai2ReportFilterViewModel by ViewModelLazy(
        Ai2ReportFilterViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_ai2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)

        val account = AccountStore.getAccount2()
        // An account type id of 3 starts on page 0, the list; any other id starts on page 1, the
        // report.
        viewModel.refreshing.value = account.type.id == 3

        // The value is set just above, so the current value is delivered once the activity starts,
        // and every later toggle is delivered as well.
        viewModel.refreshing.observe(this, Observer {
            binding.backIcon.setImageResource(if (it!!) R.drawable.ic_ai2_change_report else R.drawable.ic_ai2_change_all)
            binding.includeTitle.title.text = if (it) "全部课程" else "Ai课报告"
            binding.vp.setCurrentItem(if (it) 0 else 1, false)
        })

        binding.backIcon.setOnClickListener {
            // The !! relies on the value assigned in onCreate; this click only flips it.
            viewModel.refreshing.value = !(viewModel.refreshing.value!!)
        }


        //search bar
        val titleMenu = PopupMenu(this, binding.tabTitle)
        titleMenu.inflate(R.menu.menu_ai2_search_choose)
        titleMenu.setOnMenuItemClickListener {
            // The value is assigned only when it differs, so choosing the current item again does
            // not fire the title observer and start another load.
            if (viewModel.title.value != it.title.toString()) {
                viewModel.title.value = it.title.toString()
            }

            return@setOnMenuItemClickListener true
        }

        binding.tabTitle.setOnClickListener(MenuClickListener(titleMenu))
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The query text is not read here; loading is raised and returning true consumes
                // the action.
                viewModel.loading.value = true
                true
            } else {
                false
            }
        }
        binding.clearButton.setOnClickListener {
            viewModel.query.value = ""
        }
        viewModel.title.observe(this, Observer {
            viewModel.loading.value = true
        })


        // A limit of 2 keeps both pages created, so toggling does not recreate a fragment.
        binding.vp.offscreenPageLimit = 2
        // Swiping is off, so the page changes only through the refreshing flag.
        binding.vp.isUserInputEnabled = false
        binding.vp.adapter =
            object : FragmentStateAdapter(this) {

                override fun getItemCount(): Int {

                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    when (position) {
                        0 -> {
                            return Ai2ListFragment.create()
                        }
                        1 -> {
                            return Ai2ReportFragment.createFragment()
                        }
                    }
                    // Not reached while getItemCount returns 2.
                    throw IllegalArgumentException()
                }

            }

        binding.vp.registerOnPageChangeCallback(PageChangeListener())
        // Sets the page as soon as the adapter is attached; the observer sets the same page again
        // when it fires.
        binding.vp.setCurrentItem(if (viewModel.refreshing.value!!) 0 else 1, false)
    }


    companion object Launcher {

        /**
         * With JvmStatic, Java callers can write Ai2Activity.start(context) without going through
         * Launcher.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, Ai2Activity::class.java)
            context.startActivity(intent)
        }
    }

}
