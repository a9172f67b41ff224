/*
 * Builds a sentence-assembly exercise with a nine-tile grid. Every word is stored once in
 * `mAllWords`, sentence words first and then extras. The other lists hold indices into it, with -1
 * meaning an empty spot. `mMineWords` has one slot per sentence word and `mSelectableWords` has
 * nine tile positions. `richText` draws one underlined placeholder per slot. A restored `mine`
 * string takes precedence in `provideMyAnswer`. `getResultList` checks each slot against the
 * sentence word at the same position.
 */
package com.welrinix.lib.game.bean.game;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.core.utils.ResourceUtil;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TyljModel extends BaseGameModel {

    /**
     * The grid has exactly nine tiles; words past the ninth entry of `mAllWords` are never
     * offered.
     */
    private static final int SELECTABLE_NUM = 9;

    public ArrayList<String> mAllWords;
    public ArrayList<Integer> mCopyAllWords;
    public ObservableArrayList<Integer> mMineWords;
    public ObservableArrayList<Integer> mSelectableWords;

    @SerializedName("extras")
    public List<String> extras;

    /**
     * Answer text restored by `setMyAnswer`; `reset` and `clean` clear it.
     */
    private String mine;

    private boolean clearEnabled = false;

    public String richText = "";




    @Override
    public void init() {

        // Normalising here makes every later whitespace split of `sentence` yield the same tokens.
        sentence = sentence.replaceAll("\\s+", " ").trim();

        initAllWordList();
        initOtherList();

        richText = "";

        // One underlined placeholder per answer slot, each followed by a space.
        for (int i = 0; i < mMineWords.size(); i++) {
            String style = RichUnderLineTextView.buildUnderlineHtml(ResourceUtil.getColor(R.color.colorPrimary),
                    ResourceUtil.getColor(R.color.colorPrimary), text);
            richText = richText.concat(style + " ");
        }

        setClearEnabled(false);

        changeStateInit();
    }

    @Override
    public void reset() {
        // Clearing `mine` first makes `provideMyAnswer` read from the slots again.
        mine = null;
        init();
    }

    /**
     * Repeats `init`'s rebuild without re-normalising `sentence` or calling `changeStateInit`,
     * then forces state 0 and commit off.
     */
    public void clean(){

        mine = null;
        initAllWordList();
        initOtherList();

        richText = "";

        for (int i = 0; i < mMineWords.size(); i++) {
            String style = RichUnderLineTextView.buildUnderlineHtml(ResourceUtil.getColor(R.color.colorPrimary),
                    ResourceUtil.getColor(R.color.colorPrimary), text);
            richText = richText.concat(style + " ");
        }
        setClearEnabled(false);

        setState(0);
        setCommitEnabled(false);

    }

    @Override
    public String provideRightAnswer() {

        ArrayList<String> list = new ArrayList<>();
        // Each word is padded with two spaces on each side, so "a b" gives "  a    b  ".
        Collections.addAll(list, sentence.split("\\s+"));

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append("  ").append(list.get(i)).append("  ");
        }
        return builder.toString();
    }

    @Override
    public String provideMyAnswer() {

        // A restored answer wins over the current slot contents.
        if (!TextUtils.isEmpty(mine)) {
            return mine;
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mMineWords.size(); i++) {
            int index = mMineWords.get(i);
            // An empty slot (-1) yields four spaces.
            builder.append("  ")
                    .append(index == -1 ? "" : mAllWords.get(index))
                    .append("  ");
        }
        return builder.toString();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultList) {

        ResultBean resultBean = resultList.get(0);
        mine = resultBean.isCorrect() ? provideRightAnswer() : resultBean.mine;

    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        // Completion follows the commit-enabled flag rather than counting filled slots.
        return isCommitEnabled() ? 1 : 0;
    }

    @Override
    public Result provideResult() {

        return getDefaultResult();
    }

    private void initAllWordList() {

        // Built only once and reused by reset and clean. The sentence words come first, then the
        // extras, so the nine tiles offer the answer words before any extra. With extras ["x"]
        // and sentence "a b", the list is ["a", "b", "x"], and indices 0 and 1 are the answer.
        if (mAllWords == null) {

            mAllWords = new ArrayList<>();

            String[] split = sentence.split("\\s+"); //放入正确答案
            Collections.addAll(mAllWords, split);
            mAllWords.addAll(extras); //放入干扰项
        }
    }

    private void initOtherList() {

        // Reused across calls: cleared and refilled with the indices 0..n-1 of `mAllWords`.
        if (mCopyAllWords == null) {
            mCopyAllWords = new ArrayList<>();
        } else {
            mCopyAllWords.clear();
        }

        List<Integer> emptyList = new ArrayList<>();

        // Sentence word count equals `mAllWords` size minus `extras` size: sentence "a b" with
        // extras ["x"] gives 3 - 1 = 2 slots, so `extras` must still have its size from when
        // `mAllWords` was built.
        int emptyNum = mAllWords.size() - extras.size();
        for (int i = 0; i < mAllWords.size(); i++) {
            mCopyAllWords.add(i);
            if (i < emptyNum) {
                emptyList.add(-1);
            }
        }


        //填充mine的数据
        if (mMineWords == null) {
            mMineWords = new ObservableArrayList<>();
        } else {
            mMineWords.clear();
        }

        mMineWords.addAll(emptyList);


        List<Integer> moreList = new ArrayList<>();
        List<Integer> emptySomeData = new ArrayList<>();
        //填充到9个
        for (int i = 0; i < SELECTABLE_NUM; i++) {
            if (i >= mCopyAllWords.size()) {
                emptySomeData.add(-1);
            } else {
                moreList.add(mCopyAllWords.get(i));
            }
        }

        //打乱顺序
        Collections.shuffle(moreList);
        moreList.addAll(emptySomeData);

        // Created once with nine -1 entries; later calls overwrite positions in place, so views
        // keep the same observable list.
        if (mSelectableWords == null) {
            mSelectableWords = new ObservableArrayList<>();
            Collections.addAll(mSelectableWords, -1, -1, -1, -1, -1, -1, -1, -1, -1);
        }
        // The loop above always adds exactly nine entries, matching the nine positions set here.
        for (int i = 0; i < moreList.size(); i++) {
            mSelectableWords.set(i, moreList.get(i));
        }
    }

    /**
     * Maps each slot index to its word, with "" for an empty slot.
     */
    public List<String> getListData() {

        List<String> list = new ArrayList<>();
        for (int i = 0; i < mMineWords.size(); i++) {
            if (mMineWords.get(i) == -1) {
                list.add("");
            } else {
                list.add(mAllWords.get(mMineWords.get(i)));
            }
        }

        return list;
    }



    /**
     * Compares slot i with sentence word i: sentence "a b" and slots ["b", "a"] give [false,
     * false].
     */
    public List<Boolean> getResultList() {

        List<Boolean> booleanList = new ArrayList<>();

        List<String> allAnswerList = new ArrayList<>();
        Collections.addAll(allAnswerList, sentence.split("\\s+"));

        List<String> myAnswerList = getListData();

        for (int i = 0; i < myAnswerList.size(); i++) {
            booleanList.add(TextUtils.equals(allAnswerList.get(i), myAnswerList.get(i)));
        }

        return booleanList;
    }

    @Bindable
    public boolean isClearEnabled() {
        return clearEnabled;
    }

    /**
     * Notifying `BR.clearEnabled` lets bound views refresh the clear control.
     */
    public void setClearEnabled(boolean clearEnabled) {
        this.clearEnabled = clearEnabled;
        notifyPropertyChanged(BR.clearEnabled);
    }
}
