/*
 * Assembles the JSON body for sending a paper: its name, total score and time, a publish flag, the
 * chosen questions with their scores, the target classes, a transcript flag and optional automatic
 * send times.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;

import java.util.List;

/*
{"name":"测试重复试卷名称","total_score":10,"time":200,"is_publish":0,
"testbank_list":[{"id":"7874","score":10}],
"jaldera_list":[{"id":"1133"}],
"is_transcript":0,"send_times":[]}
 */

public class PaperSendBean {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("total_score")
    public int totalScore;

    @SerializedName("time")
    public int time;

    // 是否立刻发布
    @SerializedName("is_publish")
    public int isPublish;

    @SerializedName("testbank_list")
    public List<PaperTestItemBean> testbankList;

    // 发放班级
    @SerializedName("jaldera_list")
    public List<ChooseClassItemBean> jalderaList;

    @SerializedName("is_transcript")
    public int isTranscript;

    // 自动发放时间
    @SerializedName("send_times")
    public List<Long> sendTimes;


    /**
     * True only when sendTimes is non-null and non-empty; both null and [] give false.
     */
    public boolean isSendTime() {
        return sendTimes != null && sendTimes.size() > 0;
    }
}
