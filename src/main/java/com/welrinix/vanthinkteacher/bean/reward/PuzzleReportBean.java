package com.welrinix.vanthinkteacher.bean.reward;

import com.google.gson.annotations.SerializedName;

/**
 * currentPuzzleIndex and remainFragmentNum are held as Strings although the other counts are ints;
 * callers must parse them before doing arithmetic.
 */
public class PuzzleReportBean {
    @SerializedName("current_puzzle_index")
    private String currentPuzzleIndex;

    @SerializedName("finish_puzzle_num")
    private int finishPuzzleNum;

    @SerializedName("name")
    private String name;

    /**
     * An unset value stays null, not "0".
     */
    @SerializedName("remain_fragment_num")
    private String remainFragmentNum;

    @SerializedName("take_fragment_num")
    private int takeFragmentNum;


    public String getCurrentPuzzleIndex() {
        return currentPuzzleIndex;
    }

    public int getFinishPuzzleNum() {
        return finishPuzzleNum;
    }

    public String getName() {
        return name;
    }

    public String getRemainFragmentNum() {
        return remainFragmentNum;
    }

    public int getTakeFragmentNum() {
        return takeFragmentNum;
    }

    public void setCurrentPuzzleIndex(String currentPuzzleIndex) {
        this.currentPuzzleIndex = currentPuzzleIndex;
    }

    public void setFinishPuzzleNum(int finishPuzzleNum) {
        this.finishPuzzleNum = finishPuzzleNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemainFragmentNum(String remainFragmentNum) {
        this.remainFragmentNum = remainFragmentNum;
    }

    public void setTakeFragmentNum(int takeFragmentNum) {
        this.takeFragmentNum = takeFragmentNum;
    }
}
