/*
 * A view that inflates the cloze analysis layout into itself, binds a ParseBean to it through
 * setOptionData, and wires two taps: one on the poster to open the video and one on the audio row
 * to play the spoken analysis. Both taps do nothing until data is set and carries the address they
 * need. A tap that goes ahead first stops the shared AudioPlayer.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.VideoParseBaseBinding;
import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

/**
 * The analysis of one blank of a word-choice cloze: its video opens full screen, its audio plays
 * on a tap.
 */
public class GameSsAnalysis extends LinearLayout {

    private final VideoParseBaseBinding binding;
    private ParseBean optionData;

    public GameSsAnalysis(Context context) {
        this(context, null);
    }

    public GameSsAnalysis(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameSsAnalysis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflated with attachToParent true, so the layout's root becomes a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.game_ss_item_analysis, this, true);
        binding.videoPoster.setOnClickListener(view -> openVideo());
        binding.analysisAudio.setOnClickListener(view -> playAudio());
    }

    public void setOptionData(ParseBean optionData) {
        // The bean is kept as well as bound, because the tap handlers read the video and audio
        // addresses from this field.
        this.optionData = optionData;
        binding.setParseBean(optionData);
    }

    private void openVideo() {
        if (optionData == null || TextUtils.isEmpty(optionData.video)) {
            return;
        }
        AudioPlayer.getInstance().stop();
        GameFullVideoAnalysis.setVideo(optionData);
        GameFullVideoAnalysis.start(getContext(), optionData);
    }

    private void playAudio() {
        // The player is stopped before the checks, so a tap on an analysis without audio still
        // silences whatever was playing.
        AudioPlayer.getInstance().stop();
        if (optionData == null || TextUtils.isEmpty(optionData.audio)) {
            return;
        }
        AudioPlayer.getInstance().play(optionData.audio, new AudioPlayAdapter() {
            @Override
            public void onComplete(String url) {
                // This is a static flag on ParseBean that every analysis view shares; it is raised
                // when the audio plays to its end.
                ParseBean.isAudioPlayEnd = true;
            }
        });
    }
}
