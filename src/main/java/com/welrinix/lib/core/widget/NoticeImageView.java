/*
 * Draws the drawable as a rounded, centre-cropped image scaled to a set size inside the view, and
 * can overlay a badge on the image's top-right corner: nothing, a filled dot, or a pill holding
 * text that is cut with "..." when too long. The constructor reads the sizes, colours and mode
 * from XML. onMeasure can derive one side from the other so the view keeps the image's
 * width-to-height ratio. onDraw first renders the drawable into a view-sized bitmap and paints it
 * through a shader, then places the badge using the same scale factors. The shared text paint
 * carries the badge text size and both badge colours from one draw to the next.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrinix.vanthinkteacher.R;

/**
 * description : 带提示语的图片显示控件
 */

public class NoticeImageView extends AppCompatImageView {

    /**
     * Shared by the badge background and the badge text; its text size is set once in the
     * constructor, and its colour is switched between the two on each draw.
     */
    private Paint paint = new Paint();
    /**
     * Reused badge bounds, rewritten on every draw.
     */
    private RectF noticeRect = new RectF();
    //无提示语
    private static final int TYPE_CIRCLE_NOTICE = 1;
    //小圆形提示语
    private static final int TYPE_SMALL_CIRCLE_NOTICE = 2;
    //带文字的提示语
    private static final int TYPE_TEXT_NOTICE = 3;
    //提示语类型
    private int noticeType;
    //图片的圆角半径
    private float imageRadius;
    //提示语的文本
    private String noticeText;
    //提示语的字体颜色
    private int noticeTextColor;
    //提示语的字体背景颜色
    private int noticeBackgroundColor;
    //提示语的内边距
    private float noticePadding;
    //小圆提示的大小比例
    private float smallNoticePercentage;
    //包裹模式
    // 0无；1，自适应高度；2，自适应宽度
    private int scaleType;
    //显示的图片样式
    private BitmapShader imageShader;
    //宽度
    private float imageWidth;
    //高度
    private float imageHeight;

    public NoticeImageView(Context context) {
        this(context, null);
    }

