package core.lib.res.values;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each drawable resource that callers name through this class, under the same name as
 * its R.drawable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class ResourceDrawables {
    public static final int ic_star_background = R.drawable.ic_star_background;
    public static final int ic_star_progress = R.drawable.ic_star_progress;
}
