package com.welrinix.vanthinkteacher;

/**
 * Holds each styleable resource, and each attribute index into it, that callers name through this class, under the
 * same name as its R.styleable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class Styleable {
    public static final int[] IndicatorView = R.styleable.IndicatorView;
    public static final int IndicatorView_currentColor = R.styleable.IndicatorView_currentColor;
    public static final int IndicatorView_currentPosition = R.styleable.IndicatorView_currentPosition;
    public static final int IndicatorView_dotSize = R.styleable.IndicatorView_dotSize;
    public static final int IndicatorView_dotSpacing = R.styleable.IndicatorView_dotSpacing;
    public static final int IndicatorView_dotTotal = R.styleable.IndicatorView_dotTotal;
    public static final int IndicatorView_normalColor = R.styleable.IndicatorView_normalColor;
    public static final int[] MultipleImageView = R.styleable.MultipleImageView;
    public static final int MultipleImageView_itemHeight = R.styleable.MultipleImageView_itemHeight;
    public static final int MultipleImageView_itemSpacing = R.styleable.MultipleImageView_itemSpacing;
    public static final int MultipleImageView_itemWidth = R.styleable.MultipleImageView_itemWidth;
    public static final int[] QuizGroup = R.styleable.QuizGroup;
    public static final int QuizGroup_android_orientation = R.styleable.QuizGroup_android_orientation;
    public static final int QuizGroup_selectedView = R.styleable.QuizGroup_selectedView;
    public static final int[] RatingBar = R.styleable.RatingBar;
    public static final int RatingBar_background = R.styleable.RatingBar_background;
    public static final int RatingBar_interval = R.styleable.RatingBar_interval;
    public static final int RatingBar_isIndicator = R.styleable.RatingBar_isIndicator;
    public static final int RatingBar_numStars = R.styleable.RatingBar_numStars;
    public static final int RatingBar_progressDrawable = R.styleable.RatingBar_progressDrawable;
    public static final int RatingBar_rating = R.styleable.RatingBar_rating;
    public static final int RatingBar_starHeight = R.styleable.RatingBar_starHeight;
    public static final int RatingBar_starWidth = R.styleable.RatingBar_starWidth;
    public static final int RatingBar_stepSize = R.styleable.RatingBar_stepSize;
    public static final int[] RatioImageView = R.styleable.RatioImageView;
    public static final int RatioImageView_aspectRatio = R.styleable.RatioImageView_aspectRatio;
    public static final int RatioImageView_ratioMode = R.styleable.RatioImageView_ratioMode;
    public static final int[] StatusLayout = R.styleable.StatusLayout;
    public static final int StatusLayout_contentView = R.styleable.StatusLayout_contentView;
    public static final int StatusLayout_emptyView = R.styleable.StatusLayout_emptyView;
    public static final int StatusLayout_errorView = R.styleable.StatusLayout_errorView;
    public static final int StatusLayout_loadingView = R.styleable.StatusLayout_loadingView;
    public static final int[] StudentBar = R.styleable.StudentBar;
    public static final int StudentBar_normalColor = R.styleable.StudentBar_normalColor;
    public static final int StudentBar_selectedColor = R.styleable.StudentBar_selectedColor;
}
