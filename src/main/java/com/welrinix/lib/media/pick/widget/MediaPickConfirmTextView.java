package com.welrinix.lib.media.pick.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The send button of the media picker screens: its text carries the picked count.
 */
public class MediaPickConfirmTextView extends AppCompatTextView {

    public MediaPickConfirmTextView(Context context) {
        super(context);
    }

    public MediaPickConfirmTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaPickConfirmTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
