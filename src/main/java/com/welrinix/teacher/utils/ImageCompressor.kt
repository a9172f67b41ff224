/*
 * Compresses a photo file to a JPEG on disk, turning it upright and shrinking large images before
 * saving. compressImage reads orientation and size from EXIF, falling back to decoded bounds. When
 * a side exceeds 1280 it decodes a reduced bitmap through decodeBitmapWithMode; otherwise it
 * decodes at full size. Both paths rotate with rotateBitmap and pass the bitmap to
 * saveBitmapBySize, which picks a JPEG quality from a byte length and writes through
 * writeBytesToFile. compressImage does not use calculateTargetSize or readImageSize.
 */
package com.welrinix.teacher.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.media.ExifInterface
import com.welrinix.teacher.data.model.common.chat.ImageAttributeBean
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

/**
 * desc   : 图片压缩
 */
internal object ImageCompressor {
    /**
     * Sizes come from EXIF after the 90/270 swap, so the 1280 check uses the displayed
     * orientation. A missing EXIF size falls back to the decoded image bounds.
     */
    fun compressImage(filePath: String, toFileSize: Long, reqWidth: Int, reqHeight: Int, toFile: File, mode: ScaleType = ScaleType.NEAREST_NEIGHBOUR) {
        var attr = readExifAttributes(filePath)
        // A 0 on either EXIF side means the tag was absent, so only the header is decoded for
        // bounds. These bounds are used as stored, without the 90/270 swap.
        if (attr.width == 0 || attr.height == 0) {
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, bounds)
            attr = ImageAttributeBean(bounds.outWidth, bounds.outHeight, attr.rotate)
        }
        if (attr.width > 1280 || attr.height > 1280) {
            val processBitmap = decodeBitmapWithMode(filePath, reqWidth, reqHeight, mode)
            val bitmap = rotateBitmap(processBitmap, attr.rotate)
            val baos = ByteArrayOutputStream()
            // The large path encodes the rotated, reduced bitmap at quality 95 and uses that byte
            // count, not toFileSize, to choose the saved quality. For example, a 700 KB encoding
            // makes saveBitmapBySize save at 85.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos)
            val length = baos.toByteArray().size.toLong()
            saveBitmapBySize(bitmap, length, toFile)
        } else {
            // Images within 1280 on both sides are decoded at full resolution, and the caller's
            // toFileSize picks the quality.
            var bitmap = BitmapFactory.decodeFile(filePath)
            bitmap = rotateBitmap(bitmap, attr.rotate)
            saveBitmapBySize(bitmap, toFileSize, toFile)
        }
    }


    // 根据显示大小，计算图片的采样参数
    fun getSampleOptions(filePath: String, reqWidth: Int, reqHeight: Int): BitmapFactory.Options {
        // 首先不加载图片,仅获取图片尺寸
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // RGB_565 uses 2 bytes per pixel instead of 4. It takes effect because the same options
        // object is returned for the real decode.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        BitmapFactory.decodeFile(filePath, options) // 此时返回的bitmap为null
        // 计算压缩比例,如inSampleSize=4返回的图片,压缩4倍
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        // 当inJustDecodeBounds设为false时,BitmapFactory.decodeFile会将图片读进内存
        options.inJustDecodeBounds = false
        return options
    }


    fun decodeSampledBitmap(filePath: String, reqWidth: Int, reqHeight: Int): Bitmap{
        return BitmapFactory.decodeFile(filePath, getSampleOptions(filePath, reqWidth, reqHeight))
    }

    fun decodeBitmapWithMode(filePath: String, reqWidth: Int, reqHeight: Int, mode: ScaleType): Bitmap {
        return when(mode) {
            ScaleType.NEAREST_NEIGHBOUR -> decodeSampledBitmap(filePath, reqWidth, reqHeight)
            // BILINEAR decodes at full size and then scales to exactly reqWidth x reqHeight, so
            // the output ratio follows the request. NEAREST_NEIGHBOUR only subsamples during
            // decode.
            ScaleType.BILINEAR -> scaleBitmapFromFile(filePath, reqWidth, reqHeight)
        }
    }


    fun scaleBitmapFromFile(filePath: String, reqWidth: Int, reqHeight: Int): Bitmap {
        val originalBitmap = BitmapFactory.decodeFile(filePath)
        return Bitmap.createScaledBitmap(originalBitmap, reqWidth, reqHeight, true)
    }


    fun calculateTargetSize(width: Int, height: Int): Point {
        var realReqWidth = 0
        var realReqHeight = 0
        //原始高宽都小于目标高宽,保持原高宽
        if (width <= 1280 && height <= 1280) {
            realReqWidth = width
            realReqHeight = height
        }
        // Aspect tests use integer division, so 2500x1000 counts as ratio 2. A tall 1000x3000
        // image has ratio 3 with width under 1280, so it keeps its full size.
        if (height > width) {
            //压缩宽度
            if (width > 1280 && (height / width) > 2) {
                realReqWidth = 1280
                realReqHeight = (1280f / width * height).toInt()
            }
            //压缩高度
            if (height > 1280 && width < 1280 && (height / width) > 2) {
                realReqWidth = width
                realReqHeight = height
            }
            //压缩高度
            if (height > 1280 && (height / width) <= 2) {
                realReqHeight = 1280
                realReqWidth = (1280f / height * width).toInt()

            }
        } else {
            //压缩高度
            if (height > 1280 && (width / height) > 2) {
                realReqHeight = 1280
                realReqWidth = (1280f / height * width).toInt()
            }
            //压缩宽度
            if (width > 1280 && height < 1280 && (width / height) > 2) {
                realReqWidth = width
                realReqHeight = height
            }
            //压缩宽度
            if (width > 1280 && (width / height) <= 2) {
                // Example: for 2000x1500, 2000/1500 is 1, so the width becomes 1280 and the height
                // becomes 1280f/2000*1500 = 960.
                realReqWidth = 1280
                realReqHeight = (1280f / width * height).toInt()
            }
        }
        return Point(realReqWidth, realReqHeight)
    }

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 原图的宽高
        val width = options.outWidth
        val height = options.outHeight
        var inSampleSize = 1

        if (width > reqWidth || height > reqHeight) { // 如果原图宽高 > 获取的显示大小,计算SampleSize
            // Each axis ratio is rounded to nearest and the smaller one wins. For 4000x3000
            // against 1280x1280 this gives round(3.125)=3 and round(2.34)=2, so inSampleSize is 2.
            val widthSampleSize = (width.toDouble() / reqWidth).roundToInt()
            val heightSampleSize = (height.toDouble() / reqHeight).roundToInt()
            inSampleSize = if (heightSampleSize < widthSampleSize) heightSampleSize else widthSampleSize
        }
        return inSampleSize
    }

    // 调整图片的旋转方向
    fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        // Only the three rotation orientations build a new bitmap. Normal, undefined and mirrored
        // values return the input unchanged.
        when (orientation) {
            // The matrix rotates about the centre, and createBitmap fits the mapped bounds, so 90
            // and 270 give a bitmap with width and height swapped.
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f, bitmap.width / 2f, bitmap.height / 2f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f, bitmap.width / 2f, bitmap.height / 2f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(270f, bitmap.width / 2f, bitmap.height / 2f)
            else -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    //获取图片的旋转角度
    fun readExifAttributes(filePath: String): ImageAttributeBean {
        val attr = ExifInterface(filePath)
        val orientation = attr.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val width = attr.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
        val height = attr.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
        // Sides are swapped for 90 and 270 so callers see the displayed size. For example, a
        // stored 4000x3000 image tagged ROTATE_90 returns width 3000 and height 4000.
        return if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            ImageAttributeBean(height, width, orientation)
        } else {
            ImageAttributeBean(width, height, orientation)
        }
    }

    //获取图片的宽高
    fun readImageSize(filePath: String): ImageAttributeBean {
        var bitmap: Bitmap? = null
        try {
            // The whole file is read and fully decoded just to measure it. An IOException or
            // undecodable data leaves both sides at 0, and rotate is always 0.
            val buf = FileInputStream(File(filePath)).use { bis -> bis.readBytes() }
            bitmap = BitmapFactory.decodeByteArray(buf, 0, buf.size)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ImageAttributeBean(bitmap?.width ?: 0, bitmap?.height ?: 0, 0)
    }

    //根据文件大小选择压缩质量保存bitmap
    fun saveBitmapBySize(bitmap: Bitmap, length: Long, file: File) {
        when {
            // Thresholds are in bytes: under 500 KB saves at 95, under 1 MB at 85, and anything
            // larger at 75. For example, 600 KB picks 85.
            length < 500 * 1024 -> saveBitmapQuality(bitmap, 95, file)
            length < 1024 * 1024 -> saveBitmapQuality(bitmap, 85, file)
            else -> saveBitmapQuality(bitmap, 75, file)
        }
    }

    //利用Bitmap对图像进行压缩
    fun saveBitmapQuality(bitmap: Bitmap, quality: Int, file: File): Boolean {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        // The image is encoded into memory first and then written. The result is false only when
        // writeBytesToFile catches an exception.
        return writeBytesToFile(file, baos)
    }

    fun writeBitmapToFile(file: File, bitmap: Bitmap, quality: Int): Boolean {
        return try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                out.flush()
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    fun writeBytesToFile(file: File, baos: ByteArrayOutputStream): Boolean {
        return try {
            FileOutputStream(file).use { out ->
                out.write(baos.toByteArray())
                out.flush()
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


}
