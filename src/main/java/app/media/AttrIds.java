package app.media;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each styleable resource that callers name through this class, under the same name as
 * its R.styleable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class AttrIds {
    public static final int[] SectorProgressBar = R.styleable.SectorProgressBar;
    public static final int SectorProgressBar_background_color = R.styleable.SectorProgressBar_background_color;
    public static final int SectorProgressBar_color = R.styleable.SectorProgressBar_color;
    public static final int SectorProgressBar_current = R.styleable.SectorProgressBar_current;
    public static final int SectorProgressBar_max = R.styleable.SectorProgressBar_max;
    public static final int SectorProgressBar_stroke_width = R.styleable.SectorProgressBar_stroke_width;
}
