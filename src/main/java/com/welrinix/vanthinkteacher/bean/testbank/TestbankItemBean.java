package com.welrinix.vanthinkteacher.bean.testbank;

import b.h.b.x.c_2;

import com.welrinix.vanthinkteacher.bean.paper.PaperBean;

/**
 * Holds a test bank, a bill or a paper. Nothing here checks that type agrees with which member is
 * set, so callers must null-check the member they read.
 */
public class TestbankItemBean {

    @c_2("testbank")
    private TestbankBean testbankBean;
    @c_2("bill")
    private TestbankBillBean testbankBillBean;
    @c_2("test")
    public PaperBean paperBean;
    @c_2("type")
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
