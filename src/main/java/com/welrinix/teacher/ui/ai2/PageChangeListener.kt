/*
 * Page-change callback whose onPageSelected has an empty body, so page selections are ignored.
 */
package com.welrinix.teacher.ui.ai2

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
    }
}
