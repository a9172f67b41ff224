package com.welrinix.lib.media.service.media

import androidx.fragment.app.FragmentActivity

/**
 * Entry of the media library for screens and the JS bridge: take a photo, video or recording, or
 * pick from the album, optionally crop, and get the results through the listener. isProcess sends
 * the results through MediaProcessFragment (video compression, covers and sizes) first.
 */
object MediaLauncher {

    @JvmStatic
    fun take(activity: FragmentActivity, config: MediaConfig, cropConfig: MediaConfig?,
             result: MediaObtainFragment.MediaResultListener, isProcess: Boolean) {
        MediaProcessFragment.launchCapture(activity, config, cropConfig, result, isProcess)
    }

    @JvmStatic
    fun pick(activity: FragmentActivity, config: MediaConfig, cropConfig: MediaConfig?,
             result: MediaObtainFragment.MediaResultListener, isProcess: Boolean) {
        MediaProcessFragment.launchPicker(activity, config, cropConfig, result, isProcess)
    }

    @JvmStatic
    fun openCamera(activity: FragmentActivity, config: MediaConfig, cropConfig: MediaConfig?,
                   result: MediaObtainFragment.MediaResultListener) {
        take(activity, config, cropConfig, result, true)
    }

    @JvmStatic
    fun openAlbum(activity: FragmentActivity, config: MediaConfig, cropConfig: MediaConfig?,
                  result: MediaObtainFragment.MediaResultListener) {
        pick(activity, config, cropConfig, result, true)
    }
}
