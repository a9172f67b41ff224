/*
 * Drives capture, audio recording, picking and optional cropping through a fragment with no UI,
 * then hands the finished items to a listener. The companion finds or adds that fragment, which
 * records the crop config and listener and starts an activity with a request code.
 * onActivityResult routes each result by that code. A result either goes to the crop screen, which
 * comes back as request 3456, or straight to processAndDeliver. processAndDeliver makes covers,
 * compresses images and updates sizes on a worker thread before calling the listener on the main
 * thread.
 */
package com.welrinix.lib.media.service.media

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welrinix.lib.media.audio.AudioRecordActivity
import com.welrinix.lib.media.dialog.LoadingDialog
import com.welrinix.lib.media.dialog.generateCover
import com.welrinix.lib.media.dialog.updateMediaSize
import com.welrinix.lib.media.pick.ui.MediaPickerActivity
import com.welrinix.lib.media.util.MediaPickerUtils
import com.welrinix.lib.media.video.camera.CameraActivity
import id.zelory.compressor.Compressor
import java.io.File

class MediaObtainFragment : Fragment() {

    companion object {
        fun launchCapture(
            fragment: Fragment, config: MediaConfig, cropConfig: MediaConfig?,
            result: MediaResultListener
        ) {
            getObtainFragment(fragment).launchCapture(config, cropConfig, result)
        }

        fun launchPicker(
            fragment: Fragment, config: MediaConfig, cropConfig: MediaConfig?,
            result: MediaResultListener
        ) {
            getObtainFragment(fragment).launchPicker(config, cropConfig, result)
        }

        fun launchCapture(
            activity: FragmentActivity, config: MediaConfig, cropConfig: MediaConfig?,
            result: MediaResultListener
        ) {
            getObtainFragment(activity).launchCapture(config, cropConfig, result)
        }

        fun launchPicker(
            activity: FragmentActivity, config: MediaConfig, cropConfig: MediaConfig?,
            result: MediaResultListener
        ) {
            getObtainFragment(activity).launchPicker(config, cropConfig, result)
        }

        private fun getObtainFragment(fragment: Fragment): MediaObtainFragment {
            return getObtainFragment(fragment.childFragmentManager)
        }

        private fun getObtainFragment(activity: FragmentActivity): MediaObtainFragment {
            return getObtainFragment(activity.supportFragmentManager)
        }

        /**
         * One fragment per manager is kept under a fixed tag, so a later launch reuses it and
         * replaces its listener. The commit is synchronous so the fragment is attached before the
         * caller starts an activity from it.
         */
        private fun getObtainFragment(manager: FragmentManager): MediaObtainFragment {
            var obtainFragment = manager.findFragmentByTag("tag_media_obtain_fragment")
            if (obtainFragment != null) {
                return obtainFragment as MediaObtainFragment
            } else {
                obtainFragment = MediaObtainFragment()
                manager.beginTransaction().add(
                    obtainFragment,
                    "tag_media_obtain_fragment"
                ).commitNowAllowingStateLoss()
            }
            return obtainFragment
        }
    }

    /**
     * These hold the most recent launch's listener and crop config; a null config means no
     * cropping.
     */
    private var resultListener: MediaResultListener? = null
    private var config: MediaConfig? = null

