package app.ids;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each view id resource that callers name through this class, under the same name as
 * its R.id field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class ViewIds {
    public static final int question = R.id.question;
    public static final int rv = R.id.rv;
}
