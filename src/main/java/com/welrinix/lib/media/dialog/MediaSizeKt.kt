/*
 * Reads the displayed dimensions of local images and videos and writes a JPEG cover frame for
 * videos. Both size readers swap width and height when the file records a 90 or 270 degree
 * rotation, so the result matches the picture as shown. updateMediaSize copies that result into a
 * MediaModel. generateCover saves one video frame to a new timestamp-named file and stores its
 * path on the model.
 */
@file:JvmName("MediaSizeKt")

package com.welrinix.lib.media.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.getMediaEditFile
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun getImageSize(path: String): Size {
  val options = BitmapFactory.Options()
  // Bounds-only decoding fills outWidth and outHeight without loading pixels; if the file cannot
  // be decoded, both are -1.
  options.inJustDecodeBounds = true
  BitmapFactory.decodeFile(path, options)

  val ei = try {
    ExifInterface(path).getAttributeInt(
      ExifInterface.TAG_ORIENTATION,
      ExifInterface.ORIENTATION_NORMAL
    )
  } catch (e: IOException) {
    // Missing or unreadable EXIF data falls back to normal orientation, so the decoded size is
    // returned as is.
    e.printStackTrace()
    ExifInterface.ORIENTATION_NORMAL
  }
  // Example: a 4000x3000 photo tagged ROTATE_90 returns Size(3000, 4000).
  return if (ei == ExifInterface.ORIENTATION_ROTATE_90 || ei == ExifInterface.ORIENTATION_ROTATE_270) {
    Size(options.outHeight, options.outWidth)
  } else {
    Size(options.outWidth, options.outHeight)
  }
}

fun getVideoSize(path: String): Size {
  val retriever = MediaMetadataRetriever()
  try {
  retriever.setDataSource(path)
  val width =
    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
  val height =
    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
  val ori =
    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
  // Rotation, width and height must all be present or the call throws; the retriever is still
  // released in finally.
  return when (ori!!.toInt()) {
    90, 270 -> Size(height!!.toInt(), width!!.toInt())
    else -> Size(width!!.toInt(), height!!.toInt())
  }
  } finally {
    retriever.release()
  }
}

fun generateCover(model: MediaModel, timeUs: Int = 0) {
  if (!model.isVideo()) {
    return
  }
  val retriever = MediaMetadataRetriever()
  try {
  retriever.setDataSource(model.localPath)
  // The millisecond timestamp in the name gives each call its own file.
  val fileName = "cover${System.currentTimeMillis()}"
  model.thumbnailPath = getMediaEditFile("$fileName.jpg")
  // getFrameAtTime takes microseconds, so timeUs 1500 requests the frame at 1500000 microseconds.
  val bitmap = retriever.getFrameAtTime(timeUs * 1000L)
  val file = File(model.thumbnailPath!!)
  if (!file.parentFile.exists()) {
    file.parentFile.mkdirs()
  }
  file.createNewFile()
  val bos = BufferedOutputStream(FileOutputStream(file))
  try {
    // JPEG quality is 70 of 100, and the stream is closed in finally even if compress throws.
    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 70, bos)
    bos.flush()
  } finally {
    bos.close()
  }
  } finally {
    retriever.release()
  }
}

fun updateMediaSize(model: MediaModel) {
  // A model that is neither image nor video keeps its previous width and height.
  if (model.isImage()) {
    val size = getImageSize(model.localPath)
    model.width = size.width
    model.height = size.height
  }
  if (model.isVideo()) {
    val size = getVideoSize(model.localPath)
    model.width = size.width
    model.height = size.height
  }
}
