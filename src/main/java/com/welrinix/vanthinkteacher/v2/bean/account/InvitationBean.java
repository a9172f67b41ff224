/*
 * Holds an invitation record filled by Gson: the inviter's name, the two schools involved, a
 * student count, a status code and a notice. It also carries a list of reasons, each with an id, a
 * title and content.
 */
package com.welrinix.vanthinkteacher.v2.bean.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvitationBean {

    @SerializedName("school_id")
    public String schoolId;
    @SerializedName("jaldera_names")
    public List<String > jalderaNames;
    @SerializedName("inviter_name")
    public String inviterName;
    @SerializedName("my_school")
    public String mySchool;
    @SerializedName("inviter_school")
    public String inviterSchool;
    @SerializedName("student_count")
    public int studentCount;
    /**
     * Kept as the raw integer from invit_status; this class maps it to no named states.
     */
    @SerializedName("invit_status")
    public int invitStatus;
    @SerializedName("notice")
    public String notice;

    @SerializedName("reasons")
    public List<ReasonsBean> reasons;

    public static class ReasonsBean {
        /**
         * id : 1002
         * title : 拒绝原因 : 个人拒绝,别人替我拒绝了
         * content : 拒绝内容: 我原来的不帅啊，为啥要修改
         */

        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;

    }

}
