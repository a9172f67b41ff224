package com.welrinix.vanthinkteacher.bean.info;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.info.NoticeActivityBean;

/**
 * Flags arrive as ints; each helper below reads true only for exactly 1, so 0, 2 or -1 all read
 * false.
 */
public class HasUnreadInfoBean {
    @SerializedName("has_apply")
    public int hasApply;
    @SerializedName("notice_activity")
    public NoticeActivityBean noticeActivity;
    @SerializedName("notice_public")
    public NoticeBean noticePublic;
    @SerializedName("has_unread")
    public int hasUnread;

    public static class NoticeBean {
        @SerializedName("id")
        public int id;
        @SerializedName("content")
        public String content;
    }

    /**
     * True only when hasApply is exactly 1.
     */
    public boolean hasApply() {
        return hasApply == 1;
    }

    public boolean hasUnread() {
        return hasUnread == 1;
    }
}
