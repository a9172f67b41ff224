package com.welrinix.vanthinkteacher.bean.testbank;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.paper.PaperBean;

/**
 * Holds a test bank, a bill or a paper. Nothing here checks that type agrees with which member is
 * set, so callers must null-check the member they read.
 */
public class TestbankItemBean {

    @SerializedName("testbank")
    private TestbankBean testbankBean;
    @SerializedName("bill")
    private TestbankBillBean testbankBillBean;
    @SerializedName("test")
    public PaperBean paperBean;
    @SerializedName("type")
    private int type;

    public TestbankBean getTestbankBean() {
        return testbankBean;
    }

    public void setTestbankBean(TestbankBean testbankBean) {
        this.testbankBean = testbankBean;
    }

    public TestbankBillBean getTestbankBillBean() {
        return testbankBillBean;
    }

    public void setTestbankBillBean(TestbankBillBean testbankBillBean) {
        this.testbankBillBean = testbankBillBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
