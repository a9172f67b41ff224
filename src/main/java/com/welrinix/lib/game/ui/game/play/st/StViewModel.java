/*
 * Handles block taps, clearing and commit for the sentence-building game on the exercise's
 * StModel. A commit colours each answer slot against the correct list, writes the result to
 * ParseBean.isRight and locks input. When the answer is wrong and the parse has audio or video, a
 * one-second timer polls the ParseBean flags to drive isParsePlaying.
 */
package com.welrinix.lib.game.ui.game.play.st;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.game.StModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class StViewModel extends BaseGameViewModel {


    public ObservableBoolean isInputEnabled = new ObservableBoolean();
    public ObservableBoolean isParsePlaying = new ObservableBoolean();
    private int correctColor = ResourceUtils.getColor(R.color.colorAccent);
    private int errorColor = ResourceUtils.getColor(R.color.game_text_error);

    public StViewModel() {
        isInputEnabled.set(true);
    }

    private StModel getStModel() {
        return getExercise().getSt();
    }

    /**
     * A true position means an answer slot was tapped: its text goes back as a new selectable
     * block. A false position moves a selectable block into the first empty slot.
     */
    public void selectBlock(BlockItem answerItem, boolean position, View view) {
        if (position) {
            if (TextUtils.isEmpty(answerItem.getText())) {
                return;
            }
            String block = answerItem.getText();

            // The slot is emptied rather than removed, so slot indices stay aligned with
            // mCorrectList.
            answerItem.setText("");

            getStModel().mSelectableList.add(new BlockItem(block));
        } else {
            if (TextUtils.isEmpty(answerItem.getText())) {
                return;
            }
            BlockItem nextEmptyAnswer = null;
            // Slots are scanned in order; with slots "I", "", "go" the middle one receives the
            // text.
            for (BlockItem answer : getStModel().mAnswerList) {
                if (TextUtils.isEmpty(answer.getText())) {
                    nextEmptyAnswer = answer;
                    break;
                }
            }

            if (nextEmptyAnswer == null) {
                // When every slot is filled the tap is ignored and the block stays selectable.
                return;
            }

            nextEmptyAnswer.setText(answerItem.getText());
            view.setEnabled(false);
            getStModel().mSelectableList.remove(answerItem);
        }

        // Both paths end here to refresh the clear and commit flags.
        getStModel().setClearEnabled(getStModel().isNonEmpty());
        getStModel().updateCommitEnabled();
    }


    public void clear() {
        // Content is cleaned only while the state is below 3, but the clear flag is turned off
        // either way.
        if (getStModel().getState() < 3) {
            getStModel().clean();
        }
        getStModel().setClearEnabled(false);
        getStModel().updateCommitEnabled();
    }

    private Timer timer;  //定义计时器
    private TimerTask timerTask; //定时器定时执行的任务
    @Override
    public void commitState() {
        // 检验答案
        for (int i = 0; i < getStModel().mAnswerList.size(); i++) {
            // Slot i is compared with correct entry i, so mCorrectList needs at least as many
            // entries as mAnswerList.
            BlockItem answerItem = getStModel().mAnswerList.get(i);
            String answer = getStModel().mCorrectList.get(i);
            if (answer.indexOf("{") != -1) {
                // Removes every "{{" and "}}", so "{{go}}" is compared as "go"; single braces are
                // kept.
                answer = answer.replaceAll("\\{\\{|\\}\\}", "");
            }
            if (TextUtils.equals(answerItem.getText(), answer)) {
                // The state field holds a colour int, which the binding reads.
                answerItem.setState(correctColor);
            } else {
                answerItem.setState(errorColor);
            }
        }
        if (getExercise().getSt().isRight()) {
            ParseBean.isRight = true;
        } else {
            ParseBean.isRight = false;
        }
        isInputEnabled.set(false);
        if (timer != null) {
            // Cancelling the previous timer stops repeated commits from leaving earlier polling
            // tasks running.
            timer.cancel();
        }
        timer = new Timer();
        if (!getExercise().getSt().isRight() && getExercise().getSt().parse != null) {//判断答案错误是否需要播放解析
            // With no parse audio and no video there is nothing to wait for.
            if (getExercise().getSt().parse.audio.equals("") && TextUtils.isEmpty(getExercise().getSt().parse.video)) {
                isParsePlaying.set(false);
            } else {
                if (!ParseBean.isEnd && !ParseBean.isAudioPlayEnd) {//解析视频动画是否播放完成
                    isParsePlaying.set(true);
                    // After a one-second delay this runs every second, mirroring the ParseBean
                    // flags into isParsePlaying. Once the answer becomes right it stops updating
                    // the flag, but it does not cancel itself.
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            if (getExercise().getSt().isRight()) {
                                return;
                            }
                            if (!ParseBean.isEnd && !ParseBean.isAudioPlayEnd) {//判断解析音频和视频是否播放完毕
                                isParsePlaying.set(true);
                            } else {
                                isParsePlaying.set(false);
                            }
                        }
                    };
                    timer.schedule(timerTask, 1000, 1000);
                }
            }
        }
        // The base commit runs only after the slots are coloured and the flags are set.
        super.commitState();
    }

    @Override
    public void submit() {
        finish();
        timer.cancel();
    }

    @Override
    protected void onCleared() {
        // Stops the timer thread when the view model is discarded.
        if (timer != null) {
            timer.cancel();
        }
        super.onCleared();
    }
}
