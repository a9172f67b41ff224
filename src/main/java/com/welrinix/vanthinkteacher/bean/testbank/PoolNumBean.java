package com.welrinix.vanthinkteacher.bean.testbank;

import b.h.b.x.c_2;

/**
 * An unset count stays at the int default of 0.
 */
public class PoolNumBean {
    @c_2("pool_num")
    private int poolNum;

    public int getPoolNum() {
        return poolNum;
    }

    public void setPoolNum(int poolNum) {
        this.poolNum = poolNum;
    }
}
