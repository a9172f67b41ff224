package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.a.c_2;
import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.core.bean.share.ShareBean;

public class WordbookTestSaveScoreResultBean {
    /**
     * Every field here except accountBean and shareBean is a String, counts and spend time
     * included, so parse them before any arithmetic.
     */
    @c_2(a = "accuracy")
    public String accuracy;

    @c_2(a = "spend_time")
    public String spendTime;

    @c_2(a = "wordbank_count")
    public String wordBankCount;

    @c_2(a = "word_test_count")
    public String wordTestCount;

    @c_2(a = "has_learn")
    public String hasLearn;

    @c_2(a = "account")
    public AccountBean accountBean;

    @c_2(a = "text")
    public String text;

    @c_2(a = "share")
    public ShareBean shareBean;

    @c_2(a = "has_learn_word_test_count_spend_time")
    public String countText;
}
