/*
 * Carries one speech-check response read by Gson: stars earned and total, the recognised and
 * marked sentences, audio and text, and whether the next play is allowed.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

public class VoiceVerificationBean {

    @SerializedName("get_star")
    public float getStar;
    @SerializedName("asr_tool")
    public String asrTool;
    @SerializedName("audio_url")
    public String audioUrl;
    @SerializedName("mark_sentence")
    public String markSentence;
    @SerializedName("rec_sentence")
    public String recSentence;
    @SerializedName("text")
    public String text;
    @SerializedName("next_can_play")
    public int nextCanPlay = 1;
    @SerializedName("total_star")
    public int totalStar;
    @SerializedName("is_mobile")
    public int isMobile;

    public boolean canPlay() {
        return nextCanPlay == 1;
    }
}
