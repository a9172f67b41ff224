/*
 * Draws a filled rounded rectangle behind the text. On every draw, onDraw works out each corner
 * radius, sizes a single GradientDrawable to the measured bounds, draws it, and then lets the text
 * draw on top. A corner uses its own attribute if set, else the shared radius, else half the
 * measured height, which gives a pill shape. The fill comes from the cornerColor attribute, with
 * the theme yellow as default. The cornerColor setter updates the drawable and redraws.
 */
package com.welrinix.teacher.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.welrinix.vanthinkteacher.R

open class CornerTextView : AppCompatTextView {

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
     * -1f means "not set", so a dimension that really is -1 is treated as unset too.
     */
    private var baseRadius = -1f
    private var topLeftRadius = -1f
    private var bottomRightRadius = -1f
    private var topRightRadius = -1f
    private var bottomLeftRadius = -1f

    private val cornerDrawable = GradientDrawable()

    private var cornerColorValue = 0

    /**
     * The annotation applies to the setter parameter, marking assigned values as packed ARGB
     * colours.
     */
    @setparam:ColorInt
    var cornerColor: Int
        get() = cornerColorValue
        set(value) {
            cornerColorValue = value
            cornerDrawable.setColor(value)
            invalidate()
        }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CornerTextView)
        this.baseRadius = ta.getDimension(R.styleable.CornerTextView_radius, -1f)
        this.topLeftRadius = ta.getDimension(R.styleable.CornerTextView_leftTopRadius, -1f)
        this.bottomRightRadius = ta.getDimension(R.styleable.CornerTextView_rightBottomRadius, -1f)
        this.topRightRadius = ta.getDimension(R.styleable.CornerTextView_rightTopRadius, -1f)
        this.bottomLeftRadius = ta.getDimension(R.styleable.CornerTextView_leftBottomRadius, -1f)
        this.cornerColorValue = ta.getColor(R.styleable.CornerTextView_cornerColor, ContextCompat.getColor(context, R.color.themeYellowColor))
        cornerDrawable.setColor(cornerColorValue)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Example: height 40px with no attributes gives 20 on every corner. radius=8 with
        // leftTopRadius=0 gives 0 top-left and 8 elsewhere.
        var topLeft = if (topLeftRadius != -1f) topLeftRadius
        else if (baseRadius != -1f) baseRadius
        else measuredHeight / 2f

        var topRight = if (topRightRadius != -1f) topRightRadius
        else if (baseRadius != -1f) baseRadius
        else measuredHeight / 2f

        var bottomRight = if (bottomRightRadius != -1f) bottomRightRadius
        else if (baseRadius != -1f) baseRadius
        else measuredHeight / 2f

        var bottomLeft = if (bottomLeftRadius != -1f) bottomLeftRadius
        else if (baseRadius != -1f) baseRadius
        else measuredHeight / 2f

        // Bounds are reset on every draw, so size changes apply without extra handling.
        cornerDrawable.setBounds(0, 0, measuredWidth, measuredHeight)

        // GradientDrawable reads x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Equal values in each pair give circular arcs.
        cornerDrawable.cornerRadii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        )
        cornerDrawable.draw(canvas)

        // The background is drawn before super, so the text is painted over it.
        super.onDraw(canvas)
    }
}
