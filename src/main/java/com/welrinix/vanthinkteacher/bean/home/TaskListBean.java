/*
 * Groups a typed list of TaskBean entries with an explanation message, as Gson fills it from JSON.
 */
package com.welrinix.vanthinkteacher.bean.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskListBean {

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "explain_msg")
    public String explainMsg;

    @SerializedName(value = "task_list")
    public List<TaskBean> taskList;
}
