/*
 * Carries the result of a wordbook test upload: the test record id, spend time, and the wrong and
 * right answers as lists of word and translation id pairs.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 词库保存测验数据
 */

public class WordbookSaveScoreBean {


    /**
     * Uses the same key and String type as WordbookTestBean.testRecordId, so that value can be
     * copied across as is.
     */
    @SerializedName("test_and_test_record_id")
    public String testRecordId;

    @SerializedName("spend_time")
    public int spendTime;

    @SerializedName("wrong_ids")
    public List<SaveIdBean> wrongIdList;

    @SerializedName("right_ids")
    public List<SaveIdBean> rightIdList;

    public static class SaveIdBean {

        /**
         * Both values are stored unchanged; translationIds stays a single string, not a list.
         */
        public SaveIdBean(int wordId, String translationIds) {
            this.wordId = wordId;
            this.translationIds = translationIds;
        }

        @SerializedName("word_id")
        public int wordId;

        @SerializedName("translation_ids")
        public String translationIds;
    }
}
