/*
 * An answer analysis parsed by Gson: text, audio with its duration, and a video with a poster
 * image. getRichText turns the text into a Spannable, bolding and colouring each [[...]] segment
 * after stripping its brackets. Three static flags hold playback and correctness state shared by
 * all instances.
 */
package com.welrinix.lib.game.bean;

import android.graphics.Typeface;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.core.utils.AppUtil;
import com.welrinix.lib.game.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseBean {

    @SerializedName("audio")
    public String audio;

    @SerializedName("duration")
    public int duration;

    @SerializedName("text")
    public String text;

    @SerializedName("video")
    public String video;

    @SerializedName("poster")
    public String poster;

    /**
     * Shared by every analysis on screen: whether the analysis video has played to its end,
     * whether the analysis audio has, and whether the last committed answer was right.
     */
    public static boolean isEnd;
    public static boolean isAudioPlayEnd;
    public static boolean isRight;

    /**
     * Non-greedy, so "[[a]] and [[b]]" yields two matches, a and b, rather than one spanning both.
     */
    private static final Pattern importantTextPattern = Pattern.compile("\\[\\[(.*?)\\]\\]");

    public boolean isEmpty() {
        return TextUtils.isEmpty(text) && TextUtils.isEmpty(audio);
    }

    public Spannable getRichText() {
        StringBuffer sb = new StringBuffer();
        SpannableStringBuilder richText = null;
        if (!TextUtils.isEmpty(text)) {
            // Stores the trimmed text back into the field, so calling this changes the bean.
            text = text.trim();
            Matcher m = importantTextPattern.matcher(text);
            List<Integer> startIndexes = new ArrayList<>();
            List<Integer> endIndexes = new ArrayList<>();
            while (m.find()) {
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1)));
                // After appendReplacement, sb ends with the bare group text, so the span covers
                // its last group-length characters: for "see [[cat]]", sb is "see cat", start 4
                // and end 7.
                int start = sb.length() - m.group(1).length();
                startIndexes.add(start);
                int end = sb.length();
                endIndexes.add(end);

            }
            m.appendTail(sb);
            richText = new SpannableStringBuilder(sb);
            for (int i = 0; i < startIndexes.size(); i++) {
                richText.setSpan(new StyleSpan(Typeface.BOLD), startIndexes.get(i),
                  endIndexes.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Reads colorPrimary through AppUtil.getApp(), so no caller context is needed.
                richText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppUtil.getApp(), R.color.colorPrimary)), startIndexes.get(i),
                  endIndexes.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Null or blank text, or markup that leaves only whitespace, yields the fixed placeholder
        // "无" instead of an empty span.
        if (richText == null || TextUtils.isEmpty(richText.toString().trim())) {
            richText = new SpannableStringBuilder("无");
        }
        return richText;
    }
}
