/*
 * Provides empty scroll callbacks, so subclasses of this page-change listener only have to
 * implement onPageSelected.
 */
package com.welrinix.vanthinkteacher.v2.widget;

import androidx.viewpager.widget.ViewPager;

public abstract class PageChangeAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
