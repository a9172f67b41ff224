package com.welrinix.vanthinkteacher.bean.vanhomework;

import b.h.b.x.c_2;

import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;

public class HomeworkTestbankBean extends TestbankBean {

    @c_2(value = "student_count")
    public int studentCount;
    @c_2(value = "report_url")
    public String reportUrl;
    @c_2(value = "first_acc")
    public int firstAcc;
    @c_2(value = "best_acc")
    public int bestAcc;
    @c_2(value = "pass_rate")
    public int passRate;
    @c_2(value = "accuracy")
    public int accuracy;
    @c_2(value = "spend_time")
    public String spendTime;
    @c_2(value = "is_finish")
    public boolean isFinish;
    @c_2(value = "has_pass_rate")
    public int hasPassRate;
    @c_2(value = "has_rank")
    public int hasRank;
    @c_2(value = "testbank_item_count")
    public int testbankItemCount;
    @c_2(value = "spoken_get_star")
    public float spokenGetStar;
    @c_2(value = "spoken_total_star")
    public int spokenTotalStar;

    public int getAccuracy() {
        return accuracy;
    }

    public String getSpendTime() {
        return spendTime;
    }

    /**
     * The int flag counts as true only when it equals exactly 1. Any other value, including 2,
     * gives false.
     */
    public boolean hasPassRate() {
        return hasPassRate == 1;
    }

    /**
     * Only game ids 19, 20 and 24 count as oral. Every other id returns false.
     */
    public boolean isOral() {
        return getGameId() == 19 || getGameId() == 20 || getGameId() == 24;
    }

}
