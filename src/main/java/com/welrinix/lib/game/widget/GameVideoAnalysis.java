/*
 * Inflates the video analysis layout into this vertical LinearLayout and binds a ParseBean to it
 * through setOptionData. The video area and its poster lead to the same full-screen opening, and
 * the audio row plays through the shared AudioPlayer. A tap does nothing until the data is set and
 * carries the matching address. setTime writes a static field, so the value is shared by every
 * instance.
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
import com.welrinix.lib.game.databinding.BaseParseBinding;
import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

/**
 * The analysis of an exercise with its video: tapping the video opens it full screen
 * ({@link GameFullVideoAnalysis}); tapping the audio plays the spoken analysis.
 */
public class GameVideoAnalysis extends LinearLayout {

    /**
     * Seconds of the analysis video watched when the full-screen player last closed.
     */
    private static long watchedSeconds;

    private final BaseParseBinding binding;
    private ParseBean optionData;

    public GameVideoAnalysis(Context context) {
        this(context, null);
    }

    public GameVideoAnalysis(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameVideoAnalysis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.game_item_video_analysis, this, true);
        // The video area and the poster both open the video, so a tap anywhere on it works.
        binding.videoLayout.setOnClickListener(view -> openVideo());
        binding.posterView.setOnClickListener(view -> openVideo());
        binding.audioLayout.setOnClickListener(view -> playAudio());
    }

    public void setOptionData(ParseBean optionData) {
        this.optionData = optionData;
        binding.setBean(optionData);
    }

    /**
     * The field is static, so the last value written by any instance wins.
     */
    public void setTime(long seconds) {
        watchedSeconds = seconds;
    }

    private void openVideo() {
        if (optionData == null || TextUtils.isEmpty(optionData.video)) {
            return;
        }
        // Any running audio stops before the full-screen video starts; GameFullVideoAnalysis gets
        // the bean both through setVideo and as the argument of start.
        AudioPlayer.getInstance().stop();
        GameFullVideoAnalysis.setVideo(optionData);
        GameFullVideoAnalysis.start(getContext(), optionData);
    }

    private void playAudio() {
        // Stopped before the checks, so a tap on an analysis that has no audio still ends whatever
        // was playing.
        AudioPlayer.getInstance().stop();
        if (optionData == null || TextUtils.isEmpty(optionData.audio)) {
            return;
        }
        AudioPlayer.getInstance().play(optionData.audio, new AudioPlayAdapter() {
            @Override
            public void onComplete(String url) {
                // This static flag on ParseBean is shared by every analysis view and is raised
                // when the spoken analysis plays to its end.
                ParseBean.isAudioPlayEnd = true;
            }
        });
    }
}
