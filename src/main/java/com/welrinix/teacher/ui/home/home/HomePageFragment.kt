/*
 * Shows the teacher home screen as one RecyclerView fed by HomePageViewModel. onViewCreated
 * registers a binder for each item class on a MultiTypeAdapter and hands it the fragment's items
 * list, then observes viewModel.pageData. Each result reaches HomeDataObserver, which rebuilds
 * that same list in a fixed order and notifies the adapter. Data is requested again on every
 * onResume, and resume and pause post a true or false ConfigHolder on RxBus.
 */
package com.welrinix.teacher.ui.home.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.account.Refreshable
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import app.network.VTResult2 as NetResult
import app.base.ui.DataBindingFragment
import com.google.zxing.integration.android.IntentIntegrator
import com.welrinix.teacher.widget.adapter.ItemBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.home.HomePageBean
import com.welrinix.vanthinkteacher.bean.home.IconBean
import com.welrinix.vanthinkteacher.config.ConfigHolder
import com.welrinix.vanthinkteacher.config2.UrlConfig
import com.welrinix.vanthinkteacher.databinding.LayoutLinearRecyclerBinding
import com.welrinix.vanthinkteacher.rx.RxBus
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean
import com.welrinix.vanthinkteacher.v2.ui.home.CaptureActivity
import io.reactivex.disposables.CompositeDisposable
import me.drakeet.multitype.MultiTypeAdapter

class HomePageFragment : DataBindingFragment<LayoutLinearRecyclerBinding>() {

    companion object {
        fun create(): HomePageFragment {
            return HomePageFragment()
        }
    }

    private val viewModel by fragmentViewModels<HomePageViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_page
    }

    private val disposables = CompositeDisposable()

    /**
     * Shared by the adapter and the span lookup. It is cleared and refilled in place and never
     * replaced, so both always see the current rows.
     */
    private val items = arrayListOf<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiTypeAdapter()
        adapter.register(HomePageBean.Banner::class.java, HomePageLoopImgItemBinder(context))
        adapter.register(IconBean::class.java, HomePageIconItemBinder())
        adapter.register(HomePageBean.Message::class.java, MessageViewBinder())
        adapter.register(HomePageBean.StatisticsHelper::class.java, StatisticsHelperViewBinder())
        adapter.register(HomePageBean.StatisticsHelper.Item::class.java, StatisticsItemViewBinder())
        adapter.register(IconRouteBean::class.java, IconRouteViewBinder())
        // Plain strings render as a placeholder row, and bindHomePage appends one empty string as
        // the last row.
        adapter.register(String::class.java, ItemBindingAdapter.ofLayout(R.layout.item_home_page_place_holder))
        adapter.items = items
        val layoutManager = GridLayoutManager(context, 4).apply {
            // The grid has four columns. Each IconBean takes one span and every other row takes
            // the full width, so seven icons lay out as a row of four and a row of three.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    return if (items[position] is IconBean) {
                        1
                    } else {
                        4
                    }
                }
            }
        }
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter

        // The Refreshable lets observeNetStatus trigger a reload through getData, and
        // HomeDataObserver receives the results.
        observeNetStatus(viewModel.pageData, this, object : Refreshable {
            override fun refresh2() {
                viewModel.getData()
            }
        }, HomeDataObserver())
    }

    override fun onResume() {
        super.onResume()
         // Reloads on every resume, not only on first creation.
         viewModel.getData()
        // Paired with the false posted in onPause, so the ConfigHolder flag on the bus follows
        // whether this fragment is resumed.
        RxBus.getInstance().post(ConfigHolder(true))

    }

    override fun onPause() {
        super.onPause()
        RxBus.getInstance().post(ConfigHolder(false))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    inner class HomeDataObserver : (NetResult<HomePageBean?>) -> Unit {
        override fun invoke(p1: NetResult<HomePageBean?>) {
            bindHomePage(p1)
        }

        private fun bindHomePage(result: NetResult<HomePageBean?>) {
            // A result without data leaves the current rows and the header untouched.
            result.data?.let { data ->
                data.baidu?.let {
                    UrlConfig.shareUrl = it.appId
                    UrlConfig.contactUrl = it.apiKey
                    UrlConfig.inventoryListUrl = it.secretKey
                }
                binding.name.text = data.schoolName
                // The listener is set again on each result. It starts a QR-only scan in
                // CaptureActivity with the orientation locked and the beep on.
                binding.ivIcon.setOnClickListener {
                    //跳转扫一扫
                    val integrator = IntentIntegrator(activity)
                    // 设置要扫描的条码类型
                    integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                    integrator.setPrompt("") //底部的提示文字，设为""可以置空
                    integrator.setCaptureActivity(CaptureActivity::class.java)
                    integrator.setOrientationLocked(true)
                    integrator.setBeepEnabled(true)
                    integrator.initiateScan()
                }
                // Row order is banner, icons, notice, sub-banner, then the statistics header, its
                // items and its optional img, and finally a trailing placeholder. Banners with
                // empty lists are skipped.
                items.clear()
                data.banner?.let {
                    if (it.list.isNotEmpty()) {
                        items.add(it)
                    }
                }
                items.addAll(data.iconList)
                data.notice?.let {
                    items.add(it)
                }
                data.subBanner?.let {
                    if (it.list.isNotEmpty()) {
                        items.add(it)
                    }
                }
                data.statisticsHelper?.let {
                    items.add(it)
                    items.addAll(it.list)
                    it.img?.let { item ->
                        items.add(item)
                    }
                }
                items.add("")
                // A full refresh is used because the whole list was rebuilt.
                binding.rv.adapter?.notifyDataSetChanged()
            }
        }
    }

}
