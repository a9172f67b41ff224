package com.welrinix.vanthinkteacher.bean.info;

import b.h.b.x.c_2;

import com.welrinix.vanthinkteacher.v2.bean.info.NoticeActivityBean;

/**
 * Flags arrive as ints; each helper below reads true only for exactly 1, so 0, 2 or -1 all read
 * false.
 */
public class HasUnreadInfoBean {
    @c_2("has_apply")
    public int hasApply;
    @c_2("notice_activity")
    public NoticeActivityBean noticeActivity;
    @c_2("notice_public")
    public NoticeBean noticePublic;
    @c_2("has_unread")
    public int hasUnread;

    public static class NoticeBean {
        @c_2("id")
        public int id;
        @c_2("content")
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
