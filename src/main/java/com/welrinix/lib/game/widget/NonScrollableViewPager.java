package com.welrinix.lib.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welrinix.lib.core.widget.HackViewPager;

/**
 * The pager of the listen-and-choose game: lib.core's pager whose swiping can be turned off, under
 * the name the game's layout uses.
 */
public class NonScrollableViewPager extends HackViewPager {

    public NonScrollableViewPager(Context context) {
        super(context);
    }

    public NonScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
