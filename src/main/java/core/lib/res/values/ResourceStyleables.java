package core.lib.res.values;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each styleable resource that callers name through this class, under the same name as
 * its R.styleable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class ResourceStyleables {
    public static final int[] NoticeImageView = R.styleable.NoticeImageView;
    public static final int NoticeImageView_imgHeight = R.styleable.NoticeImageView_imgHeight;
    public static final int NoticeImageView_imgRadius = R.styleable.NoticeImageView_imgRadius;
    public static final int NoticeImageView_imgWidth = R.styleable.NoticeImageView_imgWidth;
    public static final int NoticeImageView_noticeBackgroundColor = R.styleable.NoticeImageView_noticeBackgroundColor;
    public static final int NoticeImageView_noticePadding = R.styleable.NoticeImageView_noticePadding;
    public static final int NoticeImageView_noticeText = R.styleable.NoticeImageView_noticeText;
    public static final int NoticeImageView_noticeTextColor = R.styleable.NoticeImageView_noticeTextColor;
    public static final int NoticeImageView_noticeTextSize = R.styleable.NoticeImageView_noticeTextSize;
    public static final int NoticeImageView_scaleType = R.styleable.NoticeImageView_scaleType;
    public static final int NoticeImageView_smallNoticePercentage = R.styleable.NoticeImageView_smallNoticePercentage;
    public static final int NoticeImageView_type = R.styleable.NoticeImageView_type;
    public static final int[] RatingBar = R.styleable.RatingBar;
    public static final int RatingBar_background = R.styleable.RatingBar_background;
    public static final int RatingBar_interval = R.styleable.RatingBar_interval;
    public static final int RatingBar_isIndicator = R.styleable.RatingBar_isIndicator;
    public static final int RatingBar_numStars = R.styleable.RatingBar_numStars;
    public static final int RatingBar_progress = R.styleable.RatingBar_progress;
    public static final int RatingBar_rating = R.styleable.RatingBar_rating;
    public static final int RatingBar_starHeight = R.styleable.RatingBar_starHeight;
    public static final int RatingBar_starWidth = R.styleable.RatingBar_starWidth;
    public static final int RatingBar_stepSize = R.styleable.RatingBar_stepSize;
    public static final int[] RatioImageView = R.styleable.RatioImageView;
    public static final int RatioImageView_aspectRatio = R.styleable.RatioImageView_aspectRatio;
    public static final int[] RoundProgress = R.styleable.RoundProgress;
    public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;
    public static final int RoundProgressBar_max = R.styleable.RoundProgressBar_max;
    public static final int RoundProgressBar_roundColor = R.styleable.RoundProgressBar_roundColor;
    public static final int RoundProgressBar_roundProgressColor = R.styleable.RoundProgressBar_roundProgressColor;
    public static final int RoundProgressBar_roundWidth = R.styleable.RoundProgressBar_roundWidth;
    public static final int RoundProgressBar_style = R.styleable.RoundProgressBar_style;
    public static final int RoundProgressBar_textColor = R.styleable.RoundProgressBar_textColor;
    public static final int RoundProgressBar_textIsDisplayable = R.styleable.RoundProgressBar_textIsDisplayable;
    public static final int RoundProgressBar_textSize = R.styleable.RoundProgressBar_textSize;
    public static final int RoundProgress_itemCurrentColor = R.styleable.RoundProgress_itemCurrentColor;
    public static final int RoundProgress_itemCurrentNum = R.styleable.RoundProgress_itemCurrentNum;
    public static final int RoundProgress_itemDiameter = R.styleable.RoundProgress_itemDiameter;
    public static final int RoundProgress_itemInterval = R.styleable.RoundProgress_itemInterval;
    public static final int RoundProgress_itemTotalColor = R.styleable.RoundProgress_itemTotalColor;
    public static final int RoundProgress_itemTotalNum = R.styleable.RoundProgress_itemTotalNum;
}
