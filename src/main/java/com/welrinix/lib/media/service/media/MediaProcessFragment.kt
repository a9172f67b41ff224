/*
 * Runs media capture or picking through MediaObtainFragment. Before the results go back, each
 * chosen video that carries crop data is sent through VideoCompressManager while a loading dialog
 * is shown. The companion launchers find or add one headless instance under a fixed tag, then call
 * startCapture or startPicker on it; those store the caller's listener. processAndDeliver builds
 * results with one entry per item, onCompressed updates it as callbacks arrive, and deliverIfDone
 * returns the whole list once every entry succeeded. Any compression failure clears the batch and
 * reports only that failure.
 */
package com.welrinix.lib.media.service.media

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welrinix.lib.media.dialog.LoadingDialog
import com.welrinix.lib.media.dialog.generateCover
import com.welrinix.lib.media.dialog.updateMediaSize
import com.welrinix.lib.media.service.media.VideoCompressService.CompressResult
import android.app.Dialog

class MediaProcessFragment : Fragment() {

    /**
     * Created lazily by the first showDialog and then reused, so one dialog instance serves every
     * batch.
     */
    private var dialog: Dialog? = null

    private fun showDialog() {
        // Without an attached context no dialog is shown, but processing still goes on.
        context?.let {
            if (dialog == null) {
                dialog = LoadingDialog(it)
            }
            dialog?.show()
        }

    }


