/*
 * Shows the signed-in teacher's profile screen: nickname, avatar, school name and a list of
 * profile icons split into groups by dividers. Nickname and avatar come from AccountStore's oauth
 * LiveData. The icon list is requested from the view model on every resume or refresh2 and rebuilt
 * each time profileLiveData emits data. Tapping the avatar opens a dialog, and the chosen option
 * starts a media flow with a 1:1 crop. The resulting file is handed to the view model for upload.
 */
package com.welrinix.teacher.ui.home.homeprofile

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import app.account.AccountStore
import app.account.Refreshable
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import app.base.ui.DataBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.lib.media.service.media.MediaConfig
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.MediaObtainFragment
import com.welrinix.teacher.data.model.account.AccountBean
import com.welrinix.teacher.data.model.account.ProfileBean
import com.welrinix.teacher.ui.account.change.ChangeNickNameActivity
import com.welrinix.teacher.ui.home.profile.setting.ProfileSettingActivity
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.HeadContainerListBinding
import com.welrinix.vanthinkteacher.databinding.ProfileIconBinding
import java.io.File

class HomeProfileFragment : DataBindingFragment<HeadContainerListBinding>(), Refreshable {
    companion object {
        fun newInstance(): HomeProfileFragment {
            return HomeProfileFragment()
        }
    }

    private val viewModel: HomeProfileViewModel by fragmentViewModels()

    /**
     * One adapter instance is kept for the fragment's lifetime. Each emission rebinds its layouts
     * and replaces its items.
     */
    private val adapter = LayoutBindingAdapter()
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_profile
    }

    /**
     * Reloads on every resume, so coming back from the screens opened below fetches the list
     * again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadPersonalCenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so updates stop once the view is destroyed. Null
        // emissions leave the header unchanged.
        AccountStore.getOauthLiveData().observe(viewLifecycleOwner) {
            it?.apply {
                bindAccount(account)
            }
        }
        binding.arrowView.setOnClickListener {
            ProfileSettingActivity.start(requireContext())
        }
        binding.name.setOnClickListener {
            ChangeNickNameActivity.launch(requireContext())
        }
        binding.headView.setOnClickListener {
            showAvatarPickerDialog()
        }

        // Only a non-null data payload rebuilds the list. A new ObservableArrayList is built each
        // time, so nothing from earlier emissions is kept.
        viewModel.profileLiveData.observeNetStatus(this, this) {
            it.data?.let { data ->
                val list = ObservableArrayList<Any>()
                // Read from AccountStore at emission time. It becomes empty when the account has
                // no school.
                binding.tvSchoolName.text = AccountStore.getAccount2().school?.name ?: ""
                data.let {
                    // For example, groups holding 2 and 3 icons give [a, b, " ", c, d, e, " "],
                    // with b and e flagged isGroupLast. A divider also follows the final group.
                    it.forEachIndexed { _, bean ->
                        // the last icon of each group hides its divider
                        bean.list.forEachIndexed { index, iconBean ->
                            if (index == bean.list.size - 1) iconBean.isGroupLast =
                                true
                        }
                        list.addAll(bean.list)
                        // a String item is rendered as the divider between groups
                        list.add(" ")
                    }
                }
                // String items use the divider layout. IconBean items use the text layout, matched
                // by class.
                adapter.bindLayout(String::class.java, R.layout.item_profile_group_divider)
                adapter.bindLayoutWithVariables(ProfileBean.IconBean::class.java, R.layout.item_profile_text) { itemBinding: ProfileIconBinding ->
                    val bean = itemBinding.icon
                    // Visibility is set in both branches because row views are recycled and could
                    // keep a previous row's state.
                    if (bean?.isGroupLast!!) itemBinding.divider.visibility = View.GONE else itemBinding.divider.visibility = View.VISIBLE
                }
                adapter.bindItems(list)
                // The adapter is reassigned on every emission.
                binding.rv.adapter = adapter
            }
        }
    }

    /**
     * Refreshable entry point that runs the same load as onResume.
     */
    override fun refresh2() {
        viewModel.loadPersonalCenter()
    }

    private fun bindAccount(bean: AccountBean) {
        binding.name.text = bean.nickName
        binding.headView.setHead(bean)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun takeAvatarPhoto() {
        val config = MediaConfig.createImageConfig()
        val cropConfig = MediaConfig.createImageRatioConfig(1, 1)
        MediaObtainFragment.launchPicker(this, config, cropConfig, object : MediaObtainFragment.MediaResultListener {
            override fun onSuccess(mediaList: List<MediaModel>) {
                // Only the first returned item is uploaded.
                viewModel.uploadPic(File(mediaList[0].localPath))
            }

            override fun onFailure(e: Exception) {
            }
        })
    }

    private fun pickAvatarFromGallery() {
        val config = MediaConfig.createImageRatioConfig(1, 1)
        MediaObtainFragment.launchCapture(this, MediaConfig.createDefaultImageConfig(), config, object : MediaObtainFragment.MediaResultListener {
            override fun onSuccess(mediaList: List<MediaModel>) {
                viewModel.uploadPic(File(mediaList[0].localPath))
            }

            override fun onFailure(e: Exception) {
            }
        })
    }

    private fun showAvatarPickerDialog() {
        // The dialog is built only while the fragment has a context.
        context?.run {
            val builder = MaterialDialog.Builder(this)
            builder.title(R.string.update_avatar)
            builder.items(R.array.update_avatar)
            // which is the zero-based index of the tapped entry in R.array.update_avatar. Indices
            // 0 and 1 start the two media flows, and any other index does nothing.
            builder.itemsCallback(MaterialDialog.ListCallback { _, _, which, _ ->
                when (which) {
                    0 -> pickAvatarFromGallery()
                    1 -> takeAvatarPhoto()
                    else -> {
                    }
                }
            })
            builder.show()
        }
    }
}
