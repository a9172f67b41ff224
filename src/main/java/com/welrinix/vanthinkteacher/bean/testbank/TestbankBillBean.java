package com.welrinix.vanthinkteacher.bean.testbank;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;

import java.util.List;
import java.util.Objects;

/**
 * A bill of test banks. Pass, lock and base level are fixed values and never read from data.
 */
public class TestbankBillBean extends TestbankBaseBean implements TestBankInfoProvider {
    @SerializedName("testbank_list")
    public List<TestbankBean> testbankList;

    @SerializedName("is_owner")
    public int is_owner;

    public List<TestbankBean> getTestbankList() {
        return testbankList;
    }

    public void setTestbankList(List<TestbankBean> testbankList) {
        this.testbankList = testbankList;
    }

    /**
     * Always passed, whatever the data holds.
     */
    @Override
    public boolean isPass() {
        return true;
    }

    /**
     * Never locked, since a bill has no range field.
     */
    @Override
    public boolean isLock() {
        return false;
    }

    @Override
    public boolean isOwner() {
        return is_owner == 1;
    }

    @Override
    public boolean isRecommend() {
        return getIsRecommend() == 1;
    }

    /**
     * Always base level, with no vip check.
     */
    @Override
    public boolean isBaseLevel() {
        return true;
    }

    @Override
    public String provideTypeName() {
        return "题单";
    }

    @Override
    public String provideTestBankName() {
        return getName();
    }

    @Override
    public String provideAuthor() {
        return getAccount() != null ? getAccount().nickName : "";
    }

    @Override
    public int provideTestBankNum() {
        return getItemNum();
    }

    /**
     * Objects.equals lets two null ids count as equal, unlike TestbankBean.equals, which throws on
     * a null id of its own. A TestbankBean with the same id is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TestbankBillBean)) {
            return false;
        }

        TestbankBaseBean that = (TestbankBillBean) o;

        return Objects.equals(getId(), that.getId());

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }
}
