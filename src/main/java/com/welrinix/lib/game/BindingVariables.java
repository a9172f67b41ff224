package com.welrinix.lib.game;

/**
 * Holds the binding variable ids under the names the game models and pages use, each copied from
 * the BR field it stands for (the upper-case and wk names are the same ids as their BR fields).
 */
public final class BindingVariables {
    public static final int CHECK = BR.check;
    public static final int CLEAR_ENABLED = BR.clearEnabled;
    public static final int MINE = BR.mine;
    public static final int check = BR.check;
    public static final int checkRecord = BR.checkRecord;
    public static final int currentAudioIndex = BR.currentAudioIndex;
    public static final int currentProgress = BR.currentProgress;
    public static final int englishType = BR.englishType;
    public static final int errorNum = BR.errorNum;
    public static final int first = BR.first;
    public static final int keyHashMap = BR.keyHashMap;
    public static final int mine = BR.mine;
    public static final int mineWord = BR.mineWord;
    public static final int option = BR.option;
    public static final int optionBean = BR.optionBean;
    public static final int play = BR.play;
    public static final int recordStart = BR.recordStart;
    public static final int recordState = BR.recordState;
    public static final int state = BR.state;
    public static final int text = BR.text;
    public static final int viewModel = BR.viewModel;
    public static final int wkOption = BR.option;
    public static final int wkViewModel = BR.viewModel;

    private BindingVariables() {
    }
}
