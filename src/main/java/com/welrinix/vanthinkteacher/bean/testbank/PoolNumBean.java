package com.welrinix.vanthinkteacher.bean.testbank;

import com.google.gson.annotations.SerializedName;

/**
 * An unset count stays at the int default of 0.
 */
public class PoolNumBean {
    @SerializedName("pool_num")
    private int poolNum;

    public int getPoolNum() {
        return poolNum;
    }

    public void setPoolNum(int poolNum) {
        this.poolNum = poolNum;
    }
}
