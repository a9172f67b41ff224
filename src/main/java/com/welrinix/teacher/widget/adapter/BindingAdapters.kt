package com.welrinix.teacher.widget.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import b.c.a.g_2

object BindingAdapters {
    /**
     * With requireAll = false, data binding calls this when any one of the three attributes is set
     * and passes null for the others.
     */
    @BindingAdapter(value = ["circleImgUrl", "placeholder", "error"], requireAll = false)
    @JvmStatic
    fun loadCircleImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        val requestBuilder = g_2.b(view.context).a(url)
        requestBuilder.c_5()
        requestBuilder.b_6(placeholder)
        requestBuilder.b(jp.wasabeef.glide.transformations.CropCircleTransformation(view.context))
        requestBuilder.a_8(error)
        requestBuilder.a(view)
    }
}
