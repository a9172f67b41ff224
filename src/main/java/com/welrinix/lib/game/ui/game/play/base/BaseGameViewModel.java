/*
 * Base view model for a game exercise that also listens to AudioPlayer callbacks. init looks up
 * the exercise by id and must run before getExercise is used. stateLiveData is set to true on
 * onPlay and false on onPause and onComplete, and setLoading writes to the same live data.
 * onVisible plays the game model's audio only when a subclass overrides canPlayAudio to return
 * true, and onInvisible stops the shared player. finish records the exercise id in
 * ExerciseStateManager, and scheduleFinish runs it after a delay in seconds.
 */
package com.welrinix.lib.game.ui.game.play.base;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.util.ExerciseStateManager;
import com.welrinix.lib.media.audio.AudioPlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class BaseGameViewModel extends BaseViewModel implements AudioPlayer.AudioPlayListener {

    private ExerciseBean exercise;
    private long exerciseId;

    /**
     * One LiveData carries both the playing flag and the loading flag, so an observer of it sees
     * either kind of change.
     */
    private MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();

    @CallSuper
    protected void init(@NonNull BaseProviderViewModel providerViewModel, long exerciseId) {
        //使用ExerciseId 获取exercise
        this.exerciseId = exerciseId;
        // The long id is cast to int for the lookup; init throws IllegalArgumentException if no
        // exercise matches.
        exercise = providerViewModel.getExercise((int) exerciseId);
        if (exercise == null) {
            throw new IllegalArgumentException("");
        }
    }

    @Override
    public void onComplete(String path) {
        stateLiveData.setValue(false);
    }

    /**
     * 如果需要audioPlayer播放音频，需要重载canPlayAudio方法
     *
     * @return 是否需要播放音频
     */
    public boolean canPlayAudio() {
        return false;
    }

    @Override
    public void onError2(Exception e) {

    }

    @Override
    public void onPause(String path) {
        stateLiveData.setValue(false);
    }

    protected void scheduleFinish(int second) {
        // Example: scheduleFinish(3) calls finish about three seconds later on the main thread.
        scheduleDelayed(second, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                finish();
            }
        });
    }

    @Override
    public void onPlay(String path) {
        stateLiveData.setValue(true);
    }

    @Override
    public void onPrepared2(int duration) {

    }

    @Override
    public void onProgress(String path, int position, int duration) {

    }

    @Override
    public void onVisible() {
        if (canPlayAudio()) {
            // Uses the audio field of the exercise's game model, so init must already have run.
            playAudio(getExercise().getGameModel().audio);
        }
    }

    @Override
    public void onInvisible() {
        AudioPlayer.getInstance().stop();
    }

    public void playAudio(String audio) {
        // Passing this as the listener is what routes onPlay, onPause and onComplete into
        // stateLiveData.
        AudioPlayer.getInstance().play(audio, this);
    }

    public void commitState() {
        getExercise().getGameModel().changeStateCommit();
    }

    public ExerciseBean getExercise() {
        return exercise;
    }

    protected long getExerciseId() {
        return exerciseId;
    }

    public MutableLiveData<Boolean> getStateLiveData() {
        return stateLiveData;
    }

    public void submit() {
        finish();
    }

    /**
     * Tells the player that this exercise (its position) is done, then calls onCleared() directly.
     */
    protected void finish() {
        ExerciseStateManager.update(getExerciseId());
        onCleared();
    }

    protected void releaseResources() {
        ExerciseStateManager.clear();
    }

    protected void setLoading(boolean isLoading) {
        stateLiveData.setValue(isLoading);
    }

    private void scheduleDelayed(final int second, Consumer<Long> action) {
        // The timer emits once after the delay on the main thread, and the subscription is handed
        // to addDisposable; errors go to the empty handler.
        addDisposable(Observable.timer(second, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(action, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
