package com.welrinix.lib.game.bean.game;

import androidx.databinding.Bindable;
import android.text.TextUtils;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

/**
 * Free-entry exercise. It keeps whatever text was entered and counts as complete once that text is
 * non-empty.
 */
public class WrModel extends BaseGameModel {

    private boolean check = true;
    private String mine;

    @Override
    public void init() {
        setMine("");
        changeStateInit();
    }

    @Override
    public void reset() {
        setMine("");
        changeStateInit();
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        return TextUtils.isEmpty(provideMyAnswer()) ? 0 : 1;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultList) {
        // Takes mine as-is even when the result is correct, unlike the other models.
        setMine(resultList.get(0).mine);
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    @Bindable
    public String getMine() {
        return mine;
    }

    @Override
    public boolean isRight() {
        // Always true, so mine is never compared with word.
        return true;
    }

    public void setMine(String mine) {
        this.mine = mine;
        notifyPropertyChanged(BindingVariables.MINE);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    /**
     * Notifies the binding so views bound to CHECK refresh.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BindingVariables.CHECK);
    }
}
