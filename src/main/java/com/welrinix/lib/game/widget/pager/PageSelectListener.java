package com.welrinix.lib.game.widget.pager;

/**
 * Told which page of a pager has been selected; the view models of the paged players implement it
 * and the layouts bind it to their ViewPager.
 */
public interface PageSelectListener {
    void onPageSelected(int position);
}
