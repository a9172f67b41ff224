/*
 * Keeps word-ordering state in three integer lists of TyljModel, where -1 means an empty slot or a
 * word already in use. mMineWords holds the word index placed in each blank. mSelectableWords
 * holds the indices currently shown as tiles. mCopyAllWords holds i at position i while word i is
 * unplaced. Selecting a tile moves its index into the first empty blank, and removing a blank
 * restores it. Both paths then refill the tiles and recompute the commit and clear flags.
 */
package com.welrinix.lib.game.ui.game.play.tylj;

import com.welrinix.lib.game.bean.game.TyljModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.media.audio.AudioPlayer;

import java.util.ArrayList;
import java.util.Collections;

public class TyljViewModel extends BaseGameViewModel {

    private TyljModel getTyljModel() {
        return getExercise().getTylj();
    }

    /**
     * Commit is enabled only when every blank holds a word, and clear when at least one does; for
     * example, 3 of 4 blanks filled gives commit false and clear true.
     */
    private void updateButtonState() {
        final int count = countMineWords();
        getTyljModel().setCommitEnabled(count == getTyljModel().mMineWords.size());
        getTyljModel().setClearEnabled(count != 0);
    }

    private void selectWord(int position) {
        int word = getTyljModel().mSelectableWords.get(position);
        // A -1 tile is an empty slot and does nothing when tapped.
        if (word == -1) {
            return;
        }

        //添加到后面
        boolean isFull = true;
        // Blanks are scanned left to right, so a chosen word always lands in the lowest-index
        // empty blank.
        for (int i = 0; i < getTyljModel().mMineWords.size(); i++) {
            //顺位插入
            if (getTyljModel().mMineWords.get(i) == -1) {
                getTyljModel().mMineWords.set(i, word);
                isFull = false;
                break;
            }
        }

        // When no blank is free, the tile and both lists stay as they were.
        if (isFull) {
            return;
        }

        //清除选项
        getTyljModel().mSelectableWords.set(position, -1);
        //在全部选项中清除
        getTyljModel().mCopyAllWords.set(word, -1);
        //下面的单词框补充一个
        refillSelectableWords(word);
    }

    /**
     * Fills the first -1 tile with the first unplaced word not already shown; for example, with
     * tiles [0,-1,2] and all-words [0,-1,2,3], the tile list becomes [0,3,2]. If no tile is empty,
     * the largest shown index is replaced by removedPosition, so tiles [2,5,7] with 3 returned
     * become [2,5,3].
     */
    private void refillSelectableWords(int removedPosition) {
        for (int i = 0; i < getTyljModel().mSelectableWords.size(); i++) {
            int wd = getTyljModel().mSelectableWords.get(i);
            if (wd == -1) {
                for (int j = 0; j < getTyljModel().mCopyAllWords.size(); j++) {
                    int allWord = getTyljModel().mCopyAllWords.get(j);

                    boolean res = allWord != -1
                            && !getTyljModel().mSelectableWords.contains(allWord);

                    if (res) {
                        getTyljModel().mSelectableWords.set(i, allWord);
                        updateButtonState();
                        return;
                    }
                }

                updateButtonState();
                return;
            }
        }

        int maxNum = Collections.max(getTyljModel().mSelectableWords);
        int idx = getTyljModel().mSelectableWords.indexOf(maxNum);
        getTyljModel().mSelectableWords.set(idx, removedPosition);
        updateButtonState();
    }

    /**
     * Counts the blanks whose entry is not -1.
     */
    private int countMineWords() {
        int count = 0;
        for (int i = 0; i < getTyljModel().mMineWords.size(); ++i) {
            if (getTyljModel().mMineWords.get(i) != -1) {
                ++count;
            }
        }
        return count;
    }

    void removeMineWord(int position) {
        // The blank stores a word index, which is used below as the position in mCopyAllWords.
        int realIndex = getTyljModel().mMineWords.get(position);
        if (realIndex == -1) {
            return;
        }
        getTyljModel().mMineWords.set(position, -1);

        //单词块总集合里修复
        getTyljModel().mCopyAllWords.set(realIndex, realIndex);

        //单词块列表里替换
        refillSelectableWords(realIndex);
    }

    public void onSelectableClick(int position) {
        selectWord(position);
    }

    public void reset() {
        // Reset is ignored once the model's state value is 3 or higher.
        if (getTyljModel().getState() >= 3) {
            return;
        }
        getTyljModel().clean();
        updateButtonState();
    }

    public ArrayList<String> getAllWords() {
        return getTyljModel().mAllWords;
    }

    public void playAudio() {
        AudioPlayer.getInstance().play(getTyljModel().audio, this);
    }

    @Override
    public boolean canPlayAudio() {
        return true;
    }
}
