/*
 * Provides a title-and-content dialog with confirm and cancel image buttons. Builder is the only
 * way to create one: it copies the title, content, cancelable flag and any given actions into the
 * dialog's private fields. onCreate, which runs on the first show, reads those fields into the
 * views, so the values must be set before then. The default actions only dismiss the dialog, and a
 * custom action replaces that behavior entirely.
 */
package com.welrinix.lib.game.widget.yy

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welrinix.lib.game.R

class MessageDialog private constructor(context: Context) : BaseDialog(context) {

    private var title: String = ""

    private var content: String = ""

    private lateinit var confirm: ImageView
    private lateinit var cancel: ImageView
    private lateinit var titleView: TextView
    private lateinit var contentView: TextView


    private var confirmAction: () -> Unit
    private var cancelAction: () -> Unit


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yy_dialog_message)

        confirm = findViewById(R.id.confirm)
        cancel = findViewById(R.id.cancel)
        titleView = findViewById(R.id.title)
        contentView = findViewById(R.id.content)

        titleView.apply {
            // An empty title hides the title view entirely, so only the content shows.
            visibility = if (title.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = title
        }

        contentView.text = content

        // The lambdas are read when a button is clicked, so they call whichever action the Builder
        // last set.
        confirm.setOnClickListener { confirmAction() }
        cancel.setOnClickListener { cancelAction() }
    }





    init {
        // Until the Builder replaces them, both buttons just close the dialog; a custom action
        // must call dismiss itself if the dialog should close.
        confirmAction = { dismiss() }
        cancelAction = { dismiss() }
    }

    class Builder(private val context: Context) {

        private var title = ""

        private var content = ""

        private var confirmAction: (() -> Unit)? = null
        private var cancelAction: (() -> Unit)? = null

        private var cancelable = true

        fun setContent(s: String) : Builder {
            this.content = s
            return this
        }

        fun setTitle(s: String): Builder {
            this.title = s
            return this
        }

        fun setCancelAction(click: (() -> Unit)): Builder {
            cancelAction = click
            return this
        }

        fun setConfirmAction(click: (() -> Unit)): Builder {
            confirmAction = click
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun build(): MessageDialog {
            val dialog = MessageDialog(context)
            dialog.setCancelable(cancelable)
            dialog.title = title
            dialog.content = content
            // Unset actions stay null here and leave the dialog's dismiss defaults in place.
            cancelAction?.also {
                dialog.cancelAction = it
            }
            confirmAction?.also {
                dialog.confirmAction = it
            }
            return dialog
        }
    }
}