    private var loadingDialog: Dialog? = null
    private fun showDialog() {
        // Does nothing when the fragment is detached; otherwise the dialog is created once and
        // reused.
        val context = context ?: return
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than OK is dropped, and the listener is not called.
        if (resultCode == Activity.RESULT_OK) {
            // Capture returns a single item, which is wrapped in a list so it shares the crop and
            // delivery path.
            if (requestCode == 1234) {  // 拍摄
                val mediaModel = CameraActivity.getResult(data)
                if (mediaModel == null) {
                    resultListener?.onFailure(NoSuchElementException("数据为空"))
                    return
                }
                val mediaList = arrayListOf(mediaModel)
                if (config == null) {  // 无需裁剪
                    processAndDeliver(mediaList)
                } else {
                    // A false return means the crop screen was not opened, so each item gets a
                    // VideoEditBean built from the crop config and is delivered at once.
                    val crop = CropMediaActivity.launch(
                        this, mediaList, config!!,
                        3456
                    )
                    if (!crop) {
                        mediaList.forEach {
                            it.videoCrop = MediaConfig.createCropMedia(it.localPath, config!!)
                        }
                        processAndDeliver(mediaList)
                    }
                }
            } else if (requestCode == 2222) {  // 录音
                val mediaModel = AudioRecordActivity.parseResult(data!!)
                if (mediaModel == null) {
                    resultListener?.onFailure(NoSuchElementException("数据为空"))
                    return
                } else {
                    processAndDeliver(arrayListOf(mediaModel))
                }

            } else if (requestCode == 2345) {  // 选择
                // Picked items follow the same crop-or-deliver path as a captured one.
                val list = MediaPickerUtils.getSelectedItems(data)
                if (config == null) {  // 无需裁剪
                    processAndDeliver(list)
                } else {
                    val crop = CropMediaActivity.launch(
                        this, list, config!!,
                        3456
                    )
                    if (!crop) {
                        list.forEach {
                            it.videoCrop = MediaConfig.createCropMedia(it.localPath, config!!)
                        }
                        processAndDeliver(list)
                    }
                }
            } else if (requestCode == 3456) {  // 裁剪
                // The crop output replaces the earlier list, and a null or empty result counts as
                // a failure.
                var mediaList = CropMediaActivity.parseResult(data!!)
                if (mediaList.isNullOrEmpty()) {
                    resultListener?.onFailure(NoSuchElementException("数据为空"))
                    return
                }
                processAndDeliver(mediaList)
            }
        }
    }

    fun launchCapture(
        config: MediaConfig, cropConfig: MediaConfig?,
        result: MediaResultListener
    ) {
        // The crop config, not the capture config, is the one onActivityResult later checks.
        this.config = cropConfig
        resultListener = result
        // Only the exact type "audio" goes to the recorder; every other type opens the camera.
        if (config.isAudio()) {
            AudioRecordActivity.startForResult(this, 2222, config)
        } else {
            CameraActivity.start(this, config, 1234)
        }
    }

    fun launchPicker(
        config: MediaConfig, cropConfig: MediaConfig?,
        result: MediaResultListener
    ) {
        this.config = cropConfig
        resultListener = result
        MediaPickerActivity.start(this, config, 2345)
    }

    private fun hideDialog() {
        loadingDialog?.dismiss()
    }


    /**
     * Runs off the main thread and edits the items in place. It builds a cover from the crop start
     * time or 0, recompresses images to JPEG at most 1280x1280 at quality 75, and points localPath
     * at the copy. A failure hides the dialog and goes to onFailure on the main thread.
     */
    private fun processAndDeliver(list: List<MediaModel>) {
        showDialog()
        // The loading dialog stays up until the worker posts its outcome back to the main thread.
        Thread {
            try {
                list.forEach { media ->
                    generateCover(media, media.videoCrop?.startCropTime?.toInt() ?: 0)
                    if (media.isImage()) {
                        // If the fragment is detached at this point, context!! throws into the
                        // catch below.
                        val file = Compressor(context!!).apply {
                            setMaxWidth(1280)
                            setMaxHeight(1280)
                            setQuality(75)
                            setCompressFormat(Bitmap.CompressFormat.JPEG)
                            setDestinationDirectoryPath(mediaEditFile + File.separator + "compressImg")
                        }.compressToFile(File(media.localPath))
                        media.localPath = file.absolutePath
                    }
                    updateMediaSize(media)
                }
            } catch (e: Exception) {
                // A file that cannot be read or written is reported like the other failures.
                activity?.runOnUiThread {
                    hideDialog()
                    resultListener?.onFailure(e)
                }
                return@Thread
            }
            // Both outcomes reach the listener only while the fragment has an activity. Without
            // one, neither callback runs and the dialog is left as it is.
            activity?.runOnUiThread {
                hideDialog()
                resultListener?.onSuccess(list)
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both callbacks run on the main thread, and onSuccess receives the same model objects, edited
     * in place.
     */
    interface MediaResultListener {
        fun onSuccess(any: List<MediaModel>)
        fun onFailure(e: Exception)
    }
}
