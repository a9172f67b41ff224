package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrinix.vanthinkteacher.R;
public class RatingBar extends View {

    private int minStar;

    private float rating;
    private int numStars;
    private int starWidth;
    private int starHeight;
    private int starSpacing;
    private float stepSize;

    private Drawable starBackground;
    private Paint paint;
    private OnStarChangeListener starChangeListener;

    private boolean indicatorOnly;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //一个View在初始化时，必然要执行创建对象的语句，所以会首先执行带有2个参数的构造方法。如果我们不显示的在xml布局中为
    //属性赋值，attrs中是没有值的（比如android:checked），所以defStyle这时候就非常有用了。如果你在defStyle中指明
    //了一个style，那么这个style会起作用。如果没有指定，那么你可以从偏好sheet和theme中读取一个默认的style。
    public RatingBar(Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        minStar = 0;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        int bg = array.getResourceId(R.styleable.RatingBar_background, R.drawable.ic_star_background);
        int progress = array.getResourceId(R.styleable.RatingBar_progressDrawable, R.drawable.ic_star_progress);
        numStars = array.getInt(R.styleable.RatingBar_numStars, 3);
        stepSize = array.getFloat(R.styleable.RatingBar_stepSize, 0.5f);
        rating = array.getFloat(R.styleable.RatingBar_rating, 0f);
        starSpacing = (int) array.getDimension(R.styleable.RatingBar_interval, dpToPx(6));
        starWidth = (int) array.getDimension(R.styleable.RatingBar_starWidth, dpToPx(30));
        starHeight = (int) array.getDimension(R.styleable.RatingBar_starHeight, dpToPx(30));
        indicatorOnly = array.getBoolean(R.styleable.RatingBar_isIndicator, true);
        array.recycle();

        starBackground = ContextCompat.getDrawable(getContext(), bg);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        //获取progress
        Drawable drawable = ContextCompat.getDrawable(getContext(), progress);
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, starWidth, starHeight);
        BitmapShader shader = new BitmapShader(drawableToBitmap(drawable), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(starWidth + starSpacing, starHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starBackground == null) {
            return;
        }
        //绘制空星星
        for (int i = 0; i < numStars; i++) {
            starBackground.setBounds((starWidth + starSpacing) * i, 0, (starWidth + starSpacing) * i + starWidth, starHeight);
            starBackground.draw(canvas);
        }

        //绘制实星星
        //使用矩形设置裁剪，主要为了实星向上取整，如分数为 3.5 的时候，实星看起来需要占用4个位置
        canvas.drawRect(0, 0, (int) (rating * starWidth + (int) rating * starSpacing), starHeight, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = starWidth * numStars + (numStars - 1) * starSpacing;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(starHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicatorOnly) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            updateRating(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            updateRating(event);
        }
        return true;
    }

    private void updateRating(MotionEvent event) {
        float raw = ((event.getX() + starWidth) / getWidth() + 0.05f) * numStars;
        // snap to a multiple of the step size
        float rating = (int) (raw / stepSize) * stepSize;
        //增加最小星数控制
        rating = rating < minStar ? minStar : rating;
        rating = rating > numStars ? numStars : rating;
        if (rating != this.rating) {
            this.rating = rating;
            if (starChangeListener != null) {
                starChangeListener.onStarChange(rating, numStars);
            }
            invalidate();
        }
    }

    private int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setMinStar(int minStar) {
        this.minStar = minStar;
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
    }

    public void setOnStarChangeListener(OnStarChangeListener starChangeListener) {
        this.starChangeListener = starChangeListener;
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    public interface OnStarChangeListener {
        void onStarChange(float star, int numStar);
    }

}
