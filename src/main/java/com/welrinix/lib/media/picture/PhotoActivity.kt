/*
 * Shows one image full screen: it reads the "path" string extra from the launching intent and
 * passes it to Glide, which loads it into the photo view. Tapping the top bar closes the activity.
 */
package com.welrinix.lib.media.picture

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.welrinix.lib.media.R
import com.welrinix.lib.media.binding.MediaActivityPhotoBinding

class PhotoActivity: AppCompatActivity() {

    companion object

    private lateinit var binding: MediaActivityPhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.media_activity_photo)

        val path = intent.getStringExtra("path")

        Glide.with(this)
            .load(path)
            .into(binding.ivPhoto)

        binding.topBar.setOnClickListener { finish() }
    }
}
