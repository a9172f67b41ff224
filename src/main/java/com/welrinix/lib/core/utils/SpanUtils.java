package com.welrinix.lib.core.utils;

import android.text.SpannableStringBuilder;

/**
 * The name the game screens use for {@link SpannableUtil}: append adds text and spans it.
 */
public class SpanUtils extends SpannableUtil {

    /**
     * Appends text with one span over it.
     */
    public static SpannableStringBuilder append(SpannableStringBuilder ssb, CharSequence text,
                                                Object span, int spanFlags) {
        return appendSpan(ssb, text, span, spanFlags);
    }

    /**
     * Appends text with every span over it.
     */
    public static SpannableStringBuilder append(SpannableStringBuilder ssb, CharSequence text,
                                                int spanFlags, Object... spans) {
        return appendSpans(ssb, text, spanFlags, spans);
    }
}
