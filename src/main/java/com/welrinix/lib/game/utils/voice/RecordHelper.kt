/*
 * Shows a recording window over an activity's content and starts a YYRecordView in it. startRecord
 * needs audio and storage permission, creates the window once and reuses it, and ignores calls
 * while a recording is shown. hideRecord hides the window and resets the flag so a later
 * startRecord applies a new config and listener.
 */
package com.welrinix.lib.game.utils.voice

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.welrinix.lib.core.tool.permission.PermissionChecker
import com.welrinix.lib.game.R
import com.welrinix.lib.game.widget.yy.YYRecordView

class RecordHelper(
    private val context: Activity,
    private var checkAudioCallback: ((YYRecordView.RecordConfig) -> Unit)?
) {
    /**
     * Set only after the view has been configured and started; cleared by hideRecord.
     */
    private var shown = false

    fun startRecord(
        config: YYRecordView.RecordConfig,
        onRecordListener: YYRecordView.RecordListener
    ) {
        // Missing permission ends the call before any view is touched.
        if (!PermissionChecker.checkPermissions(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        ) {
            return
        }
        val container: ViewGroup = context.findViewById(android.R.id.content)
        // The record_window id is looked up first, so repeated calls reuse the same window instead
        // of adding another.
        var recordContainer = container.findViewById<View>(R.id.record_window)
        if (recordContainer == null) {
            recordContainer = View.inflate(context, R.layout.yy_window_record_2, null)
            container.addView(recordContainer)
        }
        // While shown, further calls only make sure the window exists.
        if (shown) {
            return
        }
        val recordView = recordContainer.findViewById<YYRecordView>(R.id.record)
        recordView.setCheckAudio(checkAudioCallback)
        recordView.setConfig(config)
        recordView.setOnRecordListener(onRecordListener)
        recordContainer.visibility = View.VISIBLE
        recordView.startRecord()
        shown = true
    }

    fun hideRecord() {
        // Hides whatever view holds the record_window id, if one exists.
        val container: ViewGroup = context.findViewById(android.R.id.content)
        val windowView = container.findViewById<View>(R.id.record_window)
        windowView?.visibility = View.GONE
        shown = false
    }
}
