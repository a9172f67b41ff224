package com.welrinix.vanthinkteacher;

/**
 * Holds one int for each styleable resource that callers name through this class, under the same name as
 * its R.styleable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class Styleable {
    public static final int[] IndicatorView = R.styleable.IndicatorView;
    public static final int[] MultipleImageView = R.styleable.MultipleImageView;
    public static final int[] QuizGroup = R.styleable.QuizGroup;
    public static final int[] RatingBar = R.styleable.RatingBar;
    public static final int[] RatioImageView = R.styleable.RatioImageView;
    public static final int[] StatusLayout = R.styleable.StatusLayout;
    public static final int[] StudentBar = R.styleable.StudentBar;
}
