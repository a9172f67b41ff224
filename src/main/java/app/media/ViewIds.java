package app.media;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each view id resource that callers name through this class, under the same name as
 * its R.id field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class ViewIds {
    public static final int common_toolbar = R.id.common_toolbar;
    public static final int img = R.id.img;
    public static final int media_left_thumb = R.id.media_left_thumb;
    public static final int media_progress_thumb = R.id.media_progress_thumb;
    public static final int media_right_thumb = R.id.media_right_thumb;
}
