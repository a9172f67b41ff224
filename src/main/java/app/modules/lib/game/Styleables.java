package app.modules.lib.game;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each styleable resource that callers name through this class, under the same name as
 * its R.styleable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class Styleables {
    public static final int[] WkVideoTimeBarView = R.styleable.WkVideoTimeBarView;
    public static final int WkVideoTimeBarView_buffered_bar_color = R.styleable.WkVideoTimeBarView_buffered_bar_color;
    public static final int WkVideoTimeBarView_duration_bar_color = R.styleable.WkVideoTimeBarView_duration_bar_color;
    public static final int WkVideoTimeBarView_position_bar_color = R.styleable.WkVideoTimeBarView_position_bar_color;
    public static final int WkVideoTimeBarView_seek_bar_height = R.styleable.WkVideoTimeBarView_seek_bar_height;
    public static final int WkVideoTimeBarView_seek_thumb = R.styleable.WkVideoTimeBarView_seek_thumb;
    public static final int WkVideoTimeBarView_seek_thumb_size = R.styleable.WkVideoTimeBarView_seek_thumb_size;
}
