/*
 * Data-bound model of one choice question tied to a time point on the video time bar. Gson fills
 * the question fields, and the chosen answer is stored through setMine. Callers then read
 * per-option drawables that mark options right or wrong. Picking an answer also plays a feedback
 * sound once. provideResult packages the outcome as a Result, and reset clears the choice for
 * another attempt.
 */
package com.welrinix.lib.game.bean;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.utils.ContextUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.base.DataDeal;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.util.List;

public class WkOptionBean extends BaseObservable implements DataDeal, WkVideoTimeBarView.TimePoint {

    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;

    @SerializedName("options_type")
    public String optionType;

    @SerializedName("options")
    public List<String> options;

    @SerializedName("answer")
    public String answer;

    @SerializedName("seconds")
    public int seconds;

    /**
     * Chosen answer text; it is not transient, so Gson writes and reads it along with the question
     * fields.
     */
    private String mine;

    /**
     * Transient, so Gson skips it; records which answer already played its sound.
     */
    private transient String playedMine;

    @Bindable
    public String getMine() {
        return mine;
    }

    /**
     * Null and empty both mean unanswered, which is why reset stores an empty string.
     */
    public boolean isFinish() {
        return !TextUtils.isEmpty(mine);
    }

    public boolean isRight() {
        return TextUtils.equals(mine, answer);
    }

    public boolean isRadioType() {
        return TextUtils.equals(optionType, "radio");
    }

    public boolean isImgType() {
        return TextUtils.equals(optionType, "image");
    }

    public void setMine(String mine) {
        this.mine = mine;
        // Notifies bindings observing the mine property so they re-evaluate.
        notifyPropertyChanged(BR.mine);
    }

    /**
     * Maps a zero-based position to a letter: 0 gives A, 2 gives C.
     */
    public String getIndex(int pos) {
        return String.valueOf((char) ('A' + pos));
    }

    public String getAnswerIndex(int pos) {
        return String.valueOf((char) ('A' + pos));
    }

    /**
     * 0 未选择,1 正确 -1错误
     */
    public Drawable getAnswerStatus(int pos, String data) {
        // Positions outside the option list get no drawable.
        if (pos < 0 || pos >= options.size()) return null;
        String option = options.get(pos);
        int status = 0;
        // Marks stay neutral until an answer exists; then the option equal to answer gets 1 and a
        // chosen wrong option gets -1. Example: answer "cat", mine "dog", so the "cat" row is 1,
        // the "dog" row is -1 and every other row is 0.
        if (!TextUtils.isEmpty(mine)) {
            if (TextUtils.equals(option, answer)) status = 1;
            else if (TextUtils.equals(option, mine)) status = -1;
        }
        int id = 0;
        // Only positions 0 to 3 have drawables; a fifth option leaves id at 0 and returns null
        // below.
        switch (pos) {
            case 0:
                id = status == 0 ? R.drawable.game_option_a : (status == 1 ? R.drawable.game_option_a_right : R.drawable.game_option_a_error);
                break;
            case 1:
                id = status == 0 ? R.drawable.game_option_b : (status == 1 ? R.drawable.game_option_b_right : R.drawable.game_option_b_error);
                break;
            case 2:
                id = status == 0 ? R.drawable.game_option_c : (status == 1 ? R.drawable.game_option_c_right : R.drawable.game_option_c_error);
                break;
            case 3:
                id = status == 0 ? R.drawable.game_option_d : (status == 1 ? R.drawable.game_option_d_right : R.drawable.game_option_d_error);
                break;
        }
        // Plays a clip once per answer, from the chosen option's row only.
        if (status != 0 && TextUtils.equals(option, mine) && !TextUtils.equals(playedMine, mine)) {
            // Recorded before playing, so repeated binding passes for the same answer stay silent,
            // while a different answer plays again.
            playedMine = mine;
            if (isRight()) {
                AudioPlayer.getInstance().play("https://audio-files.example/49b7ca53e84b3a7a6919a5d1ed98945f.mp3", null);
            } else {
                AudioPlayer.getInstance().play("https://audio-files.example/66cd38a2d382805e4def2c9d1a086799.mp3", null);
            }
        }
        if (id == 0) return null;
        return ContextCompat.getDrawable(ContextUtils.getAppContext(), id);
    }

    public Drawable getAnswerImgBackground(String data) {

        // With no choice yet, no image option gets a border.
        if (TextUtils.isEmpty(mine)) return null;

        // The correct image gets the right shape even if another was chosen, the chosen wrong
        // image gets the error shape, and the rest get none.
        if (TextUtils.equals(data, answer)) {
            return ContextCompat.getDrawable(ContextUtils.getAppContext(), R.drawable.game_shape_wk_img_right);
        } else if (TextUtils.equals(data, mine)) {
            return ContextCompat.getDrawable(ContextUtils.getAppContext(), R.drawable.game_shape_wk_img_error);
        }

        return null;
    }

    @Override
    public long getTime() {
        // Multiplied as int before widening to long, so 90 seconds becomes 90000 milliseconds.
        return seconds * 1000;
    }

    @Override
    public Result provideResult() {
        // The long id is narrowed to int for the result bean.
        return new Result(new ResultBean((int) id, title, answer, mine, isRight()));
    }

    @Override
    public void init() {

    }

    @Override
    public void reset() {
        // Cleared first so the next answer after a reset can play its sound again, even if it
        // repeats the earlier choice.
        playedMine = null;
        setMine("");
    }

    @Override
    public int hashCode() {
        // Folds the long the same way Long.hashCode does, keeping the hash consistent with equals,
        // which compares only id.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;

        if (obj instanceof WkOptionBean) {
            return ((WkOptionBean) obj).id == id;
        }

        return false;
    }
}
