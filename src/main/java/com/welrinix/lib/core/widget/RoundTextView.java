/*
 * A View that draws a circle, stroked or filled, with text centred inside it. A single text string
 * is ellipsized when it is wider than the circle's diameter or the padded width. Under AT_MOST
 * measure specs each side becomes 200 px; otherwise each side takes the spec size. setState
 * applies preset looks through the same public setters, and each setter calls invalidate so the
 * next onDraw picks up the change.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.welrinix.vanthinkteacher.R;

import java.util.ArrayList;
import java.util.List;

public class RoundTextView extends View {

    private Paint paint;

    private String text;
    private int textColor;
    private int circleColor;
    private float strokeWidth;
    private float textSize;
    private String[] texts;

    private int[] textSizes;

    // 0 draws a stroked circle, 1 a filled one
    private int style;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        paint = new Paint();
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        circleColor = attr.getColor(R.styleable.RoundTextView_circleColor, Color.GREEN);
        textColor = attr.getColor(R.styleable.RoundTextView_circleTextColor, Color.BLACK);
        strokeWidth = attr.getDimension(R.styleable.RoundTextView_strokeWidth, 3);
        // Null when the attribute is absent; onDraw checks TextUtils.isEmpty, which treats null as
        // empty, so nothing is drawn.
        text = attr.getString(R.styleable.RoundTextView_circleText);
        textSize = attr.getDimension(R.styleable.RoundTextView_circleTextSize, 36);
        // onDraw tests only for 0; any other value draws a filled circle.
        style = attr.getInt(R.styleable.RoundTextView_circleStyle, 0);
        attr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST, as under wrap_content, gets a fixed 200 px per side. EXACTLY and UNSPECIFIED
        // use the spec size as is, so an UNSPECIFIED spec of size 0 measures 0.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);


        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int mWidth = sizeWidth;
        int mHeight = sizeHeight;
        if (modeWidth == MeasureSpec.AT_MOST) {
            mWidth = 200;
        }
        if (modeHeight == MeasureSpec.AT_MOST) {
            mHeight = 200;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The radius is half the smaller side. Example: a 300x200 view gives centre (150, 100) and
        // radius 100.
        int center = getWidth() / 2;
        int centerY = getHeight() / 2;
        int radius = center > centerY ? centerY : center;

        paint.setColor(circleColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        // A stroke is centred on its path, so stroke mode pulls the radius in by half the stroke
        // width to keep it inside the view. Example: radius 100 and stroke 3 give 98.5, cast to
        // 98. Other styles keep the full radius and draw filled: the paint still holds FILL from
        // the text step of the last draw, which is also a new Paint's default.
        if (style == 0) {
            radius = (int) (radius - strokeWidth / 2);
            paint.setStyle(Paint.Style.STROKE);
        }
        canvas.drawCircle(center, centerY, radius, paint);

        paint.setColor(textColor);
        paint.setTextSize(texts != null ? spToPx(getContext(), textSizes[0]) : textSize);
        // Text must be filled, so this resets the STROKE that the circle may have set.
        paint.setStyle(Paint.Style.FILL);

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centres the text vertically. top is negative and bottom positive relative to the
        // baseline, so (h - bottom - top) / 2 puts the glyph box midpoint at h/2. Example: h 200,
        // top -40 and bottom 10 give baseline 115, so the box spans 75 to 125.
        float baseLine = (getHeight() - fontMetricsInt.bottom - fontMetricsInt.top) / 2;

        if (!TextUtils.isEmpty(text)) {
            float textWord = paint.measureText(text,0, text.length());


            // The text limit is the padded width or the circle's diameter, whichever is smaller.
            int inentWidth = (getWidth() - getPaddingLeft() - getPaddingRight());
            float textLimit;

            if (inentWidth < radius * 2) {
                textLimit = inentWidth;
            } else {
                textLimit = radius * 2;
            }

            String shownText = text;
            // Only text wider than the limit is cut, ending in an ellipsis. The stroke width is
            // subtracted so the result clears the ring, e.g. a limit of 200 with stroke 3 leaves
            // 197 px.
            if (textWord > textLimit) {
                shownText = TextUtils.ellipsize(text, new TextPaint(paint), textLimit - strokeWidth, TextUtils.TruncateAt.END).toString();
            }

            // Measured again because ellipsizing changes the width; the start x places the text's
            // horizontal midpoint on center.
            float textWidth = paint.measureText(shownText, 0, shownText.length());
            canvas.drawText(shownText, 0, shownText.length(), center - textWidth / 2, baseLine, paint);
        }

        if (texts != null && texts.length > 0) {

            List<Float> widths = new ArrayList<>();
            int totalWidth = 0;
            for (int i = 0; i < texts.length; i++) {
                paint.setTextSize(spToPx(getContext(), textSizes[i]));
                float width = paint.measureText(texts[i], 0, texts[i].length());
                totalWidth += width;
                widths.add(width);
            }
            int offset = 0;
            for (int i = 0; i < texts.length; i++) {
                paint.setTextSize(spToPx(getContext(), textSizes[i]));
                canvas.drawText(texts[i], 0, texts[i].length(), center - totalWidth / 2 + offset, baseLine, paint);
                offset += widths.get(i);
            }
        }
    }

    public void setText(String text) {
        this.text = text;
        this.texts = null;
        invalidate();
    }

    /**
     * Converts sp to whole pixels using the font scale, rounding to the nearest pixel: 10 sp at
     * scale 2.625 gives 26.25 + 0.5, which truncates to 26.
     */
    public int spToPx(Context context, float sp) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * The size is in raw pixels and goes to Paint unscaled, unlike spToPx values.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Applies one of the preset looks; states 100 to 103 are known, others only redraw.
     */
    public void setState(int state) {
        // Every preset sets its values through the public setters, each of which invalidates. 100
        // fills the circle with white text; 101 draws a 3 px stroke with the text and ring in one
        // colour; 102 and 103 fill the circle with colours taken from resources.
        switch (state) {
            case 100: {
                setStyle(Style.FILL);
                setTextSize(45);
                setTextColor(Color.WHITE);
                setCircleColor(Color.parseColor("#50BFFF"));
                break;
            }
            case 101: {
                setStyle(Style.STROKE);
                setTextSize(45);
                setStrokeWidth(3);
                setTextColor(Color.parseColor("#50BFFF"));
                setCircleColor(Color.parseColor("#50BFFF"));
                break;
            }

            case 102: {
                setStyle(Style.FILL);
                setTextSize(45);
                setTextColor(Color.WHITE);
                setCircleColor(ContextCompat.getColor(getContext(), R.color.round_circle_right));
                break;
            }

            case 103: {
                setStyle(Style.FILL);
                setTextSize(45);
                setTextColor(Color.WHITE);
                setCircleColor(ContextCompat.getColor(getContext(), R.color.round_circle_error));
                break;
            }
        }
        invalidate();
    }

    /**
     * Maps the enum onto the int style field that onDraw reads: STROKE becomes 0 and FILL becomes
     * 1.
     */
    public void setStyle(Style style) {
        switch (style) {
            case STROKE:
                this.style = 0;
                break;
            case FILL:
                this.style = 1;
                break;
        }
        invalidate();
    }

    public enum Style {
        STROKE, FILL
    }
}
