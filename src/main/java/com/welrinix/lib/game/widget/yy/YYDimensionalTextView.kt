/*
 * Text view that draws a bitmap resource behind its text, warped into a randomly tilted
 * quadrilateral on every draw. onDraw maps the view's four corners to shifted corners with
 * setPolyToPoly, scales the resource to the measured size through getCustomBitmap, and draws it
 * through that matrix before the base class draws the text on top.
 */
package com.welrinix.lib.game.widget.yy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welrinix.lib.game.R
import java.util.Random

class YYDimensionalTextView : AppCompatTextView {

    private val polyMatrix = Matrix()

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    private val random = Random()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Decodes the resource and stretches each axis separately to exactly the measured size,
     * ignoring its aspect ratio, so its corners line up with src.
     */
    private fun getCustomBitmap(): Bitmap {
        val dstWidth = measuredWidth.toFloat()
        val dstHeight = measuredHeight.toFloat()
        val matrix = Matrix()
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.yy_ic_tylj_window2)
        val scaleWidth = dstWidth / bitmap.width
        val scaleHeight = dstHeight / bitmap.height
        matrix.setScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun onDraw(canvas: Canvas) {
        // 每次画的角度都不一样
        val f = random.nextFloat()
        val measuredWidthF = measuredWidth.toFloat()
        val measuredHeightF = measuredHeight.toFloat()
        // 画布四个坐标点
        val src = floatArrayOf(0f, 0f, 0f, measuredHeightF, measuredWidthF,
                measuredHeightF, measuredWidthF, 0f)
        // 调整的偏移量
        val offset = measuredWidth / 10f
        // 和画布的4个点一一对应的4个偏移后的点
        val dst = if (f < 0.5f) {
            // Each branch pulls alternate corners in by 30 pixels, which tilts the shape one way
            // or the other.
            floatArrayOf(30f, 0f, 0f, measuredHeightF - 30, measuredWidthF - 30f,
                    measuredHeightF, measuredWidthF, 30f)
        } else {
            floatArrayOf(0f, 30f, 30f, measuredHeightF, measuredWidthF,
                    measuredHeightF - 30f, measuredWidthF - 30f, 0f)
        }

        // Index 0 is the top-left x and index 6 the top-right x, so the top edge narrows by a
        // tenth of the width at each end. Example: width 200 in the first branch moves them to 50
        // and 180.
        dst[0] += offset
        dst[6] -= offset

        // 把画布上的像素按照src的坐标，应用polyMatrix偏移，映射到dst坐标
        polyMatrix.setPolyToPoly(src, 0, dst, 0, 4)
        val originBitmap = getCustomBitmap()
        canvas.drawBitmap(originBitmap, polyMatrix, paint)
        super.onDraw(canvas)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
    }

}
