/*
 * Builds a pair-matching board from mgList. init turns each MgItemBean into two cards that share
 * the entry's id, word and explanation, then shuffles all cards together. Progress is kept on the
 * MgItemBean isComplete flags, not on the cards, and provideResult and setMyAnswer convert between
 * those flags and ResultBean lists by position. The list constructor sets gameInfo before calling
 * init, because init reads gameInfo.mode; the no-argument constructor leaves both fields for the
 * caller to fill before init runs.
 */
package com.welrinix.lib.game.bean.game;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 连连看游戏
 */
public class MgModel extends BaseGameModel {
    @SerializedName("exercises")
    public List<MgItemBean> mgList;
    public List<Item> items;


    public MgModel() {
    }

    public MgModel(List<MgItemBean> mgList) {
        this.mgList = mgList;
        gameInfo = new GameInfo(4, "连连看", 0, 0);
        init();
    }

    @Override
    public int getCompleteNum() {
        int completeNum = 0;
        for (MgItemBean mgItemBean : mgList) {
            if (mgItemBean.isComplete) {
                completeNum++;
            }
        }
        return completeNum;
    }

    @Override
    public int getTotalNum() {
        return mgList.size();
    }

    @Override
    public Result provideResult() {
        List<ResultBean> results = new ArrayList<>();
        for (MgItemBean mgListBean : mgList) {
            // Each entry reports its word in both answer slots and its completion flag in both
            // trailing flags.
            results.add(new ResultBean(mgListBean.id, "", mgListBean.word, mgListBean.word, mgListBean.isComplete, mgListBean.isComplete));
        }
        return new Result(results);
    }

    @Override
    public void init() {
        // A new list is built each time, so every card starts as UNCHECK again after reset.
        items = new ArrayList<>();

        for (MgItemBean mgListBean : this.mgList) {
            items.add(new Item(mgListBean.id, mgListBean.word, mgListBean.audio, true, mgListBean.explain, mgListBean.word));
            // The partner card shows the image URL when mode is 1 and the explanation otherwise;
            // it has no audio and isEnglish is false.
            items.add(new Item(mgListBean.id,
                    gameInfo.mode == 1 ? mgListBean.imageUrl : mgListBean.explain,
                    null,
                    false,
                    mgListBean.explain,
                    mgListBean.word
            ));
        }

        Collections.shuffle(items);
        changeStateInit();
    }

    public boolean isFinish() {
        // An empty mgList counts as finished, since 0 equals 0.
        return getCompleteNum() == getTotalNum();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        // Results are matched to mgList by index, so mgList needs at least as many entries as
        // resultBeans.
        for (int i = 0; i < resultBeans.size(); i++) {
            mgList.get(i).isComplete = resultBeans.get(i).isCorrect();
        }
    }

    @Override
    public void reset() {
        for (MgItemBean mgItemBean : mgList) {
            mgItemBean.isComplete = false;
        }
        init();
    }

    @Override
    public boolean isRight() {
        return true;
    }

    public static class Item {
        public static final int UNCHECK = 0;
        public static final int CHECK = 1;
        public static final int COMPLETE = 2;

        public int id;
        public String content;
        public String audio;
        public boolean isEnglish;

        /**
         * Both cards of a pair carry the same two comparison strings and the same id, so a match
         * can be checked through either.
         */
        public String explainComparison;
        public String englishComparison;

        /**
         * Callers move this through UNCHECK, CHECK and COMPLETE; nothing in this class changes it
         * after the card is created.
         */
        public int status = UNCHECK;

        Item(int id, String content, String audio, boolean isEnglish, String explainComparison, String englishComparison) {
            this.id = id;
            this.content = content;
            this.audio = audio;
            this.isEnglish = isEnglish;
            this.explainComparison = explainComparison;
            this.englishComparison = englishComparison;
        }
    }


}
