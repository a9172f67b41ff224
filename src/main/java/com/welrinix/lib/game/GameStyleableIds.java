package com.welrinix.lib.game;

/**
 * Holds one int for each styleable resource that callers name through this class, under the same name as
 * its R.styleable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class GameStyleableIds {
    public static final int[] CornerTextView = R.styleable.CornerTextView;
    public static final int CornerTextView_cornerColor = R.styleable.CornerTextView_cornerColor;
    public static final int CornerTextView_leftBottomRadius = R.styleable.CornerTextView_leftBottomRadius;
    public static final int CornerTextView_leftTopRadius = R.styleable.CornerTextView_leftTopRadius;
    public static final int CornerTextView_radius = R.styleable.CornerTextView_radius;
    public static final int CornerTextView_rightBottomRadius = R.styleable.CornerTextView_rightBottomRadius;
    public static final int CornerTextView_rightTopRadius = R.styleable.CornerTextView_rightTopRadius;
    public static final int[] DynamicTrendView = R.styleable.DynamicTrendView;
    public static final int DynamicTrendView_color = R.styleable.DynamicTrendView_color;
    public static final int DynamicTrendView_direction = R.styleable.DynamicTrendView_direction;
    public static final int DynamicTrendView_drawingStyle = R.styleable.DynamicTrendView_drawingStyle;
    public static final int DynamicTrendView_minimum = R.styleable.DynamicTrendView_minimum;
    public static final int DynamicTrendView_pointNum = R.styleable.DynamicTrendView_pointNum;
    public static final int DynamicTrendView_rectWidth = R.styleable.DynamicTrendView_rectWidth;
    public static final int DynamicTrendView_spacing = R.styleable.DynamicTrendView_spacing;
    public static final int[] RecordView = R.styleable.RecordView;
    public static final int RecordView_record_layout_id = R.styleable.RecordView_record_layout_id;
    public static final int[] YYFcRandomLayout = R.styleable.YYFcRandomLayout;
    public static final int YYFcRandomLayout_yy_columnNum = R.styleable.YYFcRandomLayout_yy_columnNum;
    public static final int YYFcRandomLayout_yy_rowNum = R.styleable.YYFcRandomLayout_yy_rowNum;
    public static final int[] YYPendantStarView = R.styleable.YYPendantStarView;
    public static final int YYPendantStarView_starBackground = R.styleable.YYPendantStarView_starBackground;
    public static final int YYPendantStarView_starImg = R.styleable.YYPendantStarView_starImg;
    public static final int YYPendantStarView_starInterval = R.styleable.YYPendantStarView_starInterval;
    public static final int YYPendantStarView_starNum = R.styleable.YYPendantStarView_starNum;
    public static final int YYPendantStarView_starSize = R.styleable.YYPendantStarView_starSize;
    public static final int YYPendantStarView_starTotal = R.styleable.YYPendantStarView_starTotal;
    public static final int YYPendantStarView_visibility = R.styleable.YYPendantStarView_visibility;
    public static final int YYPendantStarView_yy_direction = R.styleable.YYPendantStarView_yy_direction;
    public static final int[] YYRandomLayout = R.styleable.YYRandomLayout;
    public static final int YYRandomLayout_yy_randomSize = R.styleable.YYRandomLayout_yy_randomSize;
}
