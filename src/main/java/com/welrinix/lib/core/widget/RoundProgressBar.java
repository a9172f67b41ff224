/*
 * Circular progress indicator with three parts: a background ring or pie for the remaining part, a
 * progress arc running clockwise from 12 o'clock, and an optional centred string that can be split
 * into two colours. Setters check their input, store it and invalidate. onDraw derives the circle
 * from the view width alone, converts progress to whole degrees, and then draws the text, capping
 * its layout width to the view. In colour-split mode, the first strColorLength characters use the
 * fore colour and the rest use the back colour.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.welrinix.vanthinkteacher.R;

/**
 * description : 圆形进度条
 */

public class RoundProgressBar extends View {

    private Paint paint;
    private int roundColor;//圆的颜色
    private int roundProgressColor;//圆环的颜色
    private int textColor;//字体颜色
    private float textSize;//字体大小
    private float roundWidth;//圆的宽度
    private int max;//最大进度
    private int currentProgress;//当前进度
    private boolean textIsDisplayable;//是否显示中间的进度
    private static final int STROKE = 0;
    private static final int FILL = 1;
    /**
     * Holds the STROKE or FILL constant, set from XML or setStyle.
     */
    private int style;//实心和空心
    /**
     * Reused circle bounds, recomputed on each draw from the current width.
     */
    private RectF progressOvalF;

