/*
 * Holds the server's reply after a wordbook test score is saved: accuracy, time and count figures
 * as strings, plus the account, a text and a share payload.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.core.bean.share.ShareBean;

public class WordbookTestSaveScoreResultBean {
    @SerializedName("accuracy")
    public String accuracy;

    @SerializedName("spend_time")
    public String spendTime;

    @SerializedName("wordbank_count")
    public String wordBankCount;

    @SerializedName("word_test_count")
    public String wordTestCount;

    @SerializedName("has_learn")
    public String hasLearn;

    @SerializedName("account")
    public AccountBean accountBean;

    @SerializedName("text")
    public String text;

    @SerializedName("share")
    public ShareBean shareBean;

    /**
     * The combined key fills one string, countText, with no splitting into parts.
     */
    @SerializedName("has_learn_word_test_count_spend_time")
    public String countText;
}
