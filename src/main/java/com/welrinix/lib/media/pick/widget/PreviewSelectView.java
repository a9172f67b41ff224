/*
 * Frames the selected thumbnail by drawing a rectangle over the image after AppCompatImageView has
 * painted it. setSelected is overridden to invalidate, so a change in selection repaints on the
 * next frame.
 */
package com.welrinix.lib.media.pick.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.welrinix.lib.media.util.MediaPickerUtils;

/**
 * Thumbnail of the preview strip; the one on show is framed in the theme colour.
 */
public class PreviewSelectView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PreviewSelectView(Context context) {
        this(context, null);
    }

    public PreviewSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set once here because this paint is used only for the outline, so onDraw changes just
        // its width and colour.
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // Converts 3dp to pixels: on a density-2 screen the stroke is 6px and the rectangle
            // runs from 3 to width-3, keeping the whole stroke inside the view.
            float stroke = 3 * getResources().getDisplayMetrics().density;
            paint.setStrokeWidth(stroke);
            paint.setColor(MediaPickerUtils.getThemeColor());
            canvas.drawRect(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2, paint);
        }
    }
}