    /**
     * Text drawn in the centre; no text is drawn while it is null or empty.
     */
    private CharSequence percentStr;
    /**
     * When true, the text is split into fore and back colours and textColor is not used.
     */
    private boolean colorChanged = false;
    private int foreTextColor = 0xFF000000;
    private int backTextColor = 0xFF000000;
    /**
     * Number of leading characters drawn in the fore colour.
     */
    private int strColorLength = 0;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        progressOvalF = new RectF();
        paint = new Paint();
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        //获取自定义属性和默认值
        roundColor = typedArray.getColor(R.styleable.RoundProgressBar_roundColor, 0xFFFF0000);
        roundProgressColor = typedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor,
                0xFF00FF00);
        textColor = typedArray.getColor(R.styleable.RoundProgressBar_textColor, 0xFF00FF00);
        // These defaults are raw pixels, not dp.
        textSize = typedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15);
        roundWidth = typedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
        max = typedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = typedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable,
                true);
        // Any value other than FILL's 1 is drawn as a stroke.
        style = typedArray.getInt(R.styleable.RoundProgressBar_style, STROKE);
        typedArray.recycle();

        if (currentProgress > max) {
            currentProgress = max;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画最外层的圆
        int centreX = getWidth() / 2;
        //圆环的半径
        int ringRadius = (int) (centreX - roundWidth / 2);
        // The radius is half the width minus half the stroke, so the stroke's outer edge meets the
        // view edge. The vertical centre also uses half the width, so the circle occupies the top
        // width-by-width square.
        progressOvalF.set(centreX - ringRadius, centreX - ringRadius, centreX + ringRadius,
                centreX + ringRadius);
        //设置画笔相关属性
        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        //环的宽度
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        //圆弧样式
        paint.setStyle(style == FILL ? Paint.Style.FILL : Paint.Style.STROKE);
        //根据进度绘制圆弧
        //只有在未完成时才填充背景
        if (currentProgress < max) {
            // Angles are whole degrees because of integer division. At 25 of 100 the progress
            // angle is 90, so the remaining arc starts at 0 degrees (3 o'clock) and sweeps 270.
            // With FILL, useCenter draws pie wedges instead of arcs.
            canvas.drawArc(progressOvalF, currentProgress * 360 / max - 90, 360 - currentProgress * 360 / max,
                    style == FILL, paint);
        }

        //画进度
        paint.setColor(roundProgressColor);
        // A max of 0 skips the progress arc, and with progress clamped to 0 it also skips the
        // remaining arc, so no division by zero is reached.
        if (max > 0) {
            canvas.drawArc(progressOvalF, -90, currentProgress * 360 / max, style == FILL, paint);
        }
        //画文字进度
        paint.setTextSize(textSize);
        // Get the Font Metrics
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Distance from Baseline to top and bottom
        float baseLine = (progressOvalF.bottom + progressOvalF.top - fontMetrics.bottom - fontMetrics.top) / 2;
        if (!TextUtils.isEmpty(percentStr)) {
            if (!colorChanged) {
                // The stroke width is set to zero so the ring width does not thicken the text
                // outline when the paint is in stroke style.
                paint.setStrokeWidth(0);
                paint.setColor(textColor);
                float textWidth = paint.measureText(percentStr, 0, percentStr.length());
                // The capped width only shifts the start x; the text itself is still drawn in
                // full.
                if (textWidth > getWidth()) {
                    //字体宽度如果大于控件宽度则左右偏移一个环的宽度
                    textWidth = getWidth() - roundWidth * 2;
                }
                if (textIsDisplayable) {
                    //1.进度值,2.进度值字符串开始位置  3. 字符串的长度
                    canvas.drawText(percentStr, 0, percentStr.length(), centreX - textWidth / 2,
                            baseLine, paint);
                }
            } else {
                //如果超出范围
                if (strColorLength > percentStr.length()) {
                    // The length is clamped here rather than in the setter, since the string can
                    // change after the length is set.
                    strColorLength = percentStr.length();
                }
                paint.setStrokeWidth(0);
                float textWidth = paint.measureText(percentStr, 0, percentStr.length());
                // Pixel width of the fore-coloured prefix, used as the x offset of the tail.
                float foreColorLength = paint.measureText(percentStr, 0, strColorLength);
                if (textWidth > getWidth()) {
                    //字体宽度如果大于控件宽度则左右偏移一个环的宽度
                    textWidth = getWidth() - roundWidth * 2;
                    // Keeps the tail's offset within the capped width.
                    if (foreColorLength > textWidth) {
                        foreColorLength = textWidth;
                    }
                }
                if (textIsDisplayable) {
                    //前半段字符串特殊颜色
                    paint.setColor(foreTextColor);
                    //1.进度值,2.进度值字符串开始位置  3. 字符串的长度
                    canvas.drawText(percentStr, 0, strColorLength, centreX - textWidth / 2,
                            baseLine, paint);
                    // If the prefix fills the capped width, the tail is not drawn.
                    if (foreColorLength < textWidth) {
                        //后半段常规字符串颜色
                        paint.setColor(backTextColor);
                        canvas.drawText(percentStr, strColorLength, percentStr.length(),
                                centreX - textWidth / 2 + foreColorLength,
                                baseLine, paint);
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view has no size logic of its own, so the layout params and parent decide its size;
        // the circle fits vertically only when the height is at least the width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置圆环的颜色
     */
    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
        invalidate();
    }

    /**
     * 设置圆环进度条的颜色
     */
    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        invalidate();
    }

    /**
     * 设置进度字符串
     */
    public void setPercentStr(CharSequence percentStr) {
        if (TextUtils.isEmpty(percentStr)) {
            // Null or empty text is rejected with an IllegalArgumentException.
            throw new IllegalArgumentException("percentStr could not be null");
        } else {
            this.percentStr = percentStr;
            invalidate();
        }
    }

    /**
     * 设置字符串是否需要部分变色，如果需要变色设置颜色长度
     */
    public void setColorChanged(Boolean colorChanged) {
        // The value is unboxed here, so a null Boolean throws a NullPointerException.
        this.colorChanged = colorChanged;
        invalidate();
    }

    /**
     * 设置当前进度
     */
    public void setCurrentProgress(int currentProgress) {
        // Negative values throw, and values over max are stored as max; for example, 150 with max
        // 100 becomes 100.
        if (currentProgress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        } else {
            if (currentProgress > max) {
                currentProgress = max;
            }
            if (currentProgress <= max) {
                this.currentProgress = currentProgress;
                invalidate();
            }
        }
    }

    /**
     * 设置Str颜色变化字句长度
     */
    public void setStrColorLength(int strColorLength) {
        if (strColorLength < 0) {
            throw new IllegalArgumentException("strColorLength not less than 0");
        } else {
            // Any non-negative count is accepted; onDraw caps it at the text length.
            this.strColorLength = strColorLength;
            invalidate();
        }
    }

    /**
     * 设置开始处字体颜色
     */
    public void setForeTextColor(int foreTextColor) {
        this.foreTextColor = foreTextColor;
        invalidate();
    }

    /**
     * 设置结束处字体颜色
     */
    public void setBackTextColor(int backTextColor) {
        this.backTextColor = backTextColor;
        invalidate();
    }

    /**
     * 设置中间进度字体颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /**
     * 设置进度最大值
     */
    public void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        } else {
            this.max = max;
            // Lowering max also lowers the current progress to it. A max of 0 is allowed, and then
            // no arc is drawn.
            if (currentProgress > max) {
                currentProgress = max;
            }
            invalidate();
        }
    }

    /**
     * 设置样式，空心还是实心
     */
    public void setStyle(Style style) {
        // The case labels name the Style enum constants, while the assignments name this class's
        // int constants of the same names.
        switch (style) {
            case STROKE:
                this.style = STROKE;
                break;
            case FILL:
                this.style = FILL;
                break;
            default:
                break;
        }
        invalidate();
    }

    public enum Style {
        STROKE,
        FILL;
    }
}
