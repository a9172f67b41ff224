/*
 * Carries a video and its options parsed from JSON. Its lifecycle methods do nothing, both counts
 * are 0 and `provideResult` returns null, so callers get no result object from it.
 */
package com.welrinix.lib.game.bean.game;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.bean.base.VideoBean;

import java.util.List;

public class WkModel extends BaseGameModel {


    @SerializedName("video")
    public VideoBean video;

    @SerializedName("option")
    public List<WkOptionBean> option;

    @Override
    public void init() {

    }

    @Override
    public void reset() {

    }

    @Override
    public int getTotalNum() {
        return 0;
    }

    @Override
    public int getCompleteNum() {
        return 0;
    }

    @Override
    public Result provideResult() {
        // Returns null rather than `getDefaultResult()`, so any caller must handle a missing
        // result.
        return null;
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultList) {

    }

}
