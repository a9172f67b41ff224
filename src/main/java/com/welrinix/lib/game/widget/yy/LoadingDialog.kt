/*
 * Shows a dialog that cannot be cancelled, placing the given message in the loading layout's text
 * view, with the full-screen window setup inherited from BaseDialog.
 */
package com.welrinix.lib.game.widget.yy

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.welrinix.lib.game.R

class LoadingDialog(context: Context, private  val message: String) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yy_status_loading)
        findViewById<TextView>(R.id.loading_text).apply {
            text = message
        }
        setCancelable(false)
    }
}
