/*
 * Lets the user pick the API base URL that is stored under the "base_url" preference. On creation
 * the activity puts the stored URL into a LiveData and asks ModifyUrlViewModel for a list of URL
 * items. When the list arrives, it builds a RecyclerView adapter whose rows all share that
 * LiveData. Tapping a row saves that row's URL, and the reset button removes the preference; both
 * then end the process. The companion functions are where this code reads and writes the
 * preference, and other classes can call them directly.
 */
package com.welrinix.teacher.ui.setting.url

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import com.welrinix.teacher.utils.PreferenceUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.LayoutUrlItemBinding
import com.welrinix.vanthinkteacher.databinding.RecyclerBinding2
import com.welrinix.vanthinkteacher.library.widgets.DividerDecoration
import kotlin.system.exitProcess

internal class ModifyUrlActivity : DataBindingActivity<RecyclerBinding2>(), Refreshable {

    /**
     * Holds the base URL as read from preferences; every list row binds to this same instance.
     */
    private val urlData = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        urlData.value = getBaseUrl()

        binding.run {
            reset.setOnClickListener {
                clearBaseUrl()
                urlData.value = getBaseUrl()
                // commit() writes synchronously, so the removal is on disk before exitProcess(0)
                // ends the process, and the next getBaseUrl() call falls back to the default.
                exitProcess(0)
            }
        }

        viewModel.urlList.observeNetStatus(this, this) { result ->
            result.data?.let { dataBean ->
                binding.rv.run {
                    addItemDecoration(DividerDecoration(this@ModifyUrlActivity))
                    adapter = ListBindingAdapter.createAdapterWithVariables(dataBean, R.layout.item_change_url) { itemBinding: LayoutUrlItemBinding ->
                        itemBinding.lifecycleOwner = this@ModifyUrlActivity
                        // The row binding can follow changes to urlData only because its
                        // lifecycleOwner was set just before this line.
                        itemBinding.setUrlText(urlData)
                        itemBinding.setUrlClickListener {
                            // As with reset, the synchronous commit in saveBaseUrl finishes before
                            // the process exits.
                            saveBaseUrl(it.url)
                            urlData.value = it.url
                            exitProcess(0)
                        }
                    }
                }
            }
        }

        viewModel.fetchUrlList()
    }

    override fun getLayoutId() = R.layout.activity_change_url

    /**
     * The activity passes itself as the Refreshable to observeNetStatus, and this callback just
     * repeats the list request.
     */
    override fun refresh2() {
        viewModel.fetchUrlList()
    }

    private val viewModel by ViewModelLazy(
        ModifyUrlViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    companion object {

        fun clearBaseUrl(): Boolean {
            return PreferenceUtils.getConfigPreferences().edit().remove("base_url").commit()
        }

        fun getBaseUrl(): String {
            // Returns the fallback constant whenever the key is absent, which includes right after
            // clearBaseUrl().
            return PreferenceUtils.getConfigPreferences().getString("base_url", null)
                ?: "https://api.service.example/"
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, ModifyUrlActivity::class.java))
        }

        fun saveBaseUrl(url: String): Boolean {
            return PreferenceUtils.getConfigPreferences().edit().putString("base_url", url).commit()
        }
    }
}
