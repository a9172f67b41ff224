/*
 * A floating button whose drawable, when it is an AnimationDrawable, can be started, or stopped
 * and rewound to its first frame. Other drawables are ignored.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.util.AttributeSet;

public class VoiceButton extends FloatingActionButton {
    public VoiceButton(Context context) {
        super(context);
        initAnimation();
    }

    public VoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    public VoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimation();
    }

    private void initAnimation() {
        // A drawable set from XML is already attached here, so it starts out stopped on frame 0.
        resetAnimation();
    }


    public void startAnimation() {
        if (getDrawable() != null && getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animatable = (AnimationDrawable) getDrawable();
            animatable.start();
        }
    }

    public void resetAnimation() {
        if (getDrawable() != null && getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animatable = (AnimationDrawable) getDrawable();
            animatable.stop();
            // Stopping leaves the current frame showing, so selecting frame 0 rewinds it.
            animatable.selectDrawable(0);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Only delegates, so a newly set animation is not reset or started here.
        super.setImageResource(resId);
    }

}
