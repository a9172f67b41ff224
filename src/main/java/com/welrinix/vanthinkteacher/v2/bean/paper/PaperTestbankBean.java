/*
 * Gson model of a paper test bank entry that also serves as a TestBankInfoProvider. Scores, links,
 * item counts and timestamps come straight from JSON. The provider methods either forward to the
 * nested game, return the name or itemNum, or return fixed answers: empty author, never locked,
 * always passed, always owned and never recommended.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.vanhomework.GameBean;
import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;

public class PaperTestbankBean implements TestBankInfoProvider {

    @SerializedName("sort_by")
    public int sortBy;

    @SerializedName("mode")
    public int mode;

    @SerializedName("id")
    public String id;

    @SerializedName("detail_url")
    public String detailUrl;

    @SerializedName("play_url")
    public String playUrl;

    @SerializedName("report_url")
    public String reportUrl;

    /**
     * An int flag read from has_report; no method in this class interprets it.
     */
    @SerializedName("has_report")
    public int hasReport;

    @SerializedName("has_avg")
    public int hasAvg;

    @SerializedName("score")
    public int score;

    @SerializedName("avg_score")
    public int avgScore;

    @SerializedName("total_score")
    public int totalScore;

    @SerializedName("name")
    public String name;

    @SerializedName("game_type_id")
    public int gameTypeId;

    @SerializedName("description")
    public String description;

    @SerializedName("item_num")
    public int itemNum;

    @SerializedName("item_count")
    public int itemCount;

    @SerializedName("item_ids")
    public String itemIds;

    @SerializedName("quotation_id")
    public int quotationId;

    @SerializedName("game_id")
    public int gameId;

    @SerializedName("updated_at")
    public String updatedAt;

    @SerializedName("created_at")
    public String createdAt;

    /**
     * Typed as Object, so Gson accepts any JSON value here, including null.
     */
    @SerializedName("deleted_at")
    public Object deletedAt;

    @SerializedName("forceDeleting")
    public boolean forceDeleting;

    @SerializedName("game")
    public GameBean game;


    /**
     * Requires game to be non-null; a response without a game key leaves it null, and this call
     * then throws a NullPointerException.
     */
    @Override
    public String provideTypeName() {
        return game.name;
    }

    @Override
    public String provideAuthor() {
        // A fixed empty string; these entries carry no author field.
        return "";
    }

    /**
     * Delegates to the nested game, with the same non-null requirement on game as provideTypeName.
     */
    @Override
    public boolean isBaseLevel() {
        return game.isBaseLevel();
    }

    @Override
    public boolean isLock() {
        return false;
    }

    /**
     * Reports itemNum, not itemCount, as the number of items.
     */
    @Override
    public int provideTestBankNum() {
        return itemNum;
    }

    @Override
    public String provideTestBankName() {
        return name;
    }

    @Override
    public boolean isPass() {
        // A fixed true regardless of score, so every entry reads as passed to provider callers.
        return true;
    }

    @Override
    public boolean isOwner() {
        return true;
    }

    @Override
    public boolean isRecommend() {
        return false;
    }
}
