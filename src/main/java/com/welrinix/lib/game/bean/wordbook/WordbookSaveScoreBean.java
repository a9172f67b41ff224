package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * 词库保存测验数据
 */

public class WordbookSaveScoreBean {


    /**
     * This uses the same "test_and_test_record_id" key as WordbookTestBean.testRecordId, so both
     * classes stay in step on that value.
     */
    @c_2(a = "test_and_test_record_id")
    public String testRecordId;

    @c_2(a = "spend_time")
    public int spendTime;

    @c_2(a = "wrong_ids")
    public List<SaveIdBean> wrongIdList;

    @c_2(a = "right_ids")
    public List<SaveIdBean> rightIdList;

    public static class SaveIdBean {

        public SaveIdBean(int wordId, String translationIds) {
            this.wordId = wordId;
            this.translationIds = translationIds;
        }

        @c_2(a = "word_id")
        public int wordId;

        @c_2(a = "translation_ids")
        public String translationIds;
    }
}
