/*
 * Loads an image URL into an ImageView through Glide, centre-cropped and clipped to a circle, for
 * layouts that set the circleImgUrl attribute.
 */
package com.welrinix.teacher.widget.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object BindingAdapters {
    /**
     * Because requireAll is false, a layout may set any subset of these attributes, and each one
     * left out arrives as null.
     */
    @BindingAdapter(value = ["circleImgUrl", "placeholder", "error"], requireAll = false)
    @JvmStatic
    fun loadCircleImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        val requestBuilder = Glide.with(view.context).load(url)
        requestBuilder.centerCrop()
        requestBuilder.placeholder(placeholder)
        requestBuilder.bitmapTransform(jp.wasabeef.glide.transformations.CropCircleTransformation(view.context))
        requestBuilder.error(error)
        requestBuilder.into(view)
    }
}
