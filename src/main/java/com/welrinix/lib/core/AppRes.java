package com.welrinix.lib.core;

import com.welrinix.vanthinkteacher.R;

/**
 * Resource ids grouped by type, one nested class per type. Each field is read from the R field of
 * the same name, so it always carries the number aapt gave the resource.
 */
public final class AppRes {

    /** R.color */
    public static final class Color2 {
        public static final int round_circle_error = R.color.round_circle_error;
        public static final int round_circle_right = R.color.round_circle_right;
    }

    /** R.id */
    public static final class Id {
        public static final int confirm = R.id.confirm;
        public static final int error_img = R.id.error_img;
        public static final int status_error_hint_view = R.id.status_error_hint_view;
        public static final int status_layout = R.id.status_layout;
    }

    /** R.layout */
    public static final class Layout {
        public static final int status_empty_view = R.layout.status_empty_view;
        public static final int status_error_img_view = R.layout.status_error_img_view;
        public static final int status_error_view = R.layout.status_error_view;
        public static final int status_loading_view = R.layout.status_loading_view;
    }

    /** R.string */
    public static final class Str {
        public static final int permission_miss = R.string.permission_miss;
    }

    /** R.styleable */
    public static final class Styleable {
        public static final int[] FilletImageView = R.styleable.FilletImageView;
        public static final int FilletImageView_filletRadius = R.styleable.FilletImageView_filletRadius;
        public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;
        public static final int RoundProgressBar_max = R.styleable.RoundProgressBar_max;
        public static final int RoundProgressBar_roundColor = R.styleable.RoundProgressBar_roundColor;
        public static final int RoundProgressBar_roundProgressColor = R.styleable.RoundProgressBar_roundProgressColor;
        public static final int RoundProgressBar_roundWidth = R.styleable.RoundProgressBar_roundWidth;
        public static final int RoundProgressBar_style = R.styleable.RoundProgressBar_style;
        public static final int[] RoundTextView = R.styleable.RoundTextView;
        public static final int RoundTextView_circleColor = R.styleable.RoundTextView_circleColor;
        public static final int RoundTextView_circleStyle = R.styleable.RoundTextView_circleStyle;
        public static final int RoundTextView_circleText = R.styleable.RoundTextView_circleText;
        public static final int RoundTextView_circleTextColor = R.styleable.RoundTextView_circleTextColor;
        public static final int RoundTextView_circleTextSize = R.styleable.RoundTextView_circleTextSize;
        public static final int RoundTextView_strokeWidth = R.styleable.RoundTextView_strokeWidth;
        public static final int[] StatusLayout = R.styleable.StatusLayout;
        public static final int StatusLayout_contentView = R.styleable.StatusLayout_contentView;
        public static final int StatusLayout_emptyView = R.styleable.StatusLayout_emptyView;
        public static final int StatusLayout_errorView = R.styleable.StatusLayout_errorView;
        public static final int StatusLayout_loadingView = R.styleable.StatusLayout_loadingView;
    }
}
