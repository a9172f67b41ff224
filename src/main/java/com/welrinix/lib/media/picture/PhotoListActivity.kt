/*
 * Pages through a list of MediaModel images in a ViewPager, one PhotoItemFragment per item, with a
 * "current/total" counter. Callers pass the list either as a JSON array plus a start index, or as
 * one JSON string parsed as PhotoListData. onCreate uses the PhotoListData form whenever that
 * string is non-empty. The counter is written once for the starting page, then kept up to date by
 * the page-change listener.
 */
package com.welrinix.lib.media.picture

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrinix.lib.media.R
import com.welrinix.lib.media.binding.MediaActivityPhotoListBinding
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.video.BaseMediaActivity

class PhotoListActivity : BaseMediaActivity<MediaActivityPhotoListBinding>() {


    companion object {

        /**
         * Serializes the list with Gson so it travels as one string extra; onCreate reads it back
         * with a TypeToken to keep the element type.
         */
        fun start(
            context: Context,
            mediaList: List<MediaModel>,
            position: Int
        ) {
            context.startActivity(Intent(context, PhotoListActivity::class.java).apply {
                putExtra("media_list", Gson().toJson(mediaList))
                putExtra("position", position)
            })
        }

        @JvmStatic
        fun start(
            context: Context,
            mediaData: String
        ) {
            context.startActivity(Intent(context, PhotoListActivity::class.java).apply {
                putExtra("media_data", mediaData)
            })
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.media_activity_photo_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.BLACK

        val mediaData = intent.getStringExtra("media_data")
        // A null or empty "media_data" selects the list-and-position extras, and a missing
        // position falls back to 0.
        val (list, position) = if (mediaData.isNullOrEmpty()) {
            val list: List<MediaModel> = Gson().fromJson<List<MediaModel>>(
                intent.getStringExtra("media_list"),
                object : TypeToken<List<MediaModel>>() {}.type
            )
            list to intent.getIntExtra("position", 0)
        } else {
            val data = Gson().fromJson(mediaData, PhotoListData::class.java)
            // data.list must be non-null here, or the !! throws.
            data.list!! to data.position
        }

        binding.topBar.setOnClickListener { finish() }
        binding.vp.adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                return PhotoItemFragment.newInstance(list[position])
            }
        }

        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Pager indices start at zero, so page index 2 of 5 items shows "3/5".
                binding.num.text = "${position + 1}/${list.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding.vp.currentItem = position
        // Written directly as well, so the counter is filled in even when no page-change event is
        // dispatched for the starting page.
        binding.num.text = "${position + 1}/${list.size}"
    }
}
