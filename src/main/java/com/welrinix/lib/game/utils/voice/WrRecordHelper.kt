/*
 * Shows a recording window over an activity's content and starts a YYWrRecordView in it.
 * startRecord checks audio and storage permission, creates the window once and reuses it, and
 * returns early while a recording is shown. hideRecord hides the window and clears the flag. The
 * recordTitle, recordHint and recordTip values are passed to the view each time recording actually
 * starts.
 */
package com.welrinix.lib.game.utils.voice

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.welrinix.lib.core.tool.permission.PermissionChecker
import com.welrinix.lib.game.R
import com.welrinix.lib.game.widget.yy.YYWrRecordView

class WrRecordHelper(
    private val context: Activity,
    private var checkAudioCallback: ((YYWrRecordView.Config) -> Unit)? = null
) {

    /**
     * Guards against starting a second recording before hideRecord runs.
     */
    private var shown = false

    var recordTitle = ""
    var recordHint = ""
    var recordTip = ""

    fun startRecord(
        config: YYWrRecordView.Config,
        onRecordListener: YYWrRecordView.RecordListener
    ) {
        // Without both permissions the call returns and shown is unchanged.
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
        // Reuses an existing record_window view in content; only the first call inflates the
        // layout.
        var recordContainer = container.findViewById<View>(R.id.record_window)
        if (recordContainer == null) {
            recordContainer = View.inflate(context, R.layout.yy_window_wr_record_2, null)
            container.addView(recordContainer)
        }
        // Placed after the window check, so the window exists even when the call does nothing
        // else.
        if (shown) {
            return
        }
        val recordView = recordContainer.findViewById<YYWrRecordView>(R.id.record)
        // The callback, config and listener are applied before startRecord so the view has them
        // when recording begins.
        recordView.checkAudio = checkAudioCallback
        recordView.config = config
        recordView.setOnRecordListener(onRecordListener)
        recordContainer.visibility = View.VISIBLE
        recordView.startRecord(recordTitle, recordHint, recordTip)
        shown = true
    }

    fun hideRecord() {
        // A missing window is skipped, but shown is still reset.
        val container: ViewGroup = context.findViewById(android.R.id.content)
        val windowView = container.findViewById<View>(R.id.record_window)
        windowView?.visibility = View.GONE
        shown = false
    }
}
