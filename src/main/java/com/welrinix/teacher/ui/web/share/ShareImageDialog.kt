/*
 * Dialog that shows a generated share image for an image-type ShareBean and offers two share
 * targets plus saving. onCreate creates a WechatShareHelper and wires the buttons. It then
 * observes picLiveData when the context is a ComponentActivity and calls getDetail, which starts
 * the request in mScope. A successful result loads the image URL with Glide, while an error shows
 * the message and closes the dialog. Both the share and save callbacks toast on a non-zero code
 * and then dismiss the dialog.
 */
package com.welrinix.teacher.ui.web.share

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import app.account.Refreshable
import app.ui.binding.observeNetStatus
import app.network.VTResult2
import app.network.common.CommonRepository
import com.bumptech.glide.Glide
import com.welrinix.lib.core.bean.share.SharePicBean
import com.welrinix.teacher.widget.dialog.BaseProgressDialog
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.ui.share.WechatShareHelper
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean
import kotlinx.coroutines.launch

class ShareImageDialog(context: Context, private val mShareBean: ShareBean): BaseProgressDialog(context)
{
    private var shareDialog : WechatShareHelper? = null
    private var shareImageView: ImageView? = null
    private var saveButton: TextView? = null

    private val picLiveData = MutableLiveData<VTResult2<SharePicBean>>()


    init {
        // Building the dialog with a non-image bean throws IllegalArgumentException;
        // ShareActivity.start creates it only after isImageType() returns true.
        require(mShareBean.isImageType()) { "is not ImageType" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before the listeners are wired, so the !! in the click handlers holds once
        // onCreate has run.
        shareDialog = WechatShareHelper()

        val layoutId = R.layout.dialog_share_image
        setContentView(layoutId)

        val rootView = findViewById<ViewGroup>(R.id.status_content_view)
        shareImageView = findViewById(R.id.share_img)
        val shareWeixinView = findViewById<TextView>(R.id.weixin)
        val shareWeixinFriendsView = findViewById<TextView>(R.id.weixin_friends)
        saveButton = findViewById(R.id.save_img)

        shareWeixinView.setOnClickListener {
            mShareBean.scene = 0
            shareDialog!!.share(mShareBean, shareCallback)
        }

        shareWeixinFriendsView.setOnClickListener {
            mShareBean.scene = 1
            shareDialog!!.share(mShareBean, shareCallback)
        }

        saveButton?.setOnClickListener {
            // Saving uses shareWithPermissionCheck with saveCallback, which shows a success toast
            // when the code is 0.
            shareDialog!!.shareWithPermissionCheck(mShareBean, saveCallback)
        }

        // Tapping the root container closes the dialog.
        rootView.setOnClickListener { dismiss() }

        val activity = context
        // With a context that is not a ComponentActivity, no observer is attached, so the request
        // still runs but its result is never shown.
        if (activity is ComponentActivity) {
            // The Refreshable given here has an empty refresh2, so refresh requests routed to it
            // do nothing.
            picLiveData.observeNetStatus(activity, object : Refreshable {
                override fun refresh2() {
                }
            }) {
                if (it.isSuccess) {
                    // On success, data is treated as non-null.
                    loadImage(it.data!!.shareImage)
                } else if (it.isError) {
                    showToast(it.message ?: "")
                    dismiss()
                }
            }
        }

        getDetail()
    }

    /**
     * Although declared after onCreate, property initializers run during construction, so this
     * callback exists before any click can use it.
     */
    private val shareCallback = object : WechatShareHelper.ShareCallback {
        override fun onResult(response: BaseResponse<String>) {
            if (response.code != 0) {
                Toast.makeText(context, response.error, Toast.LENGTH_SHORT).show()
            }
            // The dialog is dismissed after every result, whether it succeeded or failed.
            dismiss()
        }

        override fun onLoading(isLoading: Boolean) {
            if (isLoading) {
                showDefaultProgress()
            } else {
                dismissProgress()
            }
        }
    }

    private val saveCallback = object : WechatShareHelper.ShareCallback {
        override fun onResult(response: BaseResponse<String>) {
            if (response.code != 0) {
                Toast.makeText(context, response.error, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "已保存到本地", Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }

        override fun onLoading(isLoading: Boolean) {
            if (isLoading) {
                showDefaultProgress()
            } else {
                dismissProgress()
            }
        }
    }

    private fun loadImage(url: String) {
        Glide.with(context).load(url).into(shareImageView)
    }

    /**
     * Centers the dialog and makes it fill the whole window in both directions.
     */
    override fun configureLayoutParams(layoutParams: WindowManager.LayoutParams) {
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width  = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
    }


    /**
     * Must run only after onCreate, because saveButton is assigned there and is dereferenced with
     * !! below.
     */
    fun getDetail() {
        mScope.launch {
            picLiveData.value = VTResult2.loading()
            picLiveData.value = CommonRepository.createSharePic(mShareBean.img)
        }
        // This is set as soon as the request is launched, without waiting for the result, and
        // depends only on showSaveLogo().
        saveButton!!.visibility = if (mShareBean.img.showSaveLogo()) View.VISIBLE else View.GONE
    }
}
