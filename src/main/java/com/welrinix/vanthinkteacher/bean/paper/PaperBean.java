package com.welrinix.vanthinkteacher.bean.paper;

import android.text.TextUtils;

import b.h.b.x.c_2;

import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

import java.util.List;

/**
 * Paper entry for the test-bank list. Identity rests on resId alone.
 */
public class PaperBean implements TestBankInfoProvider {
    @c_2("res_id")
    public String resId;
    @c_2("name")
    public String name;
    @c_2("item_count")
    public int itemCount;
    @c_2("is_public")
    public int isPublic;
    @c_2("is_pass")
    public int isPass;
    @c_2("exam_time")
    public int examTime;
    @c_2("time")
    public int time;
    @c_2("range")
    public int range;
    @c_2("is_owner")
    public int is_owner;
    @c_2("send_times")
    public List<Long> sendTimes;
    @c_2("favorite_num")
    public int favoriteNum;
    @c_2("total_score")
    public int totalScore;
    @c_2("account")
    public AccountBean account;
    @c_2("is_recommend")
    public int isRecommend;
    @c_2("is_anti_theft")
    public boolean isAntiTheft;
    @c_2("vip_level")
    public int vipLevel;

    /**
     * Only resId is compared, so stats like favoriteNum or sendTimes may differ between equal
     * papers. TextUtils.equals treats two null ids as equal. The instanceof test lets a
     * PaperDetailBean equal a PaperBean with the same resId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaperBean)) {
            return false;
        }

        PaperBean paperBean = (PaperBean) o;
        return TextUtils.equals(resId, paperBean.resId);
    }

    @Override
    public int hashCode() {
        return resId != null ? resId.hashCode() : 0;
    }

    @Override
    public boolean isPass() {
        return isPass == 1;
    }

    /**
     * range == 1 is what marks a paper locked.
     */
    @Override
    public boolean isLock() {
        return range == 1;
    }

    @Override
    public boolean isOwner() {
        return is_owner == 1;
    }

    @Override
    public boolean isRecommend() {
        return isRecommend == 1;
    }

    /**
     * Base level means vipLevel is exactly 0; any positive level reads false.
     */
    @Override
    public boolean isBaseLevel() {
        return vipLevel == 0;
    }

    @Override
    public String provideTypeName() {
        return "试卷";
    }

    @Override
    public String provideTestBankName() {
        return name;
    }

    /**
     * A missing account yields an empty author rather than null.
     */
    @Override
    public String provideAuthor() {
        return account != null ? account.nickName : "";
    }

    @Override
    public int provideTestBankNum() {
        return itemCount;
    }
}
