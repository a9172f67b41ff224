/*
 * Walks the user through cropping every item of a media list that the crop config accepts, one
 * fragment at a time, and returns the whole list as JSON. launch validates the list and config and
 * starts the activity for a result. onCreate decodes both extras and collects the acceptable
 * items. showCurrent places a CropImageFragment or MediaCropFragment tagged with the current
 * index. The next button asks that fragment to crop, and its callback writes the result into the
 * item before advance moves on or finishes.
 */
package com.welrinix.lib.media.service.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrinix.lib.media.R
import com.welrinix.lib.media.ViewIds
import com.welrinix.lib.media.binding.MediaActivityCropMediaBinding
import com.welrinix.lib.media.video.BaseMediaActivity
import com.welrinix.lib.media.video.crop.VideoEditBean

class CropMediaActivity : BaseMediaActivity<MediaActivityCropMediaBinding>(), OnMediaCropCallBack {


    /**
     * Holds the same MediaModel objects as resultList, so changes made here show up in the list
     * that is returned.
     */
    private var needCropList = arrayListOf<MediaModel>()
    private var resultList: List<MediaModel>? = null

    private var cropConfig: MediaConfig? = null

    /**
     * Index into needCropList of the item on screen. It only grows, and it stays below
     * needCropList.size.
     */
    private var currentIndex = 0

    companion object {
        /**
         * Returns false and starts nothing when the list is empty, the config has no crop rule, or
         * no item is acceptable. The activity therefore always opens with at least one item to
         * crop.
         */
        fun launch(
            fragment: Fragment,
            mediaList: List<MediaModel>,
            config: MediaConfig,
            requestCode: Int
        ): Boolean {
            if (mediaList.isEmpty()) {
                return false
            }

            if (!config.hasCropRule()) {
                return false
            }

            //找出第一个可以裁剪的信息
            val currentCropMedia = mediaList.find {
                config.isMediaAcceptable(it)
            }
            if (currentCropMedia != null) {
                fragment.startActivityForResult(
                    Intent(fragment.context, CropMediaActivity::class.java).apply {
                        putExtra("key_list_data", Gson().toJson(mediaList))
                        putExtra("key_crop_config", Gson().toJson(config))
                    },
                    requestCode
                )
            } else {
                return false
            }
            return true
        }

        /**
         * An absent or empty result extra yields null; otherwise it yields the full media list,
         * including the items that were not cropped.
         */
        fun parseResult(intent: Intent): List<MediaModel>? {
            val result = intent.getStringExtra("key_result_data")
            return if (TextUtils.isEmpty(result)) {
                null
            } else {
                Gson().fromJson<List<MediaModel>>(result, object : TypeToken<List<MediaModel>>() {}.type)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.media_activity_crop_media;
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on while a crop, which can run long for video, is in progress.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)

        cropConfig = Gson().fromJson(
            intent.getStringExtra("key_crop_config"),
            MediaConfig::class.java
        )
        resultList = Gson().fromJson<List<MediaModel>>(
            intent.getStringExtra("key_list_data"),
            object : TypeToken<List<MediaModel>>() {}.type
        )
        // Keeps the items in their original order. For a list of an image, an unacceptable file
        // and a video, the image and the video are kept, and the title counts 1/2.
        needCropList!!.clear()
        resultList?.forEach {
            if (cropConfig!!.isMediaAcceptable(it)) {
                needCropList.add(it)
            }
        }

        binding.back.setOnClickListener { onBackPressed() }
        binding.next.setOnClickListener { cropCurrent() }
        showCurrent()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each fragment is tagged with its index as a string, which is how cropCurrent finds it again.
     * Images get the uCrop fragment; any other media gets MediaCropFragment built from its local
     * path.
     */
    private fun showCurrent() {
        binding.title.text = "裁剪" + (currentIndex + 1) + "/" + needCropList!!.size
        val currentCropMedia = needCropList!![currentIndex]
        if (currentCropMedia.isImage()) {
            supportFragmentManager.beginTransaction()
                .replace(
                    ViewIds.container,
                    CropImageFragment.newInstance(
                        currentCropMedia.getUri(),
                        cropConfig!!
                    ),
                    "${currentIndex}"
                ).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(
                    ViewIds.container,
                    MediaCropFragment.newInstance(
                        MediaConfig.createCropMedia(
                            needCropList!![currentIndex].localPath,
                            cropConfig!!
                        )
                    ),
                    "${currentIndex}"
                )
                .commitAllowingStateLoss()
        }

    }

    /**
     * Copies the cropped file's details into the existing item instead of replacing it, so the
     * entry in resultList changes too.
     */
    override fun onCropResult(media: MediaModel) {
        val currentCropMedia = needCropList!![currentIndex]
        currentCropMedia.localPath = (media.localPath)
        currentCropMedia.name = (media.name)
        currentCropMedia.uri = (media.uri)
        currentCropMedia.time = (media.time)
        currentCropMedia.mimeType = (media.mimeType)
        currentCropMedia.fileLength = (media.fileLength)
        currentCropMedia.width = (media.width)
        currentCropMedia.height = (media.height)
        advance();
    }

    /**
     * Video crops are stored as an edit description on the item, and its file fields stay as they
     * were.
     */
    override fun onVideoCropped(video: VideoEditBean) {
        needCropList!![currentIndex].videoCrop = video
        advance()
    }

    /**
     * Turns the next button back on so the user can retry the same item.
     */
    override fun onCropError(e: Exception) {
        showToast(e.message ?: "")
        binding.next.isEnabled = (true)
    }

    /**
     * Once the last item is handled, the result is the full original list, with cropped entries
     * updated, serialized under "key_result_data".
     */
    private fun advance() {
        binding.next.isEnabled = (true)
        if (needCropList!!.size > currentIndex + 1) {
            currentIndex++
            showCurrent()
        } else {
            setResult(
                Activity.RESULT_OK, Intent().apply {
                    putExtra("key_result_data", Gson().toJson(resultList))
                }
            )
            finish()
        }


    }

    /**
     * The button stays disabled until a callback turns it back on, which blocks a second crop
     * request for the same item.
     */
    private fun cropCurrent() {
        binding.next.isEnabled = (false)
        val fragment = supportFragmentManager.findFragmentByTag(currentIndex.toString());
        if (fragment is CropImageFragment) {
            fragment.cropImage()
        } else if (fragment is MediaCropFragment) {
            fragment.confirmSelection()
        }
    }


}
