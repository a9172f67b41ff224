package com.welrinix.teacher.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.ui.DataBindingActivity
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.StatusBarLayoutBinding
import com.welrinix.vanthinkteacher.library.fragment.WebFragment

/**
 * Shows one of the app's own H5 pages: a header with a back icon and the page title over a
 * WebFragment, whose JS bridge serves the page's calls.
 */
class WebActivity : DataBindingActivity<StatusBarLayoutBinding>() {

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, url: String?) {
            // The page address travels under "url", which onCreate hands to the fragment.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    /**
     * WebFragment's onReceivedTitle calls setTitle, so page titles go to the header.
     */
    override fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backIcon.setOnClickListener { finish() }

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_layout, WebFragment.newInstance(intent.getStringExtra("url")), "web_fragment")
                .commitAllowingStateLoss()
        }
    }
}
