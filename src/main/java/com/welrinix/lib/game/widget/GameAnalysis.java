/*
 * Analysis panel that inflates game_item_analysis with data binding, shows a ParseBean through the
 * binding, and plays the bean's audio when the audio area is tapped. Playback goes through the
 * shared AudioPlayer. Its play, pause and complete callbacks drive setPlaying, which starts the
 * speaker icon's frame animation or stops it and rewinds it to the first frame.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.ParseBinding;
import com.welrinix.lib.media.audio.AudioPlayAdapter;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.lang.ref.WeakReference;

/**
 * 解析
 */

public class GameAnalysis extends LinearLayout {

    private ParseBean optionData;

    private ParseBinding binding;

    /**
     * Held weakly so player callbacks do not keep the icon alive; setPlaying does nothing once the
     * icon has been cleared.
     */
    private WeakReference<ImageView> iconRef;

    public GameAnalysis(Context context) {
        this(context, null);
    }

    public GameAnalysis(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameAnalysis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.game_item_analysis, this, true);
        iconRef = new WeakReference<>(binding.analysisAudio);
        binding.audioLayout.setOnClickListener(view -> onPlayClicked(view));
    }

    private void onPlayClicked(View view) {
        // Stopping first ends whatever the shared player is playing, so a tap still silences it
        // even when there is no data or no audio to start.
        AudioPlayer.getInstance().stop();
        if (optionData == null) {
            return;
        }
        if (!TextUtils.isEmpty(optionData.audio)) {
            AudioPlayer.getInstance().play(optionData.audio, new AudioPlayAdapter() {
                @Override
                public void onPlay(String mediaPath) {
                    setPlaying(true);
                }

                @Override
                public void onPause(String mediaPath) {
                    setPlaying(false);
                }

                @Override
                public void onComplete(String mediaPath) {
                    setPlaying(false);
                }
            });
        }
    }

    public void setOptionData(ParseBean optionData) {
        this.optionData = optionData;
        if (binding != null) {
            binding.setParseBean(optionData);
        }
    }

    public void setPlaying(boolean isPlaying) {
        if (iconRef == null || iconRef.get() == null) {
            return;
        }
        // The icon's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable drawable = (AnimationDrawable) iconRef.get()
                .getDrawable();
        if (isPlaying) {
            drawable.start();
        } else {
            drawable.stop();
            // Stopping alone would freeze the current frame; selecting frame 0 shows the idle
            // image again.
            drawable.selectDrawable(0);
        }
    }

}
