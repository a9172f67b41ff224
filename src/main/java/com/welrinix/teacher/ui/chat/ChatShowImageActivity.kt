/*
 * Shows chat image and video messages full-screen in a pager, opening at a given index. The list
 * travels through a companion field instead of the intent, so start() must run before the activity
 * is created. Each page can close the viewer or play its video.
 */
package com.welrinix.teacher.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.ui.DataBindingActivity
import com.welrinix.lib.media.video.play.ExoPlayerActivity
import com.welrinix.teacher.data.model.common.chat.ChatMessageBean
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ChatMessageBinding6
import com.welrinix.vanthinkteacher.databinding.ViewPagerBinding

class ChatShowImageActivity : DataBindingActivity<ViewPagerBinding>() {

    companion object {
        /**
         * The index goes through the "index" extra and defaults to 0 when it is missing.
         */
        fun start(context: Context, index: Int, chatImgList: List<ChatMessageBean>) {
            mChatImgList = chatImgList as MutableList<ChatMessageBean>
            val intent = Intent(context, ChatShowImageActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }

        // Shared with the viewer by start(); cleared when the viewer is destroyed.
        lateinit var mChatImgList: MutableList<ChatMessageBean>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val index = intent.getIntExtra("index", 0)
        binding.vp.adapter = ListBindingAdapter.createAdapterWithVariables(
            mChatImgList, R.layout.item_chat_img_show
        ) { binder: ChatMessageBinding6 ->
            binder.setCancelListener { finish() }
            // Plays the local copy when one exists and falls back to the remote path otherwise.
            binder.setMessageListener {
                val path = it.video?.localPath ?: it.video?.remotePath!!
                ExoPlayerActivity.start(this, path)
            }
        }
        // Passing false jumps to the page without a scroll animation.
        binding.vp.setCurrentItem(index, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing only when finishing keeps the list for an activity recreated after a
        // configuration change.
        if (isFinishing) mChatImgList.clear()
    }

    override fun isImmersive() = true

    override fun getLayoutId() = R.layout.activity_chat_show_image

}
