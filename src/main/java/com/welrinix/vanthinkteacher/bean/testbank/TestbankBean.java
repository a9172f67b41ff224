package com.welrinix.vanthinkteacher.bean.testbank;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.vanhomework.GameBean;
import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;

public class TestbankBean extends TestbankBaseBean implements TestBankInfoProvider {

    @SerializedName("is_active")
    public int isActive;
    @SerializedName("entity_count")
    public int entityCount;
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("game_type_id")
    public int gameTypeId;
    @SerializedName("game")
    public GameBean game;
    @SerializedName("in_pool")
    public int inPool;
    @SerializedName("item_count")
    public int itemCount;
    @SerializedName("range")
    public int range;
    @SerializedName("is_pass")
    public int isPass;
    @SerializedName("is_owner")
    public int is_owner;
    @SerializedName("score")
    public int score;
    @SerializedName("standard")
    public String standard;

    /**
     * getId() on this object must not be null, or this throws; the other id may be null. Only
     * TestbankBean instances can match, so a TestbankBillBean with the same id is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TestbankBean)) {
            return false;
        }

        TestbankBaseBean that = (TestbankBean) o;

        return getId().equals(that.getId());

    }

    @Override
    public int hashCode() {
        return getId() != null ? getId().hashCode() : 0;
    }

    public long getMillsTime() {
        return millsTime;
    }

    public void setMillsTime(long millsTime) {
        this.millsTime = millsTime;
    }

    /**
     * Unlike the fields above, millsTime and isChecked carry no key annotation.
     */
    public long millsTime;

    public boolean isChecked = false; //是否选中
    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public int getEntityCount() {
        return entityCount;
    }

    public void setEntityCount(int entityCount) {
        this.entityCount = entityCount;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public GameBean getGame() {
        return game;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public int getInPool() {
        return inPool;
    }

    public void setInPool(int inPool) {
        this.inPool = inPool;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public boolean isPass() {
        return isPass == 1;
    }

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
        return getIsRecommend() == 1;
    }

    /**
     * Needs game to be non-null, or this throws NullPointerException; provideTypeName has the same
     * requirement.
     */
    @Override
    public boolean isBaseLevel() {
        return game.isBaseLevel() ;
    }

    @Override
    public String provideTypeName() {
        return getGame().getName();
    }

    @Override
    public String provideTestBankName() {
        return getName();
    }

    @Override
    public String provideAuthor() {
        return getAccount() != null ? getAccount().nickName : "";
    }

    /**
     * Returns the inherited itemNum, not the itemCount field declared here; the two may differ.
     */
    @Override
    public int provideTestBankNum() {
        return itemNum;
    }


}
