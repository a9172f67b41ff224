package app.media;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each styleable resource that callers name through this class, under the same name as
 * its R.styleable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class StyleableIds {
    public static final int[] RangeSlider = R.styleable.RangeSlider;
    public static final int RangeSlider_leftThumbDrawable = R.styleable.RangeSlider_leftThumbDrawable;
    public static final int RangeSlider_lineColor = R.styleable.RangeSlider_lineColor;
    public static final int RangeSlider_lineHeight = R.styleable.RangeSlider_lineHeight;
    public static final int RangeSlider_maskColor = R.styleable.RangeSlider_maskColor;
    public static final int RangeSlider_progressThumbDrawable = R.styleable.RangeSlider_progressThumbDrawable;
    public static final int RangeSlider_progressThumbWidth = R.styleable.RangeSlider_progressThumbWidth;
    public static final int RangeSlider_rangeHeight = R.styleable.RangeSlider_rangeHeight;
    public static final int RangeSlider_rightThumbDrawable = R.styleable.RangeSlider_rightThumbDrawable;
    public static final int RangeSlider_thumbWidth = R.styleable.RangeSlider_thumbWidth;
}
