/*
 * Slides a view vertically while fading it, in for show and out for hide. Both entry points go
 * through animate, which runs a translation and an alpha animator together for 300 ms. One shared
 * instance and its ready flag allow only one animation at a time, across every view. The listener
 * gets onStart before the animation and onAnimationEnd after it.
 */
package com.welrinix.lib.game.ui.paper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.welrinix.lib.core.utils.ContextUtils;

public class SheetAnimator {

    public static SheetAnimator getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        /**
         * The holder class creates the single instance the first time getInstance is called.
         */
        static SheetAnimator INSTANCE = new SheetAnimator();
    }

    private SheetAnimator() {}

    public interface Listener {
        void onStart(boolean isShow);
        void onAnimationEnd(Animator animation, boolean isShow);
    }

    // false while an animation is running; new requests are ignored until it ends
    private boolean ready = true;

    public void hide(View view, Listener listener) {
        animate(view, false, listener);
    }

    public void show(View view, Listener listener) {
        animate(view, true, listener);
    }

    private void animate(final View view, final boolean isShow, final Listener listener) {
        // A request made while busy is dropped without calling the listener.
        if (!ready) return;

        if (listener != null) {
            listener.onStart(isShow);
        }
        // This is set after onStart, so a show or hide called from inside onStart would still
        // start.
        ready = false;

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Integer division gives the offset; for example, a height of 1920 gives 960 pixels below
        // the rest position.
        int height = wm.getDefaultDisplay().getHeight();
        ObjectAnimator translationY = isShow
                ? ObjectAnimator.ofFloat(view, "translationY", height / 2, 0)
                : ObjectAnimator.ofFloat(view, "translationY", 0, height / 2);

        ObjectAnimator alpha = isShow
                ? ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
                : ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);

        AnimatorSet set = new AnimatorSet();
        set.play(translationY).with(alpha);
        set.setDuration(300);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation, isShow);
                }
                // This is cleared after the listener runs, so a request made from inside
                // onAnimationEnd is ignored.
                ready = true;
            }
        });
        set.start();
    }

    private Context getContext() {
        return ContextUtils.getAppContext();
    }
}
