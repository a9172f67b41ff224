/*
 * Runs one animation only while the view is visible. With an animSrc resource, Glide loads it as a
 * GIF and only that GifDrawable is controlled. Without one, the AnimationDrawable already set as
 * the image is controlled instead. Visibility changes start or stop the chosen drawable, and start
 * happens only when paused is false. Detaching stops whichever kind is present.
 */
package com.welrinix.teacher.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.welrinix.vanthinkteacher.R

class AutoAnimationView : AppCompatImageView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private var paused = false
    private var animResId = 0

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AutoAnimationView)
        animResId = ta.getResourceId(R.styleable.AutoAnimationView_animSrc, 0)
        ta.recycle()
        if (animResId != 0) {
            Glide.with(context)
                    .load(animResId)
                    .asGif()
                    .into(this)
            // If Glide has already set a GifDrawable, it is stopped here until the view becomes
            // visible. Otherwise the call does nothing.
            getGifDrawable()?.stop()
        }
    }

    /**
     * Returns null when the image is any other drawable type or there is no image.
     */
    private fun getAnimationDrawable(): AnimationDrawable? {
        if (drawable is AnimationDrawable) {
            return drawable as AnimationDrawable
        }
        return null
    }

    private fun getGifDrawable(): GifDrawable? {
        if (drawable is GifDrawable) {
            return drawable as GifDrawable
        }
        return null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getAnimationDrawable()?.stop()
        getGifDrawable()?.stop()
    }

    /**
     * This is also called when an ancestor changes visibility, and then visibility belongs to that
     * ancestor.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // A non-zero animResId means the GIF is controlled. Otherwise the AnimationDrawable from
        // the plain image source is controlled.
        if (animResId != 0) {
            getGifDrawable()?.let {
                if (visibility == View.VISIBLE) {
                    if (!paused) {
                        it.start()
                    }
                } else {
                    it.stop()
                }
            }
        } else {
            getAnimationDrawable()?.let {
                if (visibility == View.VISIBLE) {
                    if (!paused) {
                        it.start()
                    }
                } else {
                    it.stop()
                }
            }
        }
    }
}
