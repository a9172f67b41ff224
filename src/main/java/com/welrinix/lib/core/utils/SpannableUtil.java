/*
 * Appends text to a SpannableStringBuilder, attaches spans that cover exactly the appended range,
 * and returns the same builder so calls can be chained.
 */
package com.welrinix.lib.core.utils;

import android.text.SpannableStringBuilder;

/**
 * spannable utils
 */

public class SpannableUtil {

    public static SpannableStringBuilder appendSpan(SpannableStringBuilder ssb,
                                                    CharSequence text,
                                                    Object span,
                                                    int spanFlags) {

        // The range is taken before and after the append: builder "ab" plus "cd" gives a span
        // range of 2 to 4.
        int start = ssb.length();
        ssb.append(text);
        int end = ssb.length();
        ssb.setSpan(span, start, end, spanFlags);
        return ssb;
    }

    public static SpannableStringBuilder appendSpans(SpannableStringBuilder ssb,
                                                     CharSequence text,
                                                     int spanFlags,
                                                     Object... spans) {
        int start = ssb.length();
        ssb.append(text);

        // Every span gets the same range; with no spans the text is appended plain.
        for (Object span : spans) {
            int end = ssb.length();
            ssb.setSpan(span, start, end, spanFlags);
        }

        return ssb;
    }
}
