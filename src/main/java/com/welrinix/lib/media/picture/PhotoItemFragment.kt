/*
 * Shows one media item as a pager page. newInstance stores the MediaModel as JSON in the
 * arguments, and onCreateView inflates media_item_photo. onViewCreated parses the model back and
 * has Glide load its picture.
 */
package com.welrinix.lib.media.picture

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welrinix.lib.media.R
import com.welrinix.lib.media.ViewIds
import com.welrinix.lib.media.service.media.MediaModel

/**
 * One page of PhotoListActivity: the picture of one media item (a video shows its thumbnail).
 */
class PhotoItemFragment : Fragment() {

    companion object {
        fun newInstance(media: MediaModel): PhotoItemFragment {
            return PhotoItemFragment().apply {
                // The key "media" must match the one onViewCreated reads back.
                arguments = Bundle().apply { putString("media", Gson().toJson(media)) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.media_item_photo, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument, fromJson gets null and returns null, so the method stops here and the
        // page stays blank.
        val media = Gson().fromJson(arguments?.getString("media"), MediaModel::class.java) ?: return
        // A local file is shown when there is one, else the uploaded copy.
        val path = if (media.isVideo()) {
            // Only null moves on to the remote thumbnail. An empty thumbnailPath goes to Glide as
            // it is, unlike the isEmpty check used for pictures.
            media.thumbnailPath ?: media.thumbnailRemotePath
        } else {
            if (TextUtils.isEmpty(media.localPath)) media.remotePath else media.localPath
        }
        // The !! throws if the inflated layout has no view with this id.
        Glide.with(this).load(path).into(view.findViewById<ImageView>(ViewIds.img)!!)
    }
}
