/*
 * Gives public access to the internal ImageCompressor: every member forwards its arguments
 * unchanged and returns the compressor's result, so behaviour is changed in ImageCompressor, not
 * here.
 */
package com.welrinix.teacher.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.welrinix.teacher.data.model.common.chat.ImageAttributeBean
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 图片压缩
 */
object ImageUtils {

    //压缩图片
    fun compressImage(filePath: String, toFileSize: Long, reqWidth: Int, reqHeight: Int, toFile: File, mode: ScaleType = ScaleType.NEAREST_NEIGHBOUR) = ImageCompressor.compressImage(filePath, toFileSize, reqWidth, reqHeight, toFile, mode)

    /**
     * Returns options with inSampleSize set and inJustDecodeBounds already back to false, ready
     * for a real decode of the same file.
     */
    fun getSampleOptions(filePath: String, reqWidth: Int, reqHeight: Int) = ImageCompressor.getSampleOptions(filePath, reqWidth, reqHeight)

    fun rotateBitmap(bitmap: Bitmap, rotate: Int) = ImageCompressor.rotateBitmap(bitmap, rotate)

    /**
     * Width and height come back swapped for 90/270 orientations, and are 0 when the EXIF size
     * tags are missing.
     */
    fun readExifAttributes(filePath: String): ImageAttributeBean = ImageCompressor.readExifAttributes(filePath)

    /**
     * The length only selects the quality: under 500 KB gives 95, under 1 MB gives 85, and
     * anything larger gives 75.
     */
    fun saveBitmapBySize(bitmap: Bitmap, length: Long, file: File) {
        ImageCompressor.saveBitmapBySize(bitmap, length, file)
    }
    /**
     * Unlike readExifAttributes, this decodes the whole image, ignores orientation and reports
     * rotate as 0.
     */
    fun readImageSize(filePath: String): ImageAttributeBean {
        return ImageCompressor.readImageSize(filePath)
    }

    //利用Bitmap对图像进行压缩
    fun saveBitmapQuality(bitmap: Bitmap, quality: Int, file: File) = ImageCompressor.saveBitmapQuality(bitmap, quality, file)

    fun scaleBitmapFromFile(filePath: String, reqWidth: Int, reqHeight: Int) = ImageCompressor.scaleBitmapFromFile(filePath, reqWidth, reqHeight)

    fun decodeBitmapWithMode(filePath: String, reqWidth: Int, reqHeight: Int, mode: ScaleType) = ImageCompressor.decodeBitmapWithMode(filePath, reqWidth, reqHeight, mode)

    fun calculateTargetSize(width: Int, height: Int) = ImageCompressor.calculateTargetSize(width, height)

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int) = ImageCompressor.calculateInSampleSize(options, reqWidth, reqHeight)

    fun decodeSampledBitmap(filePath: String, reqWidth: Int, reqHeight: Int) = ImageCompressor.decodeSampledBitmap(filePath, reqWidth, reqHeight)

    fun writeBitmapToFile(file: File, bitmap: Bitmap, quality: Int) = ImageCompressor.writeBitmapToFile(file, bitmap, quality)

    fun writeBytesToFile(file: File, baos: ByteArrayOutputStream) = ImageCompressor.writeBytesToFile(file, baos)

}