    public NoticeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoticeImageView);
        noticeType = typedArray.getInt(R.styleable.NoticeImageView_type, TYPE_CIRCLE_NOTICE);
        // The image size defaults to 50dp by 50dp; onDraw scales the view's content to this size.
        imageWidth = typedArray.getDimension(R.styleable.NoticeImageView_imgWidth, dpToPx(50));
        imageHeight = typedArray.getDimension(R.styleable.NoticeImageView_imgHeight, dpToPx(50));
        imageRadius = typedArray.getDimension(R.styleable.NoticeImageView_imgRadius, 0);
        noticeText = typedArray.getString(R.styleable.NoticeImageView_noticeText);
        float noticeTextSize = typedArray.getDimension(R.styleable.NoticeImageView_noticeTextSize, spToPx(20));
        noticeTextColor = typedArray.getColor(R.styleable.NoticeImageView_noticeTextColor, 0xFFFFFFFF);
        noticeBackgroundColor = typedArray.getColor(R.styleable.NoticeImageView_noticeBackgroundColor, 0xFFFF0000);
        // The default padding is a quarter of the text size in pixels, so the default 20sp text
        // gets a quarter of that on each side.
        noticePadding = typedArray.getDimension(R.styleable.NoticeImageView_noticePadding, noticeTextSize / 4);
        smallNoticePercentage = typedArray.getFloat(R.styleable.NoticeImageView_smallNoticePercentage, 1.0f);
        // A value outside 0..1 falls back to 1, which gives a full-size dot.
        if (smallNoticePercentage > 1 || smallNoticePercentage < 0) {
            smallNoticePercentage = 1;
        }
        scaleType = typedArray.getInt(R.styleable.NoticeImageView_scaleType, 0);
        typedArray.recycle();

        paint.setTextSize(noticeTextSize);
        paint.setAntiAlias(true);
        //图片填充模式固定为居中裁剪
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a drawable of nonzero intrinsic size nothing is drawn at all, not even the
        // badge.
        if (getDrawable() == null) {
            return;
        }
        if (getDrawable().getIntrinsicWidth() == 0 || getDrawable().getIntrinsicHeight() == 0) {
            return;
        }

        int save = canvas.save();
        //计算图片区域的偏移及缩放
        float scaleX = imageWidth / getWidth();
        float scaleY = imageHeight / getHeight();
        // Scaling about the view centre maps the full-view rectangle drawn below onto an
        // imageWidth by imageHeight rectangle centred in the view. For example, a 100px-wide view
        // with imageWidth 80 gives scale 0.8 and an image spanning 10..90. The corner radius is
        // scaled along with it.
        canvas.scale(scaleX, scaleY, getWidth() / 2, getHeight() / 2);

        //绘制图片
        Paint imagePaint = new Paint();
        imagePaint.setAntiAlias(true);
        // The shader is rebuilt from a fresh bitmap on every draw, so it reflects the current
        // drawable and image matrix.
        imagePaint.setShader(
                imageShader = new BitmapShader(getBitmapFromDrawable(getDrawable()),
                        BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP)
        );
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), imageRadius, imageRadius, imagePaint);
        // The canvas is restored before the badge, so the badge is drawn unscaled in view
        // coordinates.
        canvas.restoreToCount(save);
        //如果为无提示圆点则返回
        if (noticeType == TYPE_CIRCLE_NOTICE) {
            return;
        }
        // A null text is treated as empty, so the dot and the pill still get a height from the
        // font metrics.
        if (TextUtils.isEmpty(noticeText)) {
            noticeText = "";
        }

        // The badge height is one line of text plus padding above and below; the text-free dot
        // uses it too.
        float noticeHeight = -paint.ascent() + paint.descent() + noticePadding * 2;
        float noticeWidth = paint.measureText(noticeText) + noticePadding * 2;

        // Width never drops below height, so short or empty text still yields at least a circle.
        if (noticeWidth < noticeHeight) {
            noticeWidth = noticeHeight;
        }

        //提示语的绘制起点
        //以下水平、垂直都计算了缩放偏差
        float startCoordinateX = ((1 - scaleX) / 2 + scaleX) * getWidth() - noticeHeight / 2;
        // X starts at the image's right edge and Y at its top edge, each minus half the badge
        // height, so the badge straddles the top-right corner. With a 100px view, scale 0.8 and
        // height 20, the start is (90 - 10, 10 - 10) = (80, 0).
        float startCoordinateY = (1 - scaleY) / 2 * getHeight() - noticeHeight / 2;

        if (noticeType == TYPE_SMALL_CIRCLE_NOTICE) {
            //调整开始坐标,小红点修改比例后对应的开始坐标调整
            startCoordinateX = startCoordinateX + noticeHeight / 2 * (1 - smallNoticePercentage);
            // The dot shrinks by the percentage and shifts by half the lost size, which keeps its
            // centre fixed. With height 20 and percentage 0.5, it shifts by 5 and becomes a 10px
            // dot.
            startCoordinateY = startCoordinateY + noticeHeight / 2 * (1 - smallNoticePercentage);
            noticeRect.left = startCoordinateX;
            noticeRect.top = startCoordinateY;
            noticeRect.right = startCoordinateX + noticeHeight * smallNoticePercentage;
            noticeRect.bottom = startCoordinateY + noticeHeight * smallNoticePercentage;
            // Overflow past the right edge is only logged; the dot is drawn anyway.
            if (noticeRect.right > getWidth()) {
                Log.e("NoticeImageView", "剩余宽度低于设置高度，小圆显示不完全,请降低图片大小、减小Size大小或减少小圆比例");
            }
            paint.setColor(noticeBackgroundColor);
            canvas.drawRoundRect(noticeRect, noticeHeight / 2, noticeHeight / 2, paint);
        } else if (noticeType == TYPE_TEXT_NOTICE) {
            //不可超出控件
            if ((startCoordinateX + noticeWidth) > getWidth()) {
                //剩余宽度不足高度时只打印错误
                if ((getWidth() - startCoordinateX) < noticeHeight) {
                    Log.e("NoticeImageView", "剩余宽度低于设置高度，大圆显示不完全,请降低图片大小或减小Size大小");
                } else {
                    // When at least one badge height of room remains, the pill is cut to end
                    // exactly at the view's right edge; with less room its width is kept and the
                    // overflow is only logged.
                    noticeWidth = getWidth() - startCoordinateX;
                }
            }
            noticeRect.left = startCoordinateX;
            noticeRect.top = startCoordinateY;
            noticeRect.right = startCoordinateX + noticeWidth;
            noticeRect.bottom = startCoordinateY + noticeHeight;
            paint.setColor(noticeBackgroundColor);
            canvas.drawRoundRect(noticeRect, noticeHeight / 2, noticeHeight / 2, paint);
            paint.setColor(noticeTextColor);
            // The text is shortened against the final, possibly trimmed, pill width.
            String ellipsizeText = ellipsizeText(noticeText, noticeWidth, noticePadding);
            // The text is centred horizontally in the pill, and its baseline sits the ascent plus
            // one padding below the pill top.
            canvas.drawText(ellipsizeText, noticeRect.right - noticeWidth / 2 - paint.measureText(ellipsizeText) / 2,
                    startCoordinateY - paint.ascent() + noticePadding, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //使控件按照固定比例显示
        if (scaleType == 2 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // The width follows the exact height by the image's width-to-height ratio; for
            // example, imgWidth 50 and imgHeight 25 with height 100 give width 200. Mode 1 below
            // does the reverse from an exact width, and any other mode or non-exact spec passes
            // through unchanged.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (imageWidth / imageHeight * MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.EXACTLY);
        } else if (scaleType == 1 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (imageHeight / imageWidth * MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns the text unchanged when it fits with its padding. Otherwise it drops one trailing
     * character at a time until the prefix plus "..." fits, so "abcdef" might become "abc...". If
     * every character is dropped, the result is just "...".
     */
    private String ellipsizeText(String text, float noticeWidth, float noticePadding) {
        float width = paint.measureText(text) + noticePadding * 2;
        //文字截取
        if (width > noticeWidth) {
            while (width > noticeWidth) {
                if (text.length() < 1) {
                    text = "";
                    break;
                }
                text = text.substring(0, text.length() - 1);
                width = paint.measureText(text + "...") + noticePadding * 2;
            }
            text += "...";
        }

        return text;
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private int spToPx(float sp) {
        // Works like dpToPx but uses the font-scaled density, so text size follows the user's font
        // setting.
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Renders the drawable into a view-sized bitmap through the padding offset and the
        // CENTER_CROP image matrix, so the result matches what the image view would show; onDraw's
        // shader then maps it one-to-one onto the view rectangle.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(getImageMatrix());
        drawable.draw(canvas);
        return bitmap;
    }

}
