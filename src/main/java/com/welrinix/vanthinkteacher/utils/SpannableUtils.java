/*
 * Appends text to a SpannableStringBuilder, styles only the appended range, and returns the same
 * builder so calls can be chained.
 */
package com.welrinix.vanthinkteacher.utils;

import android.text.SpannableStringBuilder;

/**
 * 追加带样式的文本
 */
public class SpannableUtils {

    public static SpannableStringBuilder appendWithSpan(SpannableStringBuilder sb,
                                                        CharSequence text,
                                                        Object what,
                                                        int flags) {
        // The range runs from the length before appending to the length after, so existing spans
        // are untouched. Appending "abc" to a 5-char builder spans 5 to 8.
        int start = sb.length();
        sb.append(text);
        int end = sb.length();
        sb.setSpan(what, start, end, flags);
        return sb;
    }

    public static SpannableStringBuilder appendWithSpans(SpannableStringBuilder sb,
                                                        CharSequence text,
                                                        int flags,
                                                        Object... whats) {
        int start = sb.length();
        sb.append(text);
        int end = sb.length();
        // Every span object gets that same range and the same flags.
        for (Object what : whats) {
            sb.setSpan(what, start, end, flags);
        }
        return sb;
    }
}
