/*
 * Shows the privacy message at full width, with its agreement text prepared by AgreementSpanUtils,
 * and routes each of its two buttons to one of the constructor's callbacks.
 */
package com.welrinix.vanthinkteacher.widgets.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.welrinix.teacher.utils.AgreementSpanUtils
import com.welrinix.vanthinkteacher.R

/**
 * 隐私政策弹窗：同意调用confirmClick，不同意调用cancelClick。弹窗不会自行关闭，由调用方关闭。
 */
class MessageDialog(
    context: Context,
    private val confirmClick: () -> Unit,
    private val cancelClick: () -> Unit
) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy_message)
        // Back and outside taps cannot close the dialog; one of the two buttons must be chosen.
        setCancelable(false)
        AgreementSpanUtils.setAgreementText(findViewById<TextView>(R.id.privacy_agreement)!!)
        // Each !! throws if the layout lacks that id. The callbacks run on every tap, so repeated
        // taps call them again until the caller dismisses the dialog.
        findViewById<View>(R.id.privacy_confirm)!!.setOnClickListener {
            confirmClick.invoke()
        }
        findViewById<View>(R.id.privacy_cancel)!!.setOnClickListener {
            cancelClick.invoke()
        }
    }

    override fun applyLayoutParams(layoutParams: WindowManager.LayoutParams) {
        super.applyLayoutParams(layoutParams)
        // Keeps the base dialog's window settings and only widens the window to the screen width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
