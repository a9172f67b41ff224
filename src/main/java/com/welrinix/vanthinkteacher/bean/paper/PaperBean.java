package com.welrinix.vanthinkteacher.bean.paper;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

import java.util.List;

/**
 * Paper entry for the test-bank list. Identity rests on resId alone.
 */
public class PaperBean implements TestBankInfoProvider {
    @SerializedName("res_id")
    public String resId;
    @SerializedName("name")
    public String name;
    @SerializedName("item_count")
    public int itemCount;
    @SerializedName("is_public")
    public int isPublic;
    @SerializedName("is_pass")
    public int isPass;
    @SerializedName("exam_time")
    public int examTime;
    @SerializedName("time")
    public int time;
    @SerializedName("range")
    public int range;
    @SerializedName("is_owner")
    public int is_owner;
    @SerializedName("send_times")
    public List<Long> sendTimes;
    @SerializedName("favorite_num")
    public int favoriteNum;
    @SerializedName("total_score")
    public int totalScore;
    @SerializedName("account")
    public AccountBean account;
    @SerializedName("is_recommend")
    public int isRecommend;
    @SerializedName("is_anti_theft")
    public boolean isAntiTheft;
    @SerializedName("vip_level")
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
