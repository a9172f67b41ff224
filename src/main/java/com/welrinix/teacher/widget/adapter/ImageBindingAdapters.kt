/*
 * Binding adapters that load a URL into an ImageView as a center-cropped circular Glide image, or
 * clip any view to a rounded rectangle or oval through its outline. Each outline provider reads
 * the view's current size whenever the outline is asked for, so the clip follows later size
 * changes.
 */
package com.welrinix.teacher.widget.adapter

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.Dimension
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.CropCircleTransformation

@BindingAdapter("circleImgUrl", "placeholder", "error", requireAll = false)
fun loadCircleImage(view: ImageView,
                    url: String?,
                    placeholder: Drawable?,
                    error: Drawable?) {
    // Each option is set on the same request builder before into starts the load.
    val request = Glide.with(view.context).load(url)
    request.centerCrop()
    request.placeholder(placeholder)
    request.bitmapTransform(CropCircleTransformation(view.context))
    request.error(error)
    request.into(view)
}

@BindingAdapter("clipRound")
fun setClipRound(view: View,
                 @Dimension radius: Float) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The radius is in pixels and is captured when the adapter runs: radius 8 on a 100x40
            // view rounds each corner by 8 px.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }

    }
    // Without this flag the outline shapes only the shadow, not the drawn content.
    view.clipToOutline = true
}

@BindingAdapter("clipOval")
fun setClipOval(view: View,
                oval: Boolean) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            if (oval) {
                outline.setOval(0, 0, view.width, view.height)
            } else {
                outline.setRect(0, 0, view.width, view.height)
            }
        }

    }
    view.clipToOutline = true
}
