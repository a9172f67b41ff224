package app.ids;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each colour resource that callers name through this class, under the same name as
 * its R.color field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class ColorRes2 {
    public static final int colorAccent = R.color.colorAccent;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int game_text_error = R.color.game_text_error;
    public static final int game_text_grey = R.color.game_text_grey;
    public static final int game_text_second = R.color.game_text_second;
}
