/*
 * Shares a ShareBean. Image-type beans open ShareImageDialog. Other beans are serialized to JSON,
 * passed to this activity, decoded in onCreate and shown in a WebFragment, with a menu that
 * reveals two share targets. Each target sets the bean's scene to 0 or 1 before handing it to a
 * WechatShareHelper that is created on first use and disposed in onDestroy. A bean that cannot be
 * shared only shows its shareText as a toast, and only when that text is non-empty.
 */
package com.welrinix.teacher.ui.web.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.ui.DataBindingActivity
import com.google.gson.Gson
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ShareBinding
import com.welrinix.vanthinkteacher.library.fragment.WebFragment
import com.welrinix.vanthinkteacher.ui.share.WechatShareHelper
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean

class ShareActivity : DataBindingActivity<ShareBinding>() {

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, bean : ShareBean?) {
            // A null bean is ignored with no feedback.
            if (bean == null) return

            if (!bean.canShare()) {
                if (!TextUtils.isEmpty(bean.shareText)) {
                    UiUtils.showToastMessage(bean.shareText)
                }
                return
            }

            if (bean.isImageType()) {
                ShareImageDialog(context, bean).show()
            } else {
                val intent = Intent(context, ShareActivity::class.java)
                // The bean travels as a JSON string under "share", which onCreate parses back with
                // Gson.
                val json = Gson().toJson(bean)
                intent.putExtra("share", json)
                context.startActivity(intent)
            }
        }
    }

    private var shareDialog : WechatShareHelper? = null

    /**
     * A non-zero response code shows the error as a toast, and loading changes toggle the progress
     * indicator.
     */
    private val shareCallback = object : WechatShareHelper.ShareCallback {
        override fun onResult(response: BaseResponse<String>) {
            if (response.code != 0) {
                showToast(response.error)
            }
        }

        override fun onLoading(isLoading: Boolean) {
            if (isLoading) {
                showProgressing()
            } else {
                dismissLoading()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_share_web
    }

    override fun setTitle(title: CharSequence?) {
        binding.includeTitle.title.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = intent.getStringExtra("share")
        // This is a fresh object parsed from JSON, so setting scene on it never touches the
        // caller's bean.
        val shareBean = Gson().fromJson(json, ShareBean::class.java)

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, WebFragment.newInstance(shareBean.web.url), "web_fragment")
            .commitAllowingStateLoss()

        // Tapping the share area hides it, and menuShare shows it again.
        binding.shareArea.setOnClickListener { binding.shareArea.visibility = View.GONE }
        binding.weixin.setOnClickListener {
            // The weixin button uses scene 0, and weixinFriends uses scene 1.
            shareBean.scene = 0
            getOrCreateShareDialog().share(shareBean, shareCallback)
        }
        binding.weixinFriends.setOnClickListener {
            shareBean.scene = 1
            getOrCreateShareDialog().share(shareBean, shareCallback)
        }
        binding.menuShare.setOnClickListener { binding.shareArea.visibility = View.VISIBLE }
    }

    override fun onDestroy() {
        // Nulling the field after dispose means any later getOrCreateShareDialog call builds a new
        // helper.
        shareDialog?.dispose()
        shareDialog = null
        super.onDestroy()
    }

    /**
     * Builds the helper on the first share tap and reuses it for every tap after that.
     */
    private fun getOrCreateShareDialog(): WechatShareHelper {
        if (shareDialog == null) {
            shareDialog = WechatShareHelper()
        }
        return shareDialog!!
    }
}
