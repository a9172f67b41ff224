/*
 * Drives a word-book practice session: it loads a WordBookExerciseBean, shows the exercise at
 * breakIndex, and advances breakIndex each time a GameEvents position event reports that exercise
 * finished. Runs of consecutive flashcard exercises are shown together in one
 * FlashcardListFragment pager, tracked by groupStart and groupSize, while every other exercise
 * gets its own fragment from StudyWordGameFactory. When a flashcard run is passed and the next
 * exercise is not a flashcard, mergeExercises rewrites the remaining list. Progress goes to
 * GameCache after each advance, and a TickTimer writes elapsed time into the bean. Most methods
 * dereference wordBookBean without a null check, so they rely on loadWordBook having set it.
 */
package com.welrinix.lib.game.ui.wordbook;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.MgModel;
import com.welrinix.lib.game.bean.game.OtherModel;
import com.welrinix.lib.game.bean.wordbook.WordBookExerciseBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.util.GameCache;
import com.welrinix.lib.game.util.GameEvents;
import com.welrinix.lib.game.util.TickTimer;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.ui.game.play.base.StudyWordGameFactory;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class WordBookViewModel extends BaseProviderViewModel implements PageSelectListener {

    public final ObservableBoolean showChinese = new ObservableBoolean(true);
    public ObservableField<String> title = new ObservableField<>("单词本");
    public ObservableField<String> infoText = new ObservableField<>();

    private boolean exerciseVisible = false;
    /**
     * The value -1 means no flashcard group is on screen; any other value is the offset that pager
     * positions are added to.
     */
    private int groupStart = -1;//当前正在展示的闪卡首张
    /**
     * Set together with groupStart from findGroupRange and read by the pager adapter's getCount.
     */
    private int groupSize;//闪卡数量统计

    private WordBookExerciseBean wordBookBean;
    /**
     * The tick value overwrites spendTime; because countUp is started from the saved spendTime,
     * the total carries over from earlier sessions.
     */
    private TickTimer.TickListener spendTimeListener = new TickTimer.TickListener() {
        @Override
        public void onTick(int tickValue) {
            wordBookBean.spendTime = tickValue;
        }
    };

    public WordBookViewModel() {
        addDisposable(GameEvents.observePosition().subscribe(new Consumer<GameEvents.PositionEvent>() {
            @Override
            public void accept(GameEvents.PositionEvent positionEvent) throws Exception {
                // An OtherModel flagged isCancel ends the session with the report at any position,
                // before the breakIndex check.
                if (wordBookBean.exercises.get((int) positionEvent.position).getGameModel() instanceof OtherModel && wordBookBean.exercises.get(Math.abs((int) positionEvent.position)).getOther().isCancel) {
                    postEvent("wordbook_play_show_report");
                    finishPage();
                    return;
                }

                // Only completing the current exercise advances; events from other positions are
                // dropped.
                if (getBreakIndex() != positionEvent.position) {
                    return;
                }
                // breakIndex is advanced first, so the exercise fetched at getBreakIndex() - 1 is
                // the one just finished.
                wordBookBean.breakIndex += 1;
                ExerciseBean exerciseBean = wordBookBean.exercises.get(getBreakIndex() - 1);

                if (!exerciseBean.provideResult().isRight()) {
                    exerciseBean.getGameModel().repeatCount += 1;
                    GameInfo gameInfo = exerciseBean.gameInfo;
                    // 单词拼写(6, 2)且 fluencyLevel 为 0 时不重做，继续下一题
                    if (gameInfo.id != 6 || gameInfo.mode != 2 || exerciseBean.getGameModel().fluencyLevel != 0) {
                        wordBookBean.breakIndex -= 1; // 如果是错，直接在本题进行重做
                        // The answer state is reset before the same index is shown again.
                        exerciseBean.reset();
                        showCurrentExercise();
                        return;
                    }
                } else {
                    // A right answer on the last card of a flashcard run triggers the merge; for
                    // example, with [card, card, other] and breakIndex now 2, index 1 is a card
                    // and index 2 is not.
                    ExerciseBean curExerciseBean = wordBookBean.exercises.get(wordBookBean.breakIndex - 1);
                    if (isFlashcardGame(curExerciseBean.gameInfo) && wordBookBean.breakIndex < wordBookBean.exercises.size()) {
                        ExerciseBean nextExerciseBean = wordBookBean.exercises.get(wordBookBean.breakIndex);
                        if (!isFlashcardGame(nextExerciseBean.gameInfo)) {
                            mergeExercises();
                        }
                    }
                }

                // Saving before showing keeps the cached breakIndex current even when showing ends
                // the page.
                saveWordBook();
                showCurrentExercise();
            }
        }));
    }

    /**
     * 根据当前索引位置得到一组闪卡
     *
     * @param anyIndex 当前索引位置
     * @return 返回数组为两个位置 0：闪卡组第一道索引。 1：闪卡组数量
     */
    private int[] findGroupRange(int anyIndex) {
        // Index 0 holds the run's first index and index 1 its length. Trace with kinds F F F N and
        // anyIndex 1: the forward loop counts indices 1 and 2 and stops at 3; the backward loop
        // counts index 0, so the result is {0, 3}.
        int[] arrays = new int[]{anyIndex, 0};
        for (int i = anyIndex; i < wordBookBean.exercises.size(); i++) {
            ExerciseBean bean = wordBookBean.exercises.get(i);
            if (isFlashcardGame(bean.gameInfo)) {
                arrays[1] += 1;
            } else {
                break;
            }
        }
        for (int i = anyIndex - 1; i >= 0; i--) {
            ExerciseBean bean = wordBookBean.exercises.get(i);
            if (isFlashcardGame(bean.gameInfo)) {
                arrays[0] -= 1;
                arrays[1] += 1;
            } else {
                break;
            }
        }
        return arrays;
    }

    private int getBreakIndex() {

        return wordBookBean.breakIndex;
    }

    private boolean isFlashcardGame(GameInfo gameInfo) {
        return 16 == gameInfo.id && gameInfo.mode == 1;
    }

    private void mergeExercises() {
        List<Integer> expertList = new ArrayList<>();
        List<ExerciseBean> starExercises = new ArrayList<>();
        List<ExerciseBean> fcGroup = new ArrayList<>();
        List<MgItemBean> mgGroup = new ArrayList<>();

        // 计算拼写
        int groupStart = this.groupStart;
        // The range comes from this.groupStart, which still points at the finished group here
        // because it is reset to -1 only when a non-flashcard is shown, after this call.
        int groupEnd = findGroupRange(this.groupStart)[1] + groupStart;

        // Starred cards get a cloned flashcard exercise, and cards marked expert get a spelling
        // clone, with their model id recorded in expertList.
        for (int i = groupStart; i < groupEnd; i++) {
            ExerciseBean bean = wordBookBean.exercises.get(i);
            if (bean.getGameModel().isStar()) {
                ExerciseBean clone = ArticleUtils.from(bean, new GameInfo(16, "闪卡练习", 2, 1));
                starExercises.add(clone);
            }
            if (bean.getFcWord().isExpert()) {
                expertList.add(bean.getGameModel().id);
                ExerciseBean spell = ArticleUtils.from(bean, new GameInfo(6, "单词拼写", 2, 0));
                fcGroup.add(spell);
            }
        }

        int breakIndex = wordBookBean.breakIndex;
        List<ExerciseBean> exerciseList = new ArrayList<>();

        // MgModel items from consecutive exercises are pooled, leaving out items whose id is in
        // expertList. A non-Mg exercise flushes the pool through mergeMgItems only when it holds
        // more than one item, so a single item stays pooled with later MgModel items. The non-Mg
        // exercise is then kept unless its model id is in expertList.
        for (int i = breakIndex; i < wordBookBean.exercises.size(); i++) {
            ExerciseBean bean = wordBookBean.exercises.get(i);

            if (bean.getGameModel() instanceof MgModel) {
                MgModel mgModel = bean.getMg();
                for (MgItemBean itemBean : mgModel.mgList) {
                    // 判断是否是拼写内容
                    if (expertList.contains(itemBean.id)) {
                        continue;
                    }
                    if (mgGroup == null) {
                        mgGroup = new ArrayList<>();
                    }
                    mgGroup.add(itemBean);
                }

            } else {
                // 大于1的情况去合并
                if (mgGroup != null && mgGroup.size() > 1) {
                    exerciseList.addAll(ArticleUtils.mergeMgItems(mgGroup));
                    mgGroup = null;
                }
                if (!expertList.contains(bean.getGameModel().id)) {
                    exerciseList.add(bean);
                }
            }
        }
        // What is left is merged too, even a single item, as no later run can take it.
        if (mgGroup != null && mgGroup.size() > 0) {
            exerciseList.addAll(ArticleUtils.mergeMgItems(mgGroup));
        }

        // 之前题
        List<ExerciseBean> exercises = wordBookBean.exercises.subList(0, wordBookBean.breakIndex);
        exercises.addAll(fcGroup);
        exercises.addAll(starExercises);

        exercises.addAll(exerciseList);
        wordBookBean.exercises = exercises;
    }

    private void saveWordBook() {
        GameCache.saveWordBookExercise(wordBookBean);
    }

    /**
     * 显示当前一道题
     */
    private void showCurrentExercise() {
        // Running past the end of the list shows the report and closes the page.
        if (getBreakIndex() >= wordBookBean.exercises.size()) {
            postEvent("wordbook_play_show_report");
            finishPage();
            return;
        }

        ExerciseBean exerciseBean = wordBookBean.exercises.get(getBreakIndex());
        GameInfo gameInfo = exerciseBean.gameInfo;

        updateTitle();
        // The text shows the game id and mode separated by two spaces.
        infoText.set(gameInfo.id + "  " + gameInfo.mode);

        if (isFlashcardGame(gameInfo)) {
            // The first card of a group computes the range and posts a new pager opened at the
            // card's relative index; later cards in the same group only post a PageEvent to move
            // that pager.
            if (groupStart == -1) {
                int[] range = findGroupRange(getBreakIndex());
                groupStart = range[0];
                groupSize = range[1];
                postEventWithData("wordbook_play_show_exercise", FlashcardListFragment.newInstance(getBreakIndex() - groupStart));
            } else {
                EventBus.getInstance().post(new PageEvent(getBreakIndex() - groupStart));
            }
            setExerciseVisible(true);
            // The Chinese toggle is synced from the card now current.
            showChinese.set(wordBookBean.exercises.get(getBreakIndex()).getFcWord().isShowChinese());
        } else {
            postEventWithData("wordbook_play_show_exercise", StudyWordGameFactory.createStudyWord(gameInfo, getBreakIndex()));
            // Leaving a group resets the marker, so the next flashcard starts a fresh group and
            // pager.
            groupStart = -1;
            setExerciseVisible(false);
        }
    }

    public int getGroupSize() {
        return this.groupSize;
    }

    private void updateTitle() {
        BaseGameModel gameModel = wordBookBean.exercises.get(getBreakIndex()).getGameModel();
        GameInfo gameInfo = gameModel.gameInfo;

        // An id of 0 shows the name alone; otherwise the name X with model text Y gives "X(Y)".
        if (gameInfo.id != 0) {
            title.set(gameInfo.name.concat("(").concat(gameModel.text).concat(")"));
        } else {
            title.set(gameInfo.name);
        }
    }

    @Override
    protected void onCleared() {
        // The TickTimer is a shared singleton, so it must be stopped here or it keeps calling
        // spendTimeListener.
        TickTimer.getInstance().stop();

        super.onCleared();
    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are relative, so swiping to page 2 with groupStart 5 sets breakIndex 7,
        // and only an event for index 7 will then advance.
        wordBookBean.breakIndex = groupStart + position;
        updateTitle();
    }

    public void loadWordBook() {
        showLoadingStatus();
        GameRepository.getInstance().loadWordBookExercises().subscribe(new SimpleObserver<WordBookExerciseBean>() {
            @Override
            public void onNext(WordBookExerciseBean wordBookBean) {
                // An empty list shows the empty status and leaves wordBookBean unset.
                if (wordBookBean.exercises.size() < 1) {
                    showEmptyStatus();
                    return;
                }
                WordBookViewModel.this.wordBookBean = wordBookBean;
                // The timer resumes from the saved spendTime, not from zero.
                TickTimer.getInstance().countUp(spendTimeListener, WordBookViewModel.this.wordBookBean.spendTime);
                showCurrentExercise();
                showContentStatus();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                // Two codes lead to other screens and close this page; code 11071 shows nothing,
                // and any other code shows the error message.
                if (e.getCode() == 11073) {
                    postEvent("wordbook_play_show_wordbook_hint");
                    finishPage();
                } else if (e.getCode() == 11070) {
                    // 年级选择对话框
                    postEvent("wordbook_action_modify_grade");
                    finishPage();
                } else if (e.getCode() != 11071) {
                    showStatusError(e.getErrorMessage());
                }
            }
        });
    }

    @Bindable
    public boolean isExerciseVisible() {
        return exerciseVisible;
    }

    public void saveAndExit() {
        saveWordBook();
        finishPage();
    }

    public void requestExit() {
        // With exercises loaded, the user is asked through the back dialog; otherwise the page
        // closes at once.
        if (wordBookBean != null && wordBookBean.exercises != null && wordBookBean.exercises.size() > 0) {
            postEvent("wordbook_play_show_back_dialog");
        } else {
            finishPage();
        }
    }

    public void toggleShowChinese() {
        showChinese.set(!showChinese.get());
        // The new value is written to every exercise's model, so cards shown later keep it.
        for (ExerciseBean exerciseBean : wordBookBean.exercises) {
            exerciseBean.getGameModel().setShowChinese(showChinese.get());
        }
    }

    public void setExerciseVisible(boolean exerciseVisible) {
        this.exerciseVisible = exerciseVisible;
        notifyPropertyChanged(BR.exerciseVisible);
    }

    @Override
    public ExerciseBean getExercise(int position) {
        // Returns null before a book has been loaded.
        if (wordBookBean == null || wordBookBean.exercises == null) {
            return null;
        }
        return wordBookBean.exercises.get(position);
    }

    public Fragment getFragment(int position) {
        // The pager position is offset by groupStart to reach the exercise list index.
        final int currentPosition = groupStart + position;
        GameInfo gameInfo = wordBookBean.exercises.get(currentPosition).gameInfo;
        return StudyWordGameFactory.createStudyWord(gameInfo, currentPosition);
    }
}
