/*
 * Gives the two scroll callbacks of ViewPager.OnPageChangeListener empty bodies, so a subclass
 * only needs to implement onPageSelected.
 */
package com.welrinix.vanthinkteacher.ui.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager.OnPageChangeListener适配器
 */

public abstract class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
