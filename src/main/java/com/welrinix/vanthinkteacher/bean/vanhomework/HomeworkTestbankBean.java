/*
 * Adds per-homework results such as counts, accuracy, pass rate and spoken stars to an inherited
 * test bank entry, read from JSON by Gson.
 */
package com.welrinix.vanthinkteacher.bean.vanhomework;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;

public class HomeworkTestbankBean extends TestbankBean {

    @SerializedName(value = "student_count")
    public int studentCount;
    @SerializedName(value = "report_url")
    public String reportUrl;
    @SerializedName(value = "first_acc")
    public int firstAcc;
    @SerializedName(value = "best_acc")
    public int bestAcc;
    @SerializedName(value = "pass_rate")
    public int passRate;
    @SerializedName(value = "accuracy")
    public int accuracy;
    @SerializedName(value = "spend_time")
    public String spendTime;
    @SerializedName(value = "is_finish")
    public boolean isFinish;
    @SerializedName(value = "has_pass_rate")
    public int hasPassRate;
    @SerializedName(value = "has_rank")
    public int hasRank;
    @SerializedName(value = "testbank_item_count")
    public int testbankItemCount;
    /**
     * Stars earned may be fractional, while the total is a whole number.
     */
    @SerializedName(value = "spoken_get_star")
    public float spokenGetStar;
    @SerializedName(value = "spoken_total_star")
    public int spokenTotalStar;

    public int getAccuracy() {
        return accuracy;
    }

    public String getSpendTime() {
        return spendTime;
    }

    /**
     * Only the value 1 counts as true; 0, 2 or any other value gives false.
     */
    public boolean hasPassRate() {
        return hasPassRate == 1;
    }

    /**
     * Uses the inherited game id; exactly 19, 20 and 24 return true, every other value false.
     */
    public boolean isOral() {
        return getGameId() == 19 || getGameId() == 20 || getGameId() == 24;
    }

}
