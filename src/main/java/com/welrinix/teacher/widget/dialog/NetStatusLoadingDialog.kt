/*
 * A non-cancelable, toast-styled dialog that inflates the network-loading layout. It forces the
 * loading view visible and shows the given message in it.
 */
package com.welrinix.teacher.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welrinix.vanthinkteacher.R

class NetStatusLoadingDialog(context: Context, private val message: String) : BaseToastDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.net_status_loading)
        findViewById<View>(R.id.net_status_loading)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.net_status_loading_text)!!.text = message
        setCancelable(false)
    }

}
