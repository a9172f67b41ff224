/*
 * Shows a class's detail screen as two tab pages, a calendar page and a sort page, both built for
 * the class id passed in through the launch intent. start() puts the id under "class_id". The
 * activity reads it lazily and hands it to each page fragment and to the settings screen opened
 * from the arrow. TabLayoutMediator ties the tab strip to the ViewPager2 and gives each tab its
 * fixed label by position.
 */
package com.welrinix.teacher.ui.jaldera.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.ui.DataBindingActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.welrinix.teacher.ui.jaldera.setting.ClassSettingActivity
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ViewPagerTabBinding

class ClassInfoActivity : DataBindingActivity<ViewPagerTabBinding>() {

    companion object {
        fun start(context: Context, classId: Int) {
            val intent = Intent(context, ClassInfoActivity::class.java)
            intent.putExtra("class_id", classId)
            context.startActivity(intent)
        }
    }

    /**
     * The id is read lazily because the intent is only read at first use, once the activity
     * exists; a missing extra gives 0.
     */
    private val classId: Int by lazy {
        intent.getIntExtra("class_id", 0)
    }

    override fun getLayoutId(): Int = R.layout.activity_class_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.arrow.setOnClickListener {
            ClassSettingActivity.start(this, classId)
        }
        // Pages are created on demand by position, so the item count of 2 must match the two
        // branches and the two tab labels.
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        ClassCalendarFragment.newInstance(classId)
                    }
                    1 -> {
                        ClassSortFragment.newInstance(classId)
                    }
                    else -> throw NullPointerException()
                }
            }

            override fun getItemCount(): Int = 2
        }
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            tab.text = listOf("班级日历", "分类管理")[position]
            binding.vp.setCurrentItem(tab.position, true)
        }.attach()
        // Swiping is turned off, so the page changes only when a tab is selected.
        binding.vp.isUserInputEnabled = false
    }
}
