package com.welrinix.lib.game.widget.yy;

import android.content.Context;
import android.util.AttributeSet;

import com.welrinix.lib.game.widget.RoundCornerImageView;

/**
 * The round-cornered image of the student-side games: the game library's round-corner image view
 * under the name their layouts use.
 */
public class YYRoundCornerImageView extends RoundCornerImageView {

    public YYRoundCornerImageView(Context context) {
        super(context);
    }

    public YYRoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YYRoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