    private fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the fragment's view.
        dismissDialog()
        super.onDestroyView()
    }

    /**
     * Set by startCapture or startPicker and read later by onCompressed and deliverIfDone; a new
     * launch replaces the listener of any earlier one.
     */
    private var resultListener: MediaObtainFragment.MediaResultListener? = null

    fun startCapture(config: MediaConfig, other: MediaConfig?, result: MediaObtainFragment.MediaResultListener) {
        resultListener = result
        // Only successes go through processing; obtain failures go straight to the caller's
        // listener.
        MediaObtainFragment.launchCapture(this, config, other, object : MediaObtainFragment.MediaResultListener {
            override fun onSuccess(mediaList: List<MediaModel>) {
                processAndDeliver(mediaList)
            }

            override fun onFailure(e: Exception) {
                result.onFailure(e)
            }
        })
    }

    fun startPicker(config: MediaConfig, other: MediaConfig?, result: MediaObtainFragment.MediaResultListener) {
        resultListener = result
        MediaObtainFragment.launchPicker(this, config, other, object : MediaObtainFragment.MediaResultListener {
            override fun onSuccess(mediaList: List<MediaModel>) {
                processAndDeliver(mediaList)
            }

            override fun onFailure(e: Exception) {
                result.onFailure(e)
            }
        })
    }

    /**
     * Holds one entry per media item in input order: finished successes, or progress placeholders
     * keyed by a compress request id until their result arrives.
     */
    private val results = ArrayList<CompressResult>()

    private fun processAndDeliver(mediaList: List<MediaModel>) {
        showDialog()
        // Clearing drops entries left from an earlier batch, so late callbacks for their ids are
        // ignored by onCompressed.
        results.clear()
        mediaList.forEach {
            val video = it.videoCrop
            // Images and items without crop data need no compression and count as finished at once
            // under id "0".
            if (it.isImage() || video == null) {
                results.add(CompressResult.success("0", it))
                return@forEach
            }
            val requestId = VideoCompressManager.compress(video, object : VideoCompressManager.CompressListener {
                override fun onResult(result: CompressResult) {
                    onCompressed(result)
                }

                override fun onProgress(progress: Int) {

                }
            })
            // The placeholder keeps this item's position, so the delivered list matches the input
            // order; for image, video, image the list is success, progress(id), success and only
            // the middle entry waits.
            results.add(CompressResult.progress(requestId, 0))
        }
        // Called once after the loop, so a batch with no videos, or an empty list, is delivered at
        // once.
        deliverIfDone()
    }

    /**
     * A success replaces the placeholder with the same id. A failure ends the batch: it dismisses
     * the dialog, stops the compress service and is reported once.
     */
    private fun onCompressed(result: CompressResult) {
        // Results whose id is not in the current batch, for example after a failure cleared it,
        // are ignored.
        if (results.none { it.id == result.id }) return
        if (result.isSuccess) {
            results.forEachIndexed { index, compressResult ->
                if (compressResult.id == result.id) {
                    results[index] = result
                }
            }
        } else {
            results.clear()
            dismissDialog()
            VideoCompressManager.stop()
            resultListener?.onFailure(result.exception!!)
            return
        }
        deliverIfDone()

    }

    private fun deliverIfDone() {
        // Progress placeholders are not successes, so any video still compressing holds delivery
        // back.
        val notEnd = results.firstOrNull { !it.isSuccess }
        if (notEnd == null) {
            dismissDialog()
            // Stopping the service ends its background thread; the next batch starts a new one
            // through enqueue.
            VideoCompressManager.stop()
            resultListener?.also {
                val mediaList = ArrayList<MediaModel>(results.size)
                results.forEach { compressResult ->
                    val media = compressResult.media!!
                    generateCover(media)
                    updateMediaSize(media)
                    mediaList.add(media)
                }
                it.onSuccess(mediaList)
            }
            // Cleared so a late callback cannot match an id from the batch just delivered.
            results.clear()
        }

    }

    companion object {

        /**
         * Raises config.videoMinDuration to other's value when that is larger, changing the
         * caller's config; 3 and 5 leave config at 5. Capture is processed only when isProcess is
         * set and config is a video config; otherwise MediaObtainFragment is used directly and
         * results arrive unprocessed.
         */
        fun launchCapture(fragment: androidx.fragment.app.Fragment, config: MediaConfig, other: MediaConfig? = null, result: MediaObtainFragment.MediaResultListener, isProcess: Boolean = true) {
            other?.let {
                if (it.videoMinDuration > config.videoMinDuration) {
                    config.videoMinDuration = it.videoMinDuration
                }
            }
            if (isProcess && config.isVideo()) {
                hostOf(fragment).startCapture(config, other, result)
            } else {
                MediaObtainFragment.launchCapture(fragment, config, other, result)
            }
        }

        /**
         * Same as the fragment overload, but the processing fragment is hosted in the activity's
         * supportFragmentManager.
         */
        @JvmStatic
        fun launchCapture(activity: androidx.fragment.app.FragmentActivity, config: MediaConfig, other: MediaConfig? = null, result: MediaObtainFragment.MediaResultListener, isProcess: Boolean = true) {
            other?.let {
                if (it.videoMinDuration > config.videoMinDuration) {
                    config.videoMinDuration = it.videoMinDuration
                }
            }
            if (isProcess && config.isVideo()) {
                hostOf(activity).startCapture(config, other, result)
            } else {
                MediaObtainFragment.launchCapture(activity, config, other, result)
            }
        }

        /**
         * Unlike capture, picking is processed whenever isProcess is set, whatever media type
         * config asks for.
         */
        fun launchPicker(fragment: androidx.fragment.app.Fragment, config: MediaConfig, other: MediaConfig? = null, result: MediaObtainFragment.MediaResultListener, isProcess: Boolean = true) {
            other?.let {
                if (it.videoMinDuration > config.videoMinDuration) {
                    config.videoMinDuration = it.videoMinDuration
                }
            }
            if (isProcess) {
                hostOf(fragment).startPicker(config, other, result)
            } else {
                MediaObtainFragment.launchPicker(fragment, config, other, result)
            }
        }

        @JvmStatic
        fun launchPicker(activity: androidx.fragment.app.FragmentActivity, config: MediaConfig, other: MediaConfig? = null, result: MediaObtainFragment.MediaResultListener, isProcess: Boolean = true) {
            other?.let {
                if (it.videoMinDuration > config.videoMinDuration) {
                    config.videoMinDuration = it.videoMinDuration
                }
            }
            if (isProcess) {
                hostOf(activity).startPicker(config, other, result)
            } else {
                MediaObtainFragment.launchPicker(activity, config, other, result)
            }
        }

        private fun hostOf(fragment: androidx.fragment.app.Fragment): MediaProcessFragment = hostOf(fragment.childFragmentManager)

        private fun hostOf(activity: androidx.fragment.app.FragmentActivity): MediaProcessFragment = hostOf(activity.supportFragmentManager)

        /**
         * Reuses the fragment already added under the tag, so successive launches share one
         * instance and its results; the cast throws ClassCastException if another fragment type
         * holds that tag.
         */
        private fun hostOf(manager: androidx.fragment.app.FragmentManager): MediaProcessFragment {
            return manager.findFragmentByTag("tag_media_fragment")
                    ?.let {
                        (it as MediaProcessFragment)
                    } ?: MediaProcessFragment().also {
                // commitNow attaches the fragment synchronously so it can act as host at once;
                // allowing state loss lets this run after the host's state was saved.
                manager.beginTransaction().add(it, "tag_media_fragment").commitNowAllowingStateLoss()
            }
        }
    }
}
