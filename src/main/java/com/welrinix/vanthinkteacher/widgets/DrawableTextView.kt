package com.welrinix.vanthinkteacher.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welrinix.vanthinkteacher.R

class DrawableTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        applyDrawableSize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyDrawableSize(context, attrs)

    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyDrawableSize(context, attrs)
    }

    /**
     * Gives the compound drawables the size from the DrawableTextView attributes. A missing
     * dimension falls back to the drawable's intrinsic size.
     */
    fun applyDrawableSize(context: Context, attribute: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attribute, R.styleable.DrawableTextView)

        val drawableWidth = typedArray.getDimension(R.styleable.DrawableTextView_drawableWidth, -1f).toInt()
        val drawableHeight = typedArray.getDimension(R.styleable.DrawableTextView_drawableHeight, -1f).toInt()

        val drawables: Array<Drawable?> = compoundDrawables
        var drawable: Drawable? = null
        // A found drawable carries over to later null slots, so every non-null drawable gets the
        // same size attributes.
        for (i in drawables.indices) {
            if (null != drawables[i]) {
                drawable = drawables[i]
            }
            if (null != drawable) {
                drawable.setBounds(
                    0,
                    0,
                    if (drawableWidth < 0) drawable.intrinsicWidth else drawableWidth,
                    if (drawableHeight < 0) drawable.intrinsicHeight else drawableHeight
                )
            }
        }
        // setCompoundDrawables uses the bounds just set, not intrinsic sizes. The order is left,
        // top, right, bottom.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
        typedArray.recycle()
    }
}
