package app.media;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each layout resource that callers name through this class, under the same name as
 * its R.layout field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class LayoutIds {
    public static final int media_item_video_img = R.layout.media_item_video_img;
}
