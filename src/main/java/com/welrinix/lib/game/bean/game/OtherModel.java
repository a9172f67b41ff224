/*
 * Carries data read from JSON for a non-exercise screen: a replay image, a name, hint text and
 * share info. It meets the game model contract with no items, so both counts are 0, both answers
 * are empty, and init, reset and setMyAnswer do nothing. gameInfo.mode selects the outcome: 1
 * means over-fulfilled, 2 level up and 3 level down.
 */
package com.welrinix.lib.game.bean.game;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

public class OtherModel extends BaseGameModel {
    @SerializedName("replay_image_url")
    public String imgUrl;

    @SerializedName("name")
    public String name;

    @SerializedName("hint_text")
    public String hintText;
    @SerializedName("share")
    public ShareBean share;

    /**
     * Not filled from JSON; it starts false and callers set it.
     */
    public boolean isCancel = false;

    @Override
    public int getCompleteNum() {
        // Zero items means there is nothing to complete or grade.
        return 0;
    }

    @Override
    public int getTotalNum() {
        return 0;
    }

    @Override
    public boolean isRight() {
        return true;
    }

    @Override
    public String provideRightAnswer() {
        return "";
    }

    @Override
    public String provideMyAnswer() {
        return "";
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {

    }

    @Override
    public void init() {

    }

    @Override
    public void reset() {

    }

    public boolean isLevelUp() {
        // Reads gameInfo, which must be set before any of these three checks is called.
        return gameInfo.mode == 2;
    }

    public boolean isLevelDown() {
        return gameInfo.mode == 3;
    }

    public boolean isOverFulfil() {
        return gameInfo.mode == 1;
    }
}
