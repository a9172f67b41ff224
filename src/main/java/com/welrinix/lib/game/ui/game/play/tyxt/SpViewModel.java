/*
 * Controls paging, audio and submission for the picture-choice exercise. currentPage follows the
 * pager's scroll callbacks and the fragment's sp_next handling. commitState either checks all
 * answers on the last page and finishes, or posts sp_next and plays a clip. Playback ending
 * notifies BR.mine, which the fragment turns into startAutoAdvance; that call replaces
 * timerDisposable, which is also disposed on any scroll-state change and in onCleared.
 */
package com.welrinix.lib.game.ui.game.play.tyxt;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.media.audio.AudioPlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SpViewModel extends BaseGameViewModel implements ViewPager.OnPageChangeListener {

    public int currentPage = 0;

    private SpModel getSpModel() {
        return getExercise().getSp();
    }

    /**
     * The URL is ignored; every playback end is reported as a BR.mine change.
     */
    public void onPlaybackEnded(String url) {
        notifyPropertyChanged(BR.mine);
    }

    @Override
    public void commitState() {
        // On the last page, a single sub-question with an empty answer shows the hint and blocks
        // finishing.
        if (currentPage == getSpModel().exercises.size() - 1) {
            for (OptionExerciseBean optionExerciseBean : getSpModel().exercises) {
                if (TextUtils.isEmpty(optionExerciseBean.provideMyAnswer())) {
                    showHint("请完成所有小题，再提交答案");
                    return;
                }
            }
            finish();
        } else {
            postEvent("sp_next");
            playCurrentAudio();
        }
    }

    /**
     * Starts as an empty CompositeDisposable so the field is never null before the first timer,
     * and disposing it is harmless.
     */
    private io.reactivex.disposables.Disposable timerDisposable = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        timerDisposable.dispose();
    }

    //切换viewpager
    @Override
    public void onPageScrollStateChanged(int state) {
        // Any scroll-state change cancels the pending timer and calls onPlaybackEnded, which
        // through the fragment starts a fresh timer.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            onPlaybackEnded("");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a scroll the pager reports the leftmost visible page, so currentPage can trail
        // the final page until scrolling settles.
        currentPage = position;
    }

    /**
     * Commit is shown only on the last page; with 3 exercises, position 2 gives 2 + 1 == 3, which
     * is true.
     */
    @Override
    public void onPageSelected(int position) {
        //当前条目
        getSpModel().setShowCommit(position + 1 == getSpModel().exercises.size());
    }

    /**
     * The previous timer is disposed first, so at most one timer stays pending.
     */
    void startAutoAdvance() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        releaseResources();
        timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public void playCurrentAudio() {
        // Indexes exercises by currentPage, so the call throws when currentPage is outside the
        // list.
        AudioPlayer.getInstance().play(getSpModel().exercises.get(currentPage).audioUrl, this);
    }
}
