/*
 * Maps a numeric notice status from JSON to an enum and keeps a hint text to go with it.
 */
package com.welrinix.vanthinkteacher.v2.bean.info;

import com.google.gson.annotations.SerializedName;

public class HomeworkStatusBean {

    public enum HomeworkStatus {
        NO_NOTICE, NOTICE, NOTICE_PROHIBIT
    }

    /**
     * notice_status : 0
     * hint_text : 无消息提醒
     */

    @SerializedName("notice_status")
    public int noticeStatus;
    @SerializedName("hint_text")
    public String hintText;


    /**
     * Codes 0, 1 and 2 map to NO_NOTICE, NOTICE and NOTICE_PROHIBIT; any other value, such as -1
     * or 3, falls back to NO_NOTICE.
     */
    public HomeworkStatus getNoticeStatus() {

        switch (noticeStatus) {
            case 0:
                return HomeworkStatus.NO_NOTICE;
            case 1:
                return HomeworkStatus.NOTICE;
            case 2:
                return HomeworkStatus.NOTICE_PROHIBIT;
            default:
                return HomeworkStatus.NO_NOTICE;

        }

    }
}
