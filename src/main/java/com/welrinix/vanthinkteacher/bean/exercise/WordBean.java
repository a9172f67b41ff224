/*
 * Word item whose convert normalises the word and optional fix, drops blank extras and then trims
 * the rest.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class WordBean extends ItemBean implements ExerciseConvert {
    /**
     * This field has no SerializedName, so Gson maps it from the key extras by field name.
     */
    public List<String> extras;
    @SerializedName("explain")
    public String explain;
    @SerializedName("audio_url")
    public String audio;
    @SerializedName("testbank_id")
    public String testbankId;
    @SerializedName("fix")
    public String fix;
    @SerializedName("word")
    public String word;

    @Override
    public void convert() {
        // word must be non-null; fix is skipped when null or empty.
        word = word.replaceAll("\\s+", " ").trim();
        if (!TextUtils.isEmpty(fix)) {
            fix = fix.replaceAll("\\s+", " ").trim();
        }
        // Blank and null entries are removed first, so no whitespace-only entry is left as an
        // empty string and replaceAll is never called on null.
        if (extras != null && extras.size() > 0) {
            Iterator<String> it = extras.iterator();
            while (it.hasNext()) {
                String x = it.next();
                if (TextUtils.isEmpty(x) || x.matches("\\s+")) {
                    it.remove();
                }
            }

            for (int i = 0; i < extras.size(); i++) {
                extras.set(i, extras.get(i).replaceAll("\\s+", " ").trim());
            }
        }
    }
}
