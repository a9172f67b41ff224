/*
 * Custom view that draws a circular stroked ring starting at the top and filling clockwise: a full
 * background ring, the progress arc, an optional highlight between the last two signs, and 1°
 * separator ticks at each sign. The sign list starts with 0. addSign records the current progress
 * and removeLastSign pops a sign and rewinds progress to the new last sign. Mutators and onDraw
 * are synchronized and use postInvalidate, so state can be changed off the UI thread.
 */
package com.welrinix.lib.media.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import com.welrinix.lib.media.R;

/**
 * Description: 当前进度的扇形 + 设置过标记后的扇形背景 + 下一次将要绘制的扇形
 */
public class SectorProgressBar extends View {

    /**
     * Color of the progress arc, from the color attribute with blue as the default.
     */
    private int progressColor;
    /**
     * init是绘制的背景色
     */
    private int backgroundColor;
    /**
     * 标记与标记之间的线条颜色
     */
    private int segmentColor;
    /**
     * 当前扇形头颜色
     */
    private int highlightColor;

    /**
     * left and top are fixed in initPaint; right and bottom are recomputed from the width on each
     * draw.
     */
    private RectF arcRect;

    private Paint paint;
    /**
     * 线条宽度
     */
    private float strokeWidth = 9;

    private int max = 100;
    private int progress = 50;

    /**
     * 在signList size大于1时 是否将末尾两个标记范围染色成highlightColor
     */
    private boolean highlightLast = false;

    /**
     * 进度标记list
     */
    private List<Integer> signList;

    public SectorProgressBar(Context context) {
        this(context, null);
    }

    public SectorProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectorProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // attrs is null when built from code, in which case each get call returns the default
        // shown.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SectorProgressBar);

        max = typedArray.getInt(R.styleable.SectorProgressBar_max, 100);
        progress = typedArray.getInt(R.styleable.SectorProgressBar_current, 0);
        progressColor = typedArray.getColor(R.styleable.SectorProgressBar_color, Color.BLUE);
        backgroundColor = typedArray.getColor(R.styleable.SectorProgressBar_background_color, Color.WHITE);
        // getDimension returns pixels, so the fallback is 9 px regardless of density.
        strokeWidth = typedArray.getDimension(R.styleable.SectorProgressBar_stroke_width, 9);

        segmentColor = Color.WHITE;
        highlightColor = Color.RED;

        // Seeding 0 gives the first segment a start point, and removeLastSign keeps this entry so
        // the list never becomes empty.
        signList = new ArrayList<>();
        signList.add(0);

        typedArray.recycle();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);

        arcRect = new RectF();
        // The stroke is centered on the arc path, so an inset of a full strokeWidth leaves half a
        // stroke of margin inside the view bounds.
        arcRect.left = strokeWidth;
        arcRect.top = strokeWidth;
    }

    /**
     * The same progress can be added twice, which yields a zero-width last segment.
     */
    public synchronized void addSign() {
        signList.add(progress);
        postInvalidate();
    }

    public synchronized void removeLastSign() {
        if (signList.size() <= 1) return;
        signList.remove(signList.size() - 1);
        highlightLast = false;
        // e.g. signs [0, 30, 55] with progress 70: 55 is removed and progress becomes 30.
        progress = signList.get(signList.size() - 1);
        postInvalidate();
    }

    /**
     * 返回当前进度 在不标记中 可以用来计算 当前标记-上一标记的用时
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 返回当前所有标记的list
     */
    public List<Integer> getSignList() {
        // The internal list itself is returned, so changes by callers affect drawing.
        return signList;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Only the width sizes the ring; the diameter is the width minus twice strokeWidth.
        int center = getWidth() / 2;

        arcRect.right = center * 2 - strokeWidth;
        arcRect.bottom = center * 2 - strokeWidth;

        // e.g. progress 25 with max 100 gives 90°.
        float pAngel = toAngle(progress, max);

        //绘制背景进度
        paint.setColor(backgroundColor);
        // In Canvas angles 0° is 3 o'clock and sweeps go clockwise, so 270° starts the ring at 12
        // o'clock.
        canvas.drawArc(arcRect, 270 , 360, false, paint);

        //绘制当前进度
        paint.setColor(progressColor);
        canvas.drawArc(arcRect, 270 , pAngel, false, paint);

        //末尾两个标记之间的扇形
        paint.setColor(highlightColor);
        if (signList.size() > 1 && highlightLast) {
            // e.g. signs [0, 40, 60] with max 100 give a start of 144° and a sweep of 72°.
            float startAngle = toAngle(signList.get(signList.size() - 2), max);
            float subAngle = toAngle(signList.get(signList.size() - 1) - signList.get(signList.size() - 2), max);
            canvas.drawArc(arcRect, 270 + startAngle, subAngle, false, paint);
        }

        //绘制分隔线
        paint.setColor(segmentColor);
        // Starting at index 1 skips the seeded 0, so no tick is drawn at the top.
        for (int index = 1; index < signList.size(); index++) {
            float temp = toAngle(signList.get(index) , max);
            canvas.drawArc(arcRect, 270 + temp, 1, false, paint);
        }

        super.onDraw(canvas);
    }

    private float toAngle(int fillCount, int totalCount) {
        // The cast makes the division floating point, so 1 of 3 gives 120° rather than 0.
        return ((float) fillCount / totalCount * 360f);
    }

    /**
     * Progress is not re-clamped here, so a progress above a smaller new max stays until the next
     * setProgress.
     */
    public synchronized void setMax(int max) {
        this.max = max;
        this.postInvalidate();
    }

    public synchronized void setProgress(int progress) {
        // Clamped into 0..max, e.g. 150 with max 100 becomes 100 and -5 becomes 0.
        progress = clampProgress(progress);
        this.progress = progress;
        this.postInvalidate();
    }

    public synchronized void setHighlightLast(boolean highlightLast) {
        this.highlightLast = highlightLast;
        this.postInvalidate();
    }

    private int clampProgress(int progress) {
        if (progress < 0) {
            progress = 0;
            this.progress = 0;
        } else if (progress > this.max) {
            progress = this.max;
        }
        return progress;
    }
}
