/*
 * Holds a sentence card that needs no input: it is always complete and always right, and ignores
 * stored answers. Its result carries the sentence in both answer positions with a true flag.
 */
package com.welrinix.lib.game.bean.game;

import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

public class FCSentenceModel extends BaseGameModel {

    @Override
    public void init() {
        // Each init shows the Chinese text and clears the star.
        setShowChinese(true);
        setStar(false);
        changeStateInit();
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {

    }

    @Override
    public int getCompleteNum() {
        return 1;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public Result provideResult() {
        return new Result(new ResultBean(id, question, sentence, sentence, true));
    }

    @Override
    public boolean isRight() { return true; }
}
