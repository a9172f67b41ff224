package com.welrinix.vanthinkteacher.library.d;

/**
 * HTML pieces for the exercise report texts that Html2 turns into spans.
 */
public class HtmlTags {

    /**
     * Name of the tag that marks a rate; the position follows it, as in percentage_3.
     */
    static final String PERCENTAGE = "percentage_";

    public static String underline(String text) {
        return "<u>" + text + "</u>";
    }

    /**
     * Marks text (a rate such as "85%") as tappable; a tap reports position to the callback given
     * to Html2.Builder.
     */
    public static String wrapPercentage(String text, int position) {
        return "<" + PERCENTAGE + position + ">" + text + "</" + PERCENTAGE + position + ">";
    }
}
