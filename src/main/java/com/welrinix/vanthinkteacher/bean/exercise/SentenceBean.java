/*
 * Sentence item whose convert trims the sentence, normalises each fix word and drops fixes left
 * empty, then normalises extras.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class SentenceBean extends ItemBean implements ExerciseConvert {
    @SerializedName("explain")
    public String explain;
    @SerializedName("fix")
    public List<FixBean> fix;
    @SerializedName("audio_url")
    public String audio;
    @SerializedName("extras")
    public List<String> extras;
    @SerializedName("sentence")
    public String sentence;
    @SerializedName("testbank_id")
    public String testbankId;

    @Override
    public void convert() {
        // sentence must be non-null here.
        sentence = sentence.replaceAll("\\s+", " ").trim();
        if (fix != null && fix.size() > 0) {
            Iterator<FixBean> it = fix.iterator();
            while (it.hasNext()) {
                FixBean x = it.next();
                // Converting before the emptiness check makes a whitespace-only word trim to empty
                // and get removed; for example "  " becomes "" and the fix is dropped. Each
                // element and its word must be non-null.
                x.convert();
                if (TextUtils.isEmpty(x.word)) {
                    it.remove();
                }
            }
        }

        // Unlike WordBean, blank extras are kept here, trimmed to empty strings; every entry must
        // be non-null.
        if (extras != null) {
            for (int i = 0; i < extras.size(); i++) {
                extras.set(i, extras.get(i).replaceAll("\\s+", " ").trim());
            }
        }
    }
}
