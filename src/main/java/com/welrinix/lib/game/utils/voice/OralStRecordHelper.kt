/*
 * Shows a recording window over an activity's content and starts a YYOralStRecordView in it.
 * startRecord needs audio and storage permission, creates the window once and reuses it, and does
 * nothing while a recording is already shown. hideRecord hides the window and clears the flag so
 * the next startRecord can run again. Set recordTitle, recordHint and recordTip before
 * startRecord, because they are read only when recording starts.
 */
package com.welrinix.lib.game.utils.voice

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.welrinix.lib.core.tool.permission.PermissionChecker
import com.welrinix.lib.game.R
import com.welrinix.lib.game.widget.yy.YYOralStRecordView

class OralStRecordHelper(
    private val context: Activity,
    private var checkAudioCallback: ((YYOralStRecordView.Config) -> Unit)? = null
) {

    /**
     * True from a successful startRecord until hideRecord.
     */
    private var shown = false

    var recordTitle = ""
    var recordHint = ""
    var recordTip = ""

    fun startRecord(
        config: YYOralStRecordView.Config,
        onRecordListener: YYOralStRecordView.OnRecordListener2
    ) {
        // If either permission is missing, nothing is shown and shown stays false.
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
        // Lookup by the record_window id reuses any view with that id already in content, so the
        // layout is inflated at most once.
        var recordContainer = container.findViewById<View>(R.id.record_window)
        if (recordContainer == null) {
            recordContainer = View.inflate(context, R.layout.yy_window_oral_record_2, null)
            container.addView(recordContainer)
        }
        // Checked after the window is ensured, so a repeated call keeps the current config and
        // listener.
        if (shown) {
            return
        }
        val recordView = recordContainer.findViewById<YYOralStRecordView>(R.id.record)
        recordView.setCheckAudio(checkAudioCallback)
        recordView.config = config
        recordView.setOnRecordListener(onRecordListener)
        recordContainer.visibility = View.VISIBLE
        recordView.startRecord(recordTitle, recordHint,recordTip)
        shown = true
    }

    fun hideRecord() {
        // Safe to call before any startRecord, because a missing window is skipped.
        val container: ViewGroup = context.findViewById(android.R.id.content)
        val windowView = container.findViewById<View>(R.id.record_window)
        windowView?.visibility = View.GONE
        shown = false
    }
}
