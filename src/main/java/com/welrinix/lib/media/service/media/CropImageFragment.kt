/*
 * Hosts a uCrop image view that crops one image. newInstance packs the source URI and a
 * Gson-serialized MediaConfig into the arguments. onViewCreated unpacks them, fixes the target
 * aspect ratio from the config and points the output at a new timestamped JPEG path. Nothing is
 * cropped until the host calls cropImage. The result, built into a MediaModel, or the failure goes
 * to the hosting activity if it implements OnMediaCropCallBack.
 */
package com.welrinix.lib.media.service.media

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.welrinix.lib.media.R
import com.welrinix.lib.media.binding.MediaFragmentImageCropBinding
import com.welrinix.lib.media.video.BaseMediaFragment
import com.yalantis.ucrop.callback.BitmapCropCallback
import java.io.File

class CropImageFragment : BaseMediaFragment<MediaFragmentImageCropBinding>() {


    companion object {


        fun newInstance(uri: Uri, mediaConfig: MediaConfig): CropImageFragment {
            val bundle = Bundle()
            bundle.putString("uri", uri.toString())
            bundle.putString("config", Gson().toJson(mediaConfig))
            return CropImageFragment().apply {
                arguments = bundle
            }

        }
    }


    /**
     * Stays null when the host activity does not implement OnMediaCropCallBack, in which case crop
     * results are dropped.
     */
    private var callback: OnMediaCropCallBack? = null

    override fun getLayoutId(): Int {
        return R.layout.media_fragment_image_crop
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is OnMediaCropCallBack) {
            callback = activity as OnMediaCropCallBack
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uri =
            Uri.parse(arguments!!.getString("uri"))
        val config = Gson().fromJson(
            arguments!!.getString("config"),
            MediaConfig::class.java
        )
        // Destination for the cropped image
        val mediaEditFile =
            getMediaEditFile("${System.currentTimeMillis()}.jpg")
        val destinationFile = File(mediaEditFile)
        val parentFile = destinationFile.getParentFile()
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        // The file is created and then deleted, so only its URI is kept; the crop step writes the
        // actual output there later.
        destinationFile.createNewFile()
        val destinationUri = Uri.fromFile(destinationFile)
        destinationFile.delete()
        binding.crop.cropImageView.apply {
            isRotateEnabled = (false)
            // Locks the crop frame to the ratio the config requires, so the user can pan and zoom
            // but not reshape it.
            targetAspectRatio = config.getImageAspectRatio().toFloat()
            setImageUri(
                uri,
                destinationUri
            )
        }

        // Tapping the view bound as back turns the image by 90 degrees.
        binding.back.setOnClickListener {
            setRotation(90)
        }

    }

    private fun setRotation(rotateAngle: Int) {

        binding.crop.cropImageView.apply {
            postRotate(rotateAngle.toFloat())
            // Re-fits the image after rotating so that it still covers the crop frame.
            setImageToWrapCropBounds()
        }
    }

    /**
     * Called by the hosting activity when the user confirms. The outcome arrives asynchronously
     * through BitmapCropCallback and is forwarded to callback.
     */
    fun cropImage() {

        binding.crop.cropImageView.cropAndSaveImage(
            Bitmap.CompressFormat.JPEG,
            90,
            object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri,
                    offsetX: Int,
                    offsetY: Int,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    // The result URI is a file URI built from destinationUri, so its path is the
                    // output file on disk.
                    val resultFile = File(resultUri.path!!)
                    val mediaModel = MediaModel.createModel(
                        resultFile.absolutePath,
                        System.currentTimeMillis(),
                        resultFile.name, "image/jpg", resultFile.length(),
                        resultUri.toString()
                    ).apply {
                        // Size of the saved crop as reported by uCrop, not of the source image.
                        width = imageWidth
                        height = imageHeight
                    }
                    callback?.onCropResult(mediaModel)
                }

                override fun onCropFailure(t: Throwable) {
                    callback?.onCropError(Exception(t))
                }
            })
    }
}
